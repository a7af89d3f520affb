package app.ocr.ui;

import androidx.compose.runtime.MutableState;
import app.function.Action1;
import app.parse.ParseHelper;
import app.todo.session.RecentViewModel;
import app.todo.session.SaveApiKeyCoroutine;
import app.todo.session.SaveApiUrlCoroutine;
import app.todo.session.SaveConfigNameCoroutine;
import kotlin.jvm.internal.Intrinsics;

/**
 * Text-change callback for the AI settings fields. Variant 0 saves the key, 1 the url, and any
 * other value the config name.
 */
public final class SettingsTextChangeHandler implements Action1 {
    public final int variant;
    public final MutableState textState;
    public final RecentViewModel viewModel;

    public SettingsTextChangeHandler(RecentViewModel recentViewModel, MutableState mutableState, int i) {
        this.variant = i;
        this.viewModel = recentViewModel;
        this.textState = mutableState;
    }

    @Override // app.function.Action1
    public final Object invoke(Object obj) {
        int i = this.variant;
        String str = (String) obj;
        // A null value fails here before the field state is touched.
        Intrinsics.checkNotNullParameter(str, "it");
        MutableState mutableState = this.textState;
        switch (i) {
            case 0:
                // The field is updated before the save coroutine is handed off, so the typed text
                // shows whatever happens to the save.
                mutableState.setValue(str);
                RecentViewModel recentViewModel = this.viewModel;
                b2.w_2.q(androidx.lifecycle.Q_2.g(recentViewModel), null, null, new SaveApiKeyCoroutine(recentViewModel, str, null), 3);
                break;
            case 1:
                mutableState.setValue(str);
                RecentViewModel recentViewModel2 = this.viewModel;
                b2.w_2.q(androidx.lifecycle.Q_2.g(recentViewModel2), null, null, new SaveApiUrlCoroutine(recentViewModel2, str, null), 3);
                break;
            default:
                mutableState.setValue(str);
                RecentViewModel recentViewModel3 = this.viewModel;
                b2.w_2.q(androidx.lifecycle.Q_2.g(recentViewModel3), null, null, new SaveConfigNameCoroutine(recentViewModel3, str, null), 3);
                break;
        }
        return ParseHelper.INSTANCE;
    }
}
