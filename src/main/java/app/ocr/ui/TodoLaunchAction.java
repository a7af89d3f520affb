package app.ocr.ui;

import app.function.Action0;
import app.parse.ParseHelper;
import app.todo.session.TodoSaveCoroutine;
import app.todo.session.TodoViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.velvalia.app.data.model.Todo;

public final class TodoLaunchAction implements Action0 {
    public final int variant;
    public final TodoViewModel viewModel;
    public final Todo todo;

    public TodoLaunchAction(TodoViewModel todoViewModel, Todo todo, int i) {
        this.variant = i;
        this.viewModel = todoViewModel;
        this.todo = todo;
    }

    @Override // app.function.Action0
    public final Object invoke() {
        int i = this.variant;
        ParseHelper parseHelper = ParseHelper.INSTANCE;
        Todo todo = this.todo;
        TodoViewModel todoViewModel = this.viewModel;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(todo, "todo");
                b2.w_2.q(androidx.lifecycle.Q_2.g(todoViewModel), null, null, new TodoSaveCoroutine(todoViewModel, todo, null), 3);
                return parseHelper;
            default:
                Intrinsics.checkNotNullParameter(todo, "todo");
                b2.w_2.q(androidx.lifecycle.Q_2.g(todoViewModel), null, null, new TodoSaveCoroutine(todoViewModel, todo, null), 3);
                return parseHelper;
        }
    }
}
