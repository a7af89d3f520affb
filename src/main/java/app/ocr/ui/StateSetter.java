package app.ocr.ui;

import app.todo.session.DueChoice;
import app.todo.session.TasksViewModel;

/**
 * kind 0 writes a DueChoice into dueMillis, and every other kind writes a String into title. The
 * argument must match the kind or the cast throws.
 */
public final class StateSetter implements Q1.c_2 {
    public final int kind;
    public final TasksViewModel viewModel;

    public StateSetter(TasksViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object m(Object arg) {
        switch (kind) {
            case 0:
                {
                    DueChoice choice = (DueChoice) arg;
                    d2.P_2 dueMillis = this.viewModel.dueMillis;
                    dueMillis.j(null, choice);
                    return D1.o_2.a;
                }
            default:
                {
                    String text = (String) arg;
                    d2.P_2 title = this.viewModel.title;
                    title.j(null, text);
                    return D1.o_2.a;
                }
        }
    }
}
