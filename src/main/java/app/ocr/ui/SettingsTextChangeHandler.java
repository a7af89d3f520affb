/*
 * Each edit first writes the new text into the shared MutableState, then launches a save coroutine
 * in the view model's scope with that same text. Every keystroke starts its own save coroutine.
 * The handler always returns Unit, whichever branch runs.
 */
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

    public SettingsTextChangeHandler(RecentViewModel viewModel, MutableState textState, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object arg) {
        int variant = this.variant;
        String text = (String) arg;
        // A null text throws NullPointerException before the state or any save is touched.
        Intrinsics.checkNotNullParameter(text, "it");
        MutableState textState = this.textState;
        switch (variant) {
            case 0:
                // The state is written before the launch, so the visible text does not wait for
                // the save to finish.
                textState.setValue(text);
                RecentViewModel keyModel = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(keyModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveApiKeyCoroutine(keyModel, text));
                break;
            case 1:
                textState.setValue(text);
                RecentViewModel urlModel = this.viewModel;
                // The url is saved through SaveApiUrlCoroutine, separately from the key save.
                BuildersKt.launch(ViewModelKt.getViewModelScope(urlModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveApiUrlCoroutine(urlModel, text));
                break;
            default:
                textState.setValue(text);
                RecentViewModel nameModel = this.viewModel;
                // SaveServerUrlCoroutine handles every variant other than 0 and 1.
                BuildersKt.launch(ViewModelKt.getViewModelScope(nameModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveServerUrlCoroutine(nameModel, text));
                break;
        }
        return Unit.INSTANCE;
    }
}
