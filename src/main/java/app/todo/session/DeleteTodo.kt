package app.todo.session

import com.velvalia.app.data.model.Todo

class DeleteTodo(private val context: ClockViewModel, private val todo: Todo) {
    suspend fun delete() {
        context.repository.delete(todo)
    }
}
