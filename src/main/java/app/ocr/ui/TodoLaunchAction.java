package app.ocr.ui;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.todo.session.PlanToggleImportant;
import app.todo.session.PlanViewModel;
import com.velvalia.app.data.model.Todo;

public final class TodoLaunchAction implements Function0 {
    public final int variant;
    public final PlanViewModel viewModel;
    public final Todo todo;

    public TodoLaunchAction(PlanViewModel viewModel, Todo todo, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.todo = todo;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Todo todo = this.todo;
        PlanViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(todo, "todo");
                // invoke does not wait for the toggle to finish, and the coroutine is cancelled
                // together with the view model's scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlanToggleImportant(viewModel, todo));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(todo, "todo");
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlanToggleImportant(viewModel, todo));
                return Unit.INSTANCE;
        }
    }
}
