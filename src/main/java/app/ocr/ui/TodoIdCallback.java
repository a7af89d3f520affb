package app.ocr.ui;

import com.velvalia.app.data.model.Todo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TodoIdCallback implements Function0 {

    public final int kind;
    public final Function1 onToggle;
    public final Todo todo;

    public TodoIdCallback(Function1 onToggle, Todo todo, int kind) {
        this.kind = kind;
        this.onToggle = onToggle;
        this.todo = todo;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Long id = todo.getId();
                onToggle.invoke(id);
                return Unit.INSTANCE;
            }
            case 1: {
                Long id = todo.getId();
                onToggle.invoke(id);
                return Unit.INSTANCE;
            }
            default: {
                Long id = todo.getId();
                onToggle.invoke(id);
                return Unit.INSTANCE;
            }
        }
    }
}
