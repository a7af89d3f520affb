package app.ocr.ui;

import com.velvalia.app.data.model.Todo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A Plan row's click: hands the todo's id to onEdit, which opens the editor. The kind only tells
 * the two lists (by date, by day groups) apart.
 */
public final class EditTodoAction implements Function0 {
    public final Function1 onEdit;
    public final Todo todo;
    public final int kind;

    public EditTodoAction(Function1 onEdit, Todo todo, int kind) {
        this.onEdit = onEdit;
        this.todo = todo;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onEdit.invoke(this.todo.getId());
        return Unit.INSTANCE;
    }
}
