package app.ocr.ui;

import app.todo.session.ClockViewModel;
import app.todo.session.TodoEditorViewModel;
import app.todo.work.TodoRepository;

// View-model factories that take the repository directly.
public final class RepositoryViewModelFactory implements Q1.c_2 {
    public final int kind;
    public final TodoRepository repository;

    public RepositoryViewModelFactory(TodoRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object m(Object p1) {
        int kind = this.kind;
        f1.b_2 extras = (f1.b_2) p1;
        switch (kind) {
            case 0:
                R1.i_2.e(extras, "$this$viewModel");
                return new ClockViewModel(this.repository);
            default:
                R1.i_2.e(extras, "$this$viewModel");
                return new TodoEditorViewModel(this.repository);
        }
    }
}
