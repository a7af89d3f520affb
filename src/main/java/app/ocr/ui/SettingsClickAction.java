/*
 * Each invoke dispatches on the stored variant and acts on the stored RecentViewModel. Connection
 * tests and update checks launch a new coroutine in the view model's scope, so that scope's
 * cancellation stops them, and repeated clicks start separate coroutines. The other branches
 * change state directly on the calling thread.
 */
package app.ocr.ui;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.todo.session.RecentViewModel;
import app.todo.session.CheckUpdateCoroutine;
import app.todo.session.TestConnectionCoroutine;
import app.update.UpdateIdle;

/**
 * Click callback for the settings buttons, keyed by variant. 0 tests the connection, 1 clears the
 * AI result, 2 and any unlisted value check for updates, 3 opens the unknown-sources setting, and 4
 * resets the update state to idle.
 */
public final class SettingsClickAction implements Function0 {
    public final int variant;
    public final RecentViewModel viewModel;

    public SettingsClickAction(RecentViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        RecentViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                // invoke does not wait for the test coroutine to finish; it returns Unit right
                // after the launch.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TestConnectionCoroutine(viewModel));
                return unit;
            case 1:
                // Writes null straight into _aiResult, with no coroutine launched.
                viewModel._aiResult.setValue(null);
                return unit;
            case 2:
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckUpdateCoroutine(viewModel));
                return unit;
            case 3:
                // The settings screen is opened through the view model's updates object, not
                // through a Context.
                viewModel.updates.openUnknownSourcesSettings();
                return unit;
            case 4:
                UpdateIdle updateIdle = UpdateIdle.INSTANCE;
                MutableStateFlow stateFlow = viewModel.updates.stateFlow;
                // getClass here only null-checks the flow before the write.
                stateFlow.getClass();
                // Writing UpdateIdle replaces whatever update state was held before.
                stateFlow.setValue(updateIdle);
                return unit;
            default:
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckUpdateCoroutine(viewModel));
                return unit;
        }
    }
}
