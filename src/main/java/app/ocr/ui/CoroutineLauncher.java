package app.ocr.ui;

import app.settings.ThemeMode;
import app.todo.session.ApplyThemeMode;
import app.todo.session.ManifestUpdate;
import app.todo.session.ManifestUpdateNow;
import app.todo.session.RecentViewModel;
import app.update.UpdateManifest;

// Callbacks that launch a coroutine in the view model's scope, selected by kind.
public final class CoroutineLauncher implements Q1.c_2 {
    public final int kind;
    public final RecentViewModel viewModel;

    public CoroutineLauncher(RecentViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Kind 0 applies a ThemeMode. Kind 1 runs ManifestUpdate, and every other kind runs
     * ManifestUpdateNow, so an unexpected kind is not rejected. The argument must match the
     * branch's type, or the cast throws ClassCastException.
     */
    @Override
    public final Object m(Object p1) {
        switch (this.kind) {
            case 0:
                {
                    ThemeMode themeMode = (ThemeMode) p1;
                    R1.i_2.e(themeMode, "it");
                    RecentViewModel recentViewModel = this.viewModel;
                    // Every branch passes the view model and its argument, plus null and 3, to the
                    // same call. Only the task type differs.
                    b2.w_2.q(androidx.lifecycle.Q_2.g(recentViewModel), null, null, new ApplyThemeMode(recentViewModel, themeMode, null), 3);
                    return D1.o_2.a;
                }
            case 1:
                {
                    UpdateManifest updateManifest = (UpdateManifest) p1;
                    R1.i_2.e(updateManifest, "it");
                    RecentViewModel recentViewModel = this.viewModel;
                    b2.w_2.q(androidx.lifecycle.Q_2.g(recentViewModel), null, null, new ManifestUpdate(recentViewModel, updateManifest, null), 3);
                    return D1.o_2.a;
                }
            default:
                {
                    UpdateManifest updateManifest = (UpdateManifest) p1;
                    R1.i_2.e(updateManifest, "it");
                    RecentViewModel recentViewModel = this.viewModel;
                    b2.w_2.q(androidx.lifecycle.Q_2.g(recentViewModel), null, null, new ManifestUpdateNow(recentViewModel, updateManifest, null), 3);
                    return D1.o_2.a;
                }
        }
    }
}
