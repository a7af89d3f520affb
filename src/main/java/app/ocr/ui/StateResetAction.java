package app.ocr.ui;

import app.todo.session.SyncCoroutine;
import app.todo.session.TasksViewModel;

/**
 * kind 0 shows the dialog. kind 1 hides it and then starts SyncCoroutine. kind 2 only hides it.
 * Any other kind clears filterMutable.
 */
public final class StateResetAction implements Q1.a_2 {
    public final int kind;
    public final TasksViewModel viewModel;

    public StateResetAction(TasksViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    TasksViewModel viewModel = this.viewModel;
                    Boolean visible = Boolean.TRUE;
                    d2.P_2 dialogVisible = viewModel.dialogVisible;
                    dialogVisible.j(null, visible);
                    return D1.o_2.a;
                }
            case 1:
                {
                    TasksViewModel viewModel = this.viewModel;
                    Boolean visible = Boolean.FALSE;
                    d2.P_2 dialogVisible = viewModel.dialogVisible;
                    dialogVisible.j(null, visible);
                    // The sync starts only after dialogVisible has been set to false.
                    b2.w_2.q(androidx.lifecycle.Q_2.g(viewModel), null, null, new SyncCoroutine(viewModel, null), 3);
                    return D1.o_2.a;
                }
            case 2:
                {
                    TasksViewModel viewModel = this.viewModel;
                    Boolean visible = Boolean.FALSE;
                    d2.P_2 dialogVisible = viewModel.dialogVisible;
                    dialogVisible.j(null, visible);
                    return D1.o_2.a;
                }
            default:
                this.viewModel.filterMutable.i(null);
                return D1.o_2.a;
        }
    }
}
