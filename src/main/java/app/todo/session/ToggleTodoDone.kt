package app.todo.session

import com.velvalia.app.data.model.Todo
import kotlinx.coroutines.CoroutineScope

class ToggleTodoDone(private val viewModel: HomeViewModel, private val todo: Todo) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = toggle()

    suspend fun toggle() {
        viewModel.repository.setDone(todo, !todo.done)
    }
}
