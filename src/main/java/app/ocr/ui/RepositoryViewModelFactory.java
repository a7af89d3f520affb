package app.ocr.ui;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.todo.session.HomeViewModel;
import app.todo.session.TodoEditorViewModel;
import app.todo.work.TodoRepository;

// View-model factories that take the repository directly.
public final class RepositoryViewModelFactory implements Function1 {
    public final int kind;
    public final TodoRepository repository;

    public RepositoryViewModelFactory(TodoRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        CreationExtras extras = (CreationExtras) arg;
        switch (kind) {
            case 0:
                // The extras are not otherwise used, but a null argument still throws
                // NullPointerException here.
                Intrinsics.checkNotNullParameter(extras, "$this$viewModel");
                return new HomeViewModel(this.repository);
            default:
                Intrinsics.checkNotNullParameter(extras, "$this$viewModel");
                return new TodoEditorViewModel(this.repository);
        }
    }
}
