/*
 * A suspend block for launch whose invoke just calls toggle; toggle can also be called directly
 * from another coroutine.
 */
package app.todo.session

import com.velvalia.app.data.model.Todo
import kotlinx.coroutines.CoroutineScope

class ToggleTodoImportant(private val viewModel: HomeViewModel, private val todo: Todo) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = toggle()

    // The list row's star: like ToggleImportantCoroutine for the All tab, it flips the important flag.
    suspend fun toggle() {
        viewModel.repository.toggleImportant(todo)
    }
}
