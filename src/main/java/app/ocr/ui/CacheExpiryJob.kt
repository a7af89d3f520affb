package app.ocr.ui

import app.todo.session.TodoEditorViewModel

class CacheExpiryJob(val repository: TodoEditorViewModel, val onDone: () -> Unit) {
    suspend fun invoke() {
        val id = repository.editState.value.id
        if (id != null) {
            repository.repository.findById(id)
        }
        // onDone runs whether or not the edit state holds an id.
        onDone()
    }
}
