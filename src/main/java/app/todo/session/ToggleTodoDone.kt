package app.todo.session

import com.velvalia.app.data.model.Todo

class ToggleTodoDone(private val context: ClockViewModel, private val todo: Todo) {
    suspend fun toggle() {
        context.repository.setDone(todo, !todo.done)
    }
}
