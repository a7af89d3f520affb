package app.ocr.ui;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.todo.session.RecentViewModel;
import app.todo.session.SaveApiKeyCoroutine;
import app.todo.session.SaveApiUrlCoroutine;
import app.todo.session.SaveServerUrlCoroutine;
import kotlin.jvm.internal.Intrinsics;

/**
 * Text-change callback for the AI settings fields. Variant 0 saves the key, 1 the url, and any
 * other value the update server address (the config name).
 */
public final class SettingsTextChangeHandler implements Function1 {
    public final int variant;
    public final MutableState textState;
    public final RecentViewModel viewModel;

    public SettingsTextChangeHandler(RecentViewModel recentViewModel, MutableState mutableState, int i) {
        this.variant = i;
        this.viewModel = recentViewModel;
        this.textState = mutableState;
    }

    @Override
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
                BuildersKt.launch(ViewModelKt.getViewModelScope(recentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveApiKeyCoroutine(recentViewModel, str));
                break;
            case 1:
                mutableState.setValue(str);
                RecentViewModel recentViewModel2 = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(recentViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveApiUrlCoroutine(recentViewModel2, str));
                break;
            default:
                mutableState.setValue(str);
                RecentViewModel recentViewModel3 = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(recentViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveServerUrlCoroutine(recentViewModel3, str));
                break;
        }
        return Unit.INSTANCE;
    }
}
