/*
 * A suspend block for launch that builds a SkipUpdateVersion from the view model's updates and
 * this manifest, then waits for run.
 */
package app.todo.session

import app.update.SkipUpdateVersion
import app.update.UpdateManifest
import kotlinx.coroutines.CoroutineScope

// Skips this version.
class SkipVersionCoroutine(private val viewModel: RecentViewModel, private val manifest: UpdateManifest) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SkipUpdateVersion(viewModel.updates, manifest).run()
}
