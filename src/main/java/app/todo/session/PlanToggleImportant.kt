package app.todo.session

import com.velvalia.app.data.model.Todo
import kotlinx.coroutines.CoroutineScope

// A Plan row's star: flips the todo's important flag through the repository.
class PlanToggleImportant(private val owner: PlanViewModel, private val todo: Todo) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repository.toggleImportant(todo)
    }
}
