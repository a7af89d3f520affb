package app.ocr.ui;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.todo.session.HomeViewModel;
import app.todo.session.ToggleTodoDone;
import com.velvalia.app.data.model.Todo;

public final class ToggleTodoHandler implements Function1 {

    public final HomeViewModel viewModel;
    public final Todo todo;

    public ToggleTodoHandler(HomeViewModel viewModel, Todo todo) {
        this.viewModel = viewModel;
        this.todo = todo;
    }

    /**
     * The argument only has to be a non-null Boolean; true and false lead to the same launch.
     */
    @Override
    public final Object invoke(Object a) {
        ((Boolean) a).getClass();
        HomeViewModel vm = viewModel;
        Todo todo = this.todo;
        Intrinsics.checkNotNullParameter(todo, "todo");
        // launch returns at once with its Job dropped, so two quick calls start two independent
        // toggles.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleTodoDone(vm, todo));
        return Unit.INSTANCE;
    }
}
