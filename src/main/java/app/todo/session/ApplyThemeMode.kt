/*
 * A suspend block for launch that awaits settingsStore.applyThemeMode with the mode captured at
 * construction.
 */
package app.todo.session

import app.settings.ThemeMode
import kotlinx.coroutines.CoroutineScope

// Stores the chosen theme; the app's theme follows the settings flow.
class ApplyThemeMode(private val viewModel: RecentViewModel, private val mode: ThemeMode) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.settingsStore.applyThemeMode(mode)
}
