/*
 * Calls setDone with the inverse of the captured done value, so running the same instance twice
 * writes the same value twice.
 */
package app.todo.session

import com.velvalia.app.data.model.Todo
import kotlinx.coroutines.CoroutineScope

// A Plan row's check box: flips the todo's done state through the repository.
class PlanToggleDone(private val owner: PlanViewModel, private val todo: Todo) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repository.setDone(todo, !todo.done)
    }
}
