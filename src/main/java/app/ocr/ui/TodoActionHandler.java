package app.ocr.ui;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.todo.session.HomeViewModel;
import app.todo.session.ToggleTodoImportant;
import com.velvalia.app.data.model.Todo;

public final class TodoActionHandler implements Function0 {

    public final int kind;

    /** kind 0 时是 Function1 回调，否则是 HomeViewModel。 */
    public final Object viewModel;

    public final Todo todo;

    public TodoActionHandler(Object viewModel, Todo todo, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.todo = todo;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Long id = todo.getId();
                ((Function1) viewModel).invoke(id);
                return Unit.INSTANCE;
            }
            default: {
                HomeViewModel vm = (HomeViewModel) viewModel;
                Todo todo = this.todo;
                Intrinsics.checkNotNullParameter(todo, "todo");
                // launch returns without waiting and the Job is dropped, so the toggle runs on
                // after invoke returns and is cancelled only with viewModelScope when the view
                // model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleTodoImportant(vm, todo));
                return Unit.INSTANCE;
            }
        }
    }
}
