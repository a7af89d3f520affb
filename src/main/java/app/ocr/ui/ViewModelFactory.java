package app.ocr.ui;

import com.velvalia.app.TodoApp;

import app.todo.session.RecentViewModel;
import viewmodel.SessionViewModel;

/**
 * Mode 0 builds a SessionViewModel; any other mode builds a RecentViewModel. Both take the app's
 * extractor, repository and settings, and the recent model also gets its updates.
 */
public final class ViewModelFactory implements Q1.c_2 {
    public final int mode;
    public final TodoApp app;

    public ViewModelFactory(TodoApp app, int mode) {
        this.mode = mode;
        this.app = app;
    }

    @Override
    public final Object m(Object viewModelScope) {
        switch (this.mode) {
            case 0: {
                f1.b_2 vs = (f1.b_2) viewModelScope;
                // The receiver must not be null.
                R1.i_2.e(vs, "$this$viewModel");
                TodoApp app = this.app;
                return new SessionViewModel(app.getExtractor(), app.getRepository(), app.getSettings());
            }
            default: {
                f1.b_2 vs = (f1.b_2) viewModelScope;
                R1.i_2.e(vs, "$this$viewModel");
                TodoApp app = this.app;
                return new RecentViewModel(app.getExtractor(), app.getRepository(), app.getSettings(), app.getUpdates());
            }
        }
    }
}
