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

    public TodoLaunchAction(PlanViewModel todoViewModel, Todo todo, int i) {
        this.variant = i;
        this.viewModel = todoViewModel;
        this.todo = todo;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Todo todo = this.todo;
        PlanViewModel todoViewModel = this.viewModel;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(todo, "todo");
                BuildersKt.launch(ViewModelKt.getViewModelScope(todoViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlanToggleImportant(todoViewModel, todo));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(todo, "todo");
                BuildersKt.launch(ViewModelKt.getViewModelScope(todoViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlanToggleImportant(todoViewModel, todo));
                return Unit.INSTANCE;
        }
    }
}
