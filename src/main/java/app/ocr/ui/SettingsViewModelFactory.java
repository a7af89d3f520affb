package app.ocr.ui;

import android.content.Context;

import app.todo.session.StatsViewModel;
import app.todo.session.TasksViewModel;
import app.ui.components.AppSupportKt;

// View-model factories backed by the application's repository.
public final class SettingsViewModelFactory implements Q1.c_2 {
    public final int kind;
    public final Context context;

    public SettingsViewModelFactory(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Kind 0 builds a TasksViewModel, and every other kind builds a StatsViewModel. Each call
     * creates a new instance with the application repository.
     */
    @Override
    public final Object m(Object p1) {
        int kind = this.kind;
        f1.b_2 extras = (f1.b_2) p1;
        switch (kind) {
            case 0:
                R1.i_2.e(extras, "$this$viewModel");
                return new TasksViewModel(AppSupportKt.getTodoApp(this.context).getRepository());
            default:
                R1.i_2.e(extras, "$this$viewModel");
                return new StatsViewModel(AppSupportKt.getTodoApp(this.context).getRepository());
        }
    }
}
