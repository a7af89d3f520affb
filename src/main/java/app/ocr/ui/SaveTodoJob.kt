package app.ocr.ui

import app.todo.session.TodoEditorViewModel

class SaveTodoJob(
    val viewModel: TodoEditorViewModel,
    val onDone: () -> Unit,
) {
    suspend fun invoke() {
        viewModel.saveTodo()
        // onDone is reached only if saveTodo returns without throwing.
        onDone()
    }
}
