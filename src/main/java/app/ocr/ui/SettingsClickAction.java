package app.ocr.ui;

import app.function.Action0;
import app.misc.UpdateStateFlow;
import app.parse.ParseHelper;
import app.todo.session.RecentViewModel;
import app.todo.session.ReloadSettingsCoroutine;
import app.todo.session.TestConnectionCoroutine;
import app.update.UpdateIdle;

/**
 * Click callback for the settings buttons, keyed by variant. 0 tests the connection, 1 clears the
 * AI result, 2 and any unlisted value reload settings, 3 checks for updates, and 4 resets the
 * update state to idle.
 */
public final class SettingsClickAction implements Action0 {
    public final int variant;
    public final RecentViewModel viewModel;

    public SettingsClickAction(RecentViewModel recentViewModel, int i) {
        this.variant = i;
        this.viewModel = recentViewModel;
    }

    @Override // app.function.Action0
    public final Object invoke() {
        int i = this.variant;
        ParseHelper parseHelper = ParseHelper.INSTANCE;
        RecentViewModel recentViewModel = this.viewModel;
        switch (i) {
            case 0:
                b2.w_2.q(androidx.lifecycle.Q_2.g(recentViewModel), null, null, new TestConnectionCoroutine(recentViewModel, null), 3);
                return parseHelper;
            case 1:
                recentViewModel._aiResult.setValue(null);
                return parseHelper;
            case 2:
                b2.w_2.q(androidx.lifecycle.Q_2.g(recentViewModel), null, null, new ReloadSettingsCoroutine(recentViewModel, null), 3);
                return parseHelper;
            case 3:
                recentViewModel.updates.checkForUpdates();
                return parseHelper;
            case 4:
                UpdateIdle updateIdle = UpdateIdle.INSTANCE;
                UpdateStateFlow stateFlow = recentViewModel.updates.stateFlow;
                // A null state flow throws NullPointerException here, before the idle state is
                // written.
                stateFlow.getClass();
                stateFlow.updateState(null, updateIdle);
                return parseHelper;
            default:
                b2.w_2.q(androidx.lifecycle.Q_2.g(recentViewModel), null, null, new ReloadSettingsCoroutine(recentViewModel, null), 3);
                return parseHelper;
        }
    }
}
