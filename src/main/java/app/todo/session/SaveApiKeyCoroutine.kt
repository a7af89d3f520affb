/*
 * A suspend block for launch that awaits settingsStore.saveApiKey with the key captured at
 * construction.
 */
package app.todo.session

import kotlinx.coroutines.CoroutineScope

// Saves the key typed in the settings field.
class SaveApiKeyCoroutine(private val viewModel: RecentViewModel, private val key: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.settingsStore.saveApiKey(key)
}
