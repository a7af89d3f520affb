package app.ocr.ui

import app.todo.session.TodoEditorViewModel
import kotlinx.coroutines.CoroutineScope

class ConditionalSyncJob(val enabled: Boolean, private val repository: TodoEditorViewModel, val timeoutMillis: Long?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When disabled, nothing loads. A null timeout is passed through unchanged.
        if (enabled) {
            repository.loadTodo(timeoutMillis)
        }
    }
}
