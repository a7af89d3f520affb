package app.ocr.ui;

import app.todo.session.TasksViewModel;
import app.todo.session.TodoFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * kind 0 writes a TodoFilter into filterMutable, and every other kind writes a String into
 * queryMutable. The argument must match the kind or the cast throws.
 */
public final class StateSetter implements Function1 {
    public final int kind;
    public final TasksViewModel viewModel;

    public StateSetter(TasksViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                {
                    TodoFilter choice = (TodoFilter) arg;
                    MutableStateFlow<TodoFilter> filter = this.viewModel.filterMutable;
                    filter.setValue(choice);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String text = (String) arg;
                    MutableStateFlow<String> query = this.viewModel.queryMutable;
                    query.setValue(text);
                    return Unit.INSTANCE;
                }
        }
    }
}
