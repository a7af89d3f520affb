/*
 * A suspend block for launch that builds a SkipUpdateVersion from the app's updates and the
 * offered manifest, then waits for run to return.
 */
package app.screen

import app.update.SkipUpdateVersion
import app.update.UpdateManifest
import com.velvalia.app.TodoApp
import kotlinx.coroutines.CoroutineScope

// Skips the offered version ("跳过这个版本" in the update prompt).
class PromptSkipVersionCoroutine(private val app: TodoApp, private val manifest: UpdateManifest) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SkipUpdateVersion(app.updates, manifest).run()
}
