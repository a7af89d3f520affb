package app.todo.session

import app.update.UpdateInstaller
import app.update.UpdateManifest
import kotlinx.coroutines.CoroutineScope

// Downloads this version now.
class DownloadUpdateCoroutine(private val viewModel: RecentViewModel, private val manifest: UpdateManifest) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = UpdateInstaller(viewModel.updates, manifest)()
}
