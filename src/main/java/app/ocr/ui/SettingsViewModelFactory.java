package app.ocr.ui;

import android.content.Context;

import app.todo.session.PlanViewModel;
import app.todo.session.TasksViewModel;
import app.ui.components.AppSupportKt;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// View-model factories backed by the application's repository.
public final class SettingsViewModelFactory implements Function1 {
    public final int kind;
    public final Context context;

    public SettingsViewModelFactory(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Kind 0 builds a TasksViewModel, and every other kind builds a PlanViewModel. Each call
     * creates a new instance with the application repository.
     */
    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        CreationExtras extras = (CreationExtras) arg;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(extras, "$this$viewModel");
                return new TasksViewModel(AppSupportKt.getTodoApp(this.context).getRepository());
            default:
                Intrinsics.checkNotNullParameter(extras, "$this$viewModel");
                return new PlanViewModel(AppSupportKt.getTodoApp(this.context).getRepository());
        }
    }
}
