package app.ocr.ui;

import com.velvalia.app.data.model.Todo;

public final class TodoIdCallback implements Q1.a_2 {

    public final int kind;
    public final Q1.c_2 onToggle;
    public final Todo todo;

    public TodoIdCallback(Q1.c_2 onToggle, Todo todo, int kind) {
        this.kind = kind;
        this.onToggle = onToggle;
        this.todo = todo;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                Long id = todo.getId();
                onToggle.m(id);
                return D1.o_2.a;
            }
            case 1: {
                Long id = todo.getId();
                onToggle.m(id);
                return D1.o_2.a;
            }
            default: {
                Long id = todo.getId();
                onToggle.m(id);
                return D1.o_2.a;
            }
        }
    }
}
