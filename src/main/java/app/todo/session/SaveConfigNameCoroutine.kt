package app.todo.session

import kotlinx.coroutines.CoroutineScope

// Saves the update server address typed in the settings field (AiConfig.name is the server URL).
class SaveConfigNameCoroutine(private val viewModel: RecentViewModel, private val name: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.settingsStore.saveServerUrl(name)
}
