package app.ocr.ui

import app.todo.session.TodoEditorViewModel

class ConditionalSyncJob(val enabled: Boolean, private val repository: TodoEditorViewModel, val timeoutMillis: Long?) {
    suspend fun invoke() {
        // When disabled, nothing loads. A null timeout is passed through unchanged.
        if (enabled) {
            repository.loadTodo(timeoutMillis)
        }
    }
}
