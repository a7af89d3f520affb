package app.todo.session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.todo.work.TodoRepository
import com.velvalia.app.data.model.RepeatRule
import com.velvalia.app.data.model.Tags
import com.velvalia.app.data.model.TodoDraft
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

class TodoEditorViewModel(val repository: TodoRepository) : ViewModel() {
    @JvmField val editState: MutableStateFlow<EditorState> = MutableStateFlow(EditorState(128, false))
    val state: StateFlow<EditorState> = editState.asStateFlow()
    /**
     * While no one collects, the upstream stays active for 5000 ms and then stops. The initial
     * value is an empty list.
     */
    val knownTags = MappedFlow(repository.todoDao.observeActive(), 0).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList<String>() as Any?)

    suspend fun saveTodo() {
        val snapshot = editState.value
        // The state must be loaded, so a save made before loadTodo has finished writes nothing.
        if (snapshot.title.trim().isEmpty() || !snapshot.loaded) return
        val cleanTitle = snapshot.title.trim()
        val cleanNote = snapshot.note.trim()
        val existingId = snapshot.id
        if (existingId == null) {
            val draft = TodoDraft(cleanTitle, cleanNote, snapshot.remindAt, snapshot.remindAt, snapshot.repeat, snapshot.important, snapshot.tags)
            repository.addDrafts(draft)
            return
        }
        val todo = repository.todoDao.byId(existingId) ?: return
        val repeatPayload = snapshot.repeat.serialize()
        val tagsPayload = Tags.serialize(snapshot.tags)
        val updated = todo.copy(title = cleanTitle, note = cleanNote, dueAt = snapshot.remindAt, remindAt = snapshot.remindAt, repeatRule = repeatPayload, important = snapshot.important, tags = tagsPayload)
        repository.update(updated)
    }

    fun setRepeat(remindAt: Long?, repeat: RepeatRule) {
        editState.value = EditorState.copy(editState.value, null, null, remindAt, repeat, false, null, 2 or 4 or 32 or 64)
    }

    suspend fun loadTodo(id: Long?) {
        if (id == null) {
            editState.value = EditorState(0, true)
            return
        }
        val todo = repository.todoDao.byId(id)
        if (todo == null) {
            editState.value = EditorState(0, true)
            return
        }
        editState.value = EditorState(todo.id, todo.title, todo.note, todo.remindAt, todo.repeat, todo.important, todo.tagList, true)
    }
}
