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
    /**
     * 0 takes the first switch branch; any other value takes the default branch.
     */
    public final int variant;
    public final PlanViewModel viewModel;
    public final Todo todo;

    public TodoToggleAction(PlanViewModel viewModel, Todo todo, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.todo = todo;
    }

    @Override
    public final Object invoke(Object arg) {
        int variant = this.variant;
        ((Boolean) arg).booleanValue();
        switch (variant) {
            case 0:
                {
                    PlanViewModel viewModel = this.viewModel;
                    Todo todo = this.todo;
                    Intrinsics.checkNotNullParameter(todo, "todo");
                    // The PlanToggleDone is tied to viewModelScope, which is cancelled when the
                    // view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new PlanToggleDone(viewModel, todo));
                    return Unit.INSTANCE;
                }
            default:
                {
                    PlanViewModel viewModel = this.viewModel;
                    Todo todo = this.todo;
                    Intrinsics.checkNotNullParameter(todo, "todo");
                    // The returned Job is not kept, so the caller cannot wait for or cancel this
                    // toggle itself.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new PlanToggleDone(viewModel, todo));
                    return Unit.INSTANCE;
                }
        }
    }
}
