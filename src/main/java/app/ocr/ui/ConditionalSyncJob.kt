package app.ocr.ui

import app.todo.session.TodoEditorViewModel
import kotlinx.coroutines.CoroutineScope

class ConditionalSyncJob(val enabled: Boolean, private val viewModel: TodoEditorViewModel, val todoId: Long?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When disabled, nothing loads. A null todoId is passed through unchanged.
        if (enabled) {
            viewModel.loadTodo(todoId)
        }
    }
}
