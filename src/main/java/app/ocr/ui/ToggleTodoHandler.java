package app.ocr.ui;

import app.todo.session.ClockViewModel;
import app.todo.session.ToggleTodoJob;
import com.velvalia.app.data.model.Todo;

public final class ToggleTodoHandler implements Q1.c_2 {

    public final ClockViewModel viewModel;
    public final Todo todo;

    public ToggleTodoHandler(ClockViewModel viewModel, Todo todo) {
        this.viewModel = viewModel;
        this.todo = todo;
    }

    @Override
    public final Object m(Object a) {
        ((Boolean) a).getClass();
        ClockViewModel vm = viewModel;
        Todo todo = this.todo;
        R1.i_2.e(todo, "todo");
        b2.w_2.q(androidx.lifecycle.Q_2.g(vm), null, null, new ToggleTodoJob(vm, todo, null), 3);
        return D1.o_2.a;
    }
}
