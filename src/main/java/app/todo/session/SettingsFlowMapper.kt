package app.todo.session

import androidx.datastore.preferences.core.Preferences
import app.settings.AiConfig
import app.settings.AiPreferenceKeys
import app.settings.ThemeMode
import com.velvalia.app.data.model.Tags
import com.velvalia.app.data.model.Todo
import kotlinx.coroutines.flow.FlowCollector

class SettingsFlowMapper(private val upstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // For AiConfig, blank URLs fall back to defaults and missing numbers become 0. The theme
        // name matches case-insensitively, else SYSTEM.
        when (kind) {
            0 -> upstream.emit(Tags.knownFrom(value as List<Todo>))
            1 -> upstream.emit(Tags.knownFrom(value as List<Todo>))
            2 -> {
                // unwraps a stored state: failures are rethrown, only data passes on
                val state = value as W0.Y_2
                if (state is W0.Q_2) throw state.b
                if (state !is W0.c_2) {
                    if (state is W0.O_2 || state is W0.a0_2) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    throw NoWhenBranchMatchedException()
                }
                upstream.emit(state.b)
            }
            else -> upstream.emit(AiConfig(baseUrl = (value as Preferences)[AiPreferenceKeys.baseUrl]?.takeIf { it.isNotBlank() } ?: "https://todo-server.example", apiKey = value[AiPreferenceKeys.apiKey].orEmpty(), deepseekUrl = value[AiPreferenceKeys.deepseekUrl]?.takeIf { it.isNotBlank() } ?: "https://api.deepseek.com", theme = ThemeMode.entries.firstOrNull { it.name.equals(value[AiPreferenceKeys.theme], ignoreCase = true) } ?: ThemeMode.SYSTEM, timeout = value[AiPreferenceKeys.timeout] ?: 0, retries = value[AiPreferenceKeys.retries] ?: 0, seed = value[AiPreferenceKeys.seed] ?: 0L, stream = value[AiPreferenceKeys.stream] == true))
        }
    }
}
