package app.ocr.ui;

import androidx.lifecycle.ViewModelKt;
import app.todo.session.TodoSessionViewModel;
import app.todo.session.ToggleRunnable;
import com.velvalia.app.data.model.Todo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TodoToggleAction implements Function1 {
    public final int variant;
    public final TodoSessionViewModel viewModel;
    public final Todo todo;

    public TodoToggleAction(TodoSessionViewModel todoSessionViewModel, Todo todo, int variant) {
        this.variant = variant;
        this.viewModel = todoSessionViewModel;
        this.todo = todo;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        ((Boolean) obj).booleanValue();
        switch (variant) {
            case 0:
                {
                    TodoSessionViewModel todoSessionViewModel = this.viewModel;
                    Todo todo = this.todo;
                    Intrinsics.checkNotNullParameter(todo, "todo");
                    // The ToggleRunnable is tied to viewModelScope, which is cancelled when the
                    // view model is cleared.
                    b2.w_2.q(ViewModelKt.getViewModelScope(todoSessionViewModel), null, null,
                            new ToggleRunnable(todoSessionViewModel, todo, null), 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    TodoSessionViewModel todoSessionViewModel = this.viewModel;
                    Todo todo = this.todo;
                    Intrinsics.checkNotNullParameter(todo, "todo");
                    b2.w_2.q(ViewModelKt.getViewModelScope(todoSessionViewModel), null, null,
                            new ToggleRunnable(todoSessionViewModel, todo, null), 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
