package app.ocr.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import app.todo.session.PlanViewModel;
import app.todo.session.PlanToggleDone;
import com.velvalia.app.data.model.Todo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TodoToggleAction implements Function1 {
    public final int variant;
    public final PlanViewModel viewModel;
    public final Todo todo;

    public TodoToggleAction(PlanViewModel planViewModel, Todo todo, int variant) {
        this.variant = variant;
        this.viewModel = planViewModel;
        this.todo = todo;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        ((Boolean) obj).booleanValue();
        switch (variant) {
            case 0:
                {
                    PlanViewModel planViewModel = this.viewModel;
                    Todo todo = this.todo;
                    Intrinsics.checkNotNullParameter(todo, "todo");
                    // The PlanToggleDone is tied to viewModelScope, which is cancelled when the
                    // view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(planViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new PlanToggleDone(planViewModel, todo));
                    return Unit.INSTANCE;
                }
            default:
                {
                    PlanViewModel planViewModel = this.viewModel;
                    Todo todo = this.todo;
                    Intrinsics.checkNotNullParameter(todo, "todo");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(planViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new PlanToggleDone(planViewModel, todo));
                    return Unit.INSTANCE;
                }
        }
    }
}
