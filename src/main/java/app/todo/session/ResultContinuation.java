/*
 * Besides result and label, carries spilledViewModel, state, title and note for saveTodo. Resuming
 * stores the result, sets label's sign bit and calls viewModel.saveTodo(this).
 */
package app.todo.session;

// Suspend state of TodoEditorViewModel.saveTodo.
public final class ResultContinuation extends J1.c_2 {
    public TodoEditorViewModel spilledViewModel;
    public EditorState state;
    public String title;
    public String note;
    public Object result;
    public int label;
    public final TodoEditorViewModel viewModel;

    public ResultContinuation(TodoEditorViewModel viewModel, J1.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.saveTodo(this);
    }
}
