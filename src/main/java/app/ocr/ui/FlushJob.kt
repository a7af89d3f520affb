package app.ocr.ui

import app.todo.session.TodoEditorViewModel

class FlushJob(
    val repository: TodoEditorViewModel,
    val onDone: () -> Unit,
) {
    suspend fun invoke() {
        repository.saveTodo()
        // onDone is reached only if saveTodo returns without throwing.
        onDone()
    }
}
