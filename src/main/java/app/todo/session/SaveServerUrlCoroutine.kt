/*
 * A suspend block for launch that awaits settingsStore.saveServerUrl with the URL captured at
 * construction.
 */
package app.todo.session

import kotlinx.coroutines.CoroutineScope

// Saves the update server address typed in the settings field.
class SaveServerUrlCoroutine(private val viewModel: RecentViewModel, private val url: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.settingsStore.saveServerUrl(url)
}
