/*
 * A suspend block for launch that awaits settingsStore.saveApiUrl with the URL captured at
 * construction.
 */
package app.todo.session

import kotlinx.coroutines.CoroutineScope

// Saves the AI endpoint typed in the settings field.
class SaveApiUrlCoroutine(private val viewModel: RecentViewModel, private val url: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.settingsStore.saveApiUrl(url)
}
