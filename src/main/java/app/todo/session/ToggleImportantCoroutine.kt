package app.todo.session

import com.velvalia.app.data.model.Todo
import kotlinx.coroutines.CoroutineScope

class ToggleImportantCoroutine(private val owner: TasksViewModel, private val todo: Todo) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repository.toggleImportant(todo)
    }
}
