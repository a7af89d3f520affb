/*
 * Turns a one-argument callback into a coroutine launched in the view model's viewModelScope, so
 * the work is cancelled with that scope when the view model is cleared. invoke returns Unit as
 * soon as the coroutine is launched, without waiting for it to finish.
 */
package app.ocr.ui;

import app.settings.ThemeMode;
import app.todo.session.ApplyThemeMode;
import app.todo.session.SkipVersionCoroutine;
import app.todo.session.DownloadUpdateCoroutine;
import app.todo.session.RecentViewModel;
import app.update.UpdateManifest;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Callbacks that launch a coroutine in the view model's scope, selected by kind.
public final class CoroutineLauncher implements Function1 {
    /**
     * Set once at construction; the update section builds kind 1 for its skip callback and kind 2
     * for its download callback.
     */
    public final int kind;
    public final RecentViewModel viewModel;

    public CoroutineLauncher(RecentViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Kind 0 applies a ThemeMode. Kind 1 runs SkipVersionCoroutine, and every other kind runs
     * DownloadUpdateCoroutine, so an unexpected kind is not rejected. The argument must match the
     * branch's type, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                {
                    ThemeMode themeMode = (ThemeMode) arg;
                    // A null argument passes the cast but fails here with NullPointerException
                    // naming the parameter it, before anything is launched.
                    Intrinsics.checkNotNullParameter(themeMode, "it");
                    RecentViewModel recentViewModel = this.viewModel;
                    // EmptyCoroutineContext adds nothing, so the coroutine runs on the scope's own
                    // dispatcher, and CoroutineStart.DEFAULT schedules it at once rather than
                    // lazily.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(recentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyThemeMode(recentViewModel, themeMode));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    UpdateManifest updateManifest = (UpdateManifest) arg;
                    Intrinsics.checkNotNullParameter(updateManifest, "it");
                    RecentViewModel recentViewModel = this.viewModel;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(recentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SkipVersionCoroutine(recentViewModel, updateManifest));
                    return Unit.INSTANCE;
                }
            default:
                {
                    UpdateManifest updateManifest = (UpdateManifest) arg;
                    Intrinsics.checkNotNullParameter(updateManifest, "it");
                    RecentViewModel recentViewModel = this.viewModel;
                    // Reached by kind 2 and by every kind other than 0 and 1.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(recentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadUpdateCoroutine(recentViewModel, updateManifest));
                    return Unit.INSTANCE;
                }
        }
    }
}
