/*
 * A suspend block for launch that awaits checkForUpdate on the view model's updates with silent
 * set to false.
 */
package app.todo.session

import app.update.checkForUpdate
import kotlinx.coroutines.CoroutineScope

// "检查更新": checks the update server now, showing Checking and then the outcome.
class CheckUpdateCoroutine(private val viewModel: RecentViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = checkForUpdate(viewModel.updates, silent = false)
}
