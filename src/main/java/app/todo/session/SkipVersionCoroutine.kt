package app.todo.session

import app.update.ScheduleRefresh
import app.update.UpdateManifest
import kotlinx.coroutines.CoroutineScope

// Skips this version.
class SkipVersionCoroutine(private val viewModel: RecentViewModel, private val manifest: UpdateManifest) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ScheduleRefresh(viewModel.updates, manifest).run()
}
