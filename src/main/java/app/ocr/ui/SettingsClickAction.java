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

    public SettingsClickAction(RecentViewModel recentViewModel, int i) {
        this.variant = i;
        this.viewModel = recentViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit parseHelper = Unit.INSTANCE;
        RecentViewModel recentViewModel = this.viewModel;
        switch (i) {
            case 0:
                BuildersKt.launch(ViewModelKt.getViewModelScope(recentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TestConnectionCoroutine(recentViewModel));
                return parseHelper;
            case 1:
                recentViewModel._aiResult.setValue(null);
                return parseHelper;
            case 2:
                BuildersKt.launch(ViewModelKt.getViewModelScope(recentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckUpdateCoroutine(recentViewModel));
                return parseHelper;
            case 3:
                recentViewModel.updates.openUnknownSourcesSettings();
                return parseHelper;
            case 4:
                UpdateIdle updateIdle = UpdateIdle.INSTANCE;
                MutableStateFlow stateFlow = recentViewModel.updates.stateFlow;
                // A null state flow throws NullPointerException here, before the idle state is
                // written.
                stateFlow.getClass();
                stateFlow.setValue(updateIdle);
                return parseHelper;
            default:
                BuildersKt.launch(ViewModelKt.getViewModelScope(recentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckUpdateCoroutine(recentViewModel));
                return parseHelper;
        }
    }
}
