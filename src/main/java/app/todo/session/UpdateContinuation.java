/*
 * Carries spilledViewModel alongside result and label. Resuming stores the result, sets label's
 * sign bit, and calls viewModel.update with null and this object.
 */
package app.todo.session;

// Suspend state of TodoEditorViewModel.update.
public final class UpdateContinuation extends J1.c_2 {
    public TodoEditorViewModel spilledViewModel;
    public Object result;
    public int label;
    public final TodoEditorViewModel viewModel;

    public UpdateContinuation(TodoEditorViewModel viewModel, J1.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.update(null, this);
    }
}
