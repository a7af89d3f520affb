package app.todo.session

import com.velvalia.app.data.model.Todo
import kotlinx.coroutines.CoroutineScope

class DeleteTodo(private val context: ClockViewModel, private val todo: Todo) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delete()

    // The list row's star: like DeleteTodoCoroutine for the All tab, it flips the important flag.
    suspend fun delete() {
        context.repository.toggleImportant(todo)
    }
}
