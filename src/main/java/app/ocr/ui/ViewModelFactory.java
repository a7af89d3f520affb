/*
 * Creates view models from dependencies held by the app object. Mode 0 builds a SessionViewModel
 * from the extractor, repository and settings. Any other mode builds a RecentViewModel, which also
 * takes the updates source.
 */
package app.ocr.ui;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.velvalia.app.TodoApp;

import app.todo.session.RecentViewModel;
import viewmodel.SessionViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements Function1 {
    public final int mode;
    public final TodoApp app;

    public ViewModelFactory(TodoApp app, int mode) {
        this.mode = mode;
        this.app = app;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0: {
                CreationExtras extras = (CreationExtras) arg;
                // The CreationExtras are null-checked but otherwise unused, and each invoke builds
                // a new instance with no caching here.
                Intrinsics.checkNotNullParameter(extras, "$this$viewModel");
                TodoApp app = this.app;
                return new SessionViewModel(app.getExtractor(), app.getRepository(), app.getSettings());
            }
            default: {
                CreationExtras extras = (CreationExtras) arg;
                Intrinsics.checkNotNullParameter(extras, "$this$viewModel");
                TodoApp app = this.app;
                return new RecentViewModel(app.getExtractor(), app.getRepository(), app.getSettings(), app.getUpdates());
            }
        }
    }
}
