package app.ocr.ui

import app.todo.session.TodoEditorViewModel
import kotlinx.coroutines.CoroutineScope

class DeleteEditedTodoJob(val repository: TodoEditorViewModel, val onDone: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = repository.editState.value.id
        if (id != null) {
            repository.repository.deleteById(id)
        }
        // onDone runs whether or not the edit state holds an id.
        onDone()
    }
}
