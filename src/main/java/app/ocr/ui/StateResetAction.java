/*
 * Bundles four no-argument callbacks over one TasksViewModel. Each writes a MutableStateFlow
 * synchronously and returns Unit, and only kind 1 also starts work, by launching
 * ArchiveDoneCoroutine in the view model's scope.
 */
package app.ocr.ui;

import androidx.lifecycle.ViewModelKt;

import app.todo.session.ArchiveDoneCoroutine;
import app.todo.session.TasksViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * kind 0 shows the dialog. kind 1 hides it and then starts ArchiveDoneCoroutine. kind 2 only hides it.
 * Any other kind clears selectedTagMutable.
 */
public final class StateResetAction implements Function0 {
    public final int kind;
    public final TasksViewModel viewModel;

    /**
     * The argument order is view model then kind. Because kind is fixed per instance, each action
     * needs its own instance.
     */
    public StateResetAction(TasksViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    TasksViewModel viewModel = this.viewModel;
                    Boolean visible = Boolean.TRUE;
                    MutableStateFlow<Boolean> dialogVisible = viewModel.dialogVisibleMutable;
                    dialogVisible.setValue(visible);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    TasksViewModel viewModel = this.viewModel;
                    Boolean visible = Boolean.FALSE;
                    MutableStateFlow<Boolean> dialogVisible = viewModel.dialogVisibleMutable;
                    // The flag is set to false before the launch, so the dialog state changes at
                    // once, without waiting for the coroutine started below.
                    dialogVisible.setValue(visible);
                    // The coroutine runs in viewModelScope with the empty context and default
                    // start. Its Job is not kept, so it cannot be cancelled from here.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ArchiveDoneCoroutine(viewModel));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    TasksViewModel viewModel = this.viewModel;
                    Boolean visible = Boolean.FALSE;
                    MutableStateFlow<Boolean> dialogVisible = viewModel.dialogVisibleMutable;
                    dialogVisible.setValue(visible);
                    return Unit.INSTANCE;
                }
            default:
                // This kind stores null, not an empty value, into selectedTagMutable.
                this.viewModel.selectedTagMutable.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
