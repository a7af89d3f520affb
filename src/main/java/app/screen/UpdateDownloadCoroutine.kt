/*
 * A suspend block for launch that creates a DownloadUpdate for the app's updates and this
 * manifest, and waits while invoking it.
 */
package app.screen

import app.update.DownloadUpdate
import app.update.UpdateManifest
import com.velvalia.app.TodoApp
import kotlinx.coroutines.CoroutineScope

// Downloads the offered version ("下载更新" in the update prompt).
class UpdateDownloadCoroutine(private val app: TodoApp, private val manifest: UpdateManifest) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DownloadUpdate(app.updates, manifest)()
}
