package app.ocr.ui;

import app.todo.session.ClockViewModel;
import app.todo.session.TodoActionJob;
import com.velvalia.app.data.model.Todo;

public final class TodoActionHandler implements Q1.a_2 {

    public final int kind;

    /** kind 0 时是 Q1.c_2 回调，否则是 ClockViewModel。 */
    public final Object viewModel;

    public final Todo todo;

    public TodoActionHandler(Object viewModel, Todo todo, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.todo = todo;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                Long id = todo.getId();
                ((Q1.c_2) viewModel).m(id);
                return D1.o_2.a;
            }
            default: {
                ClockViewModel vm = (ClockViewModel) viewModel;
                Todo todo = this.todo;
                R1.i_2.e(todo, "todo");
                b2.w_2.q(androidx.lifecycle.Q_2.g(vm), null, null, new TodoActionJob(vm, todo, null), 3);
                return D1.o_2.a;
            }
        }
    }
}
