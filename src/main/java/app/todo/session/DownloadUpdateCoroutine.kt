/*
 * A suspend block for launch that invokes a new DownloadUpdate for the view model's updates and
 * this manifest, waiting until it returns.
 */
package app.todo.session

import app.update.DownloadUpdate
import app.update.UpdateManifest
import kotlinx.coroutines.CoroutineScope

// Downloads this version now.
class DownloadUpdateCoroutine(private val viewModel: RecentViewModel, private val manifest: UpdateManifest) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DownloadUpdate(viewModel.updates, manifest)()
}
