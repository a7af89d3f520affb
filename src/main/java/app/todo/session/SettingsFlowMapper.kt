package app.todo.session

import androidx.datastore.preferences.core.Preferences
import app.settings.AiConfig
import app.settings.AiPreferenceKeys
import app.settings.SettingsRepository
import app.settings.ThemeMode
import com.velvalia.app.data.model.Tags
import com.velvalia.app.data.model.Todo
import kotlinx.coroutines.flow.FlowCollector
import settings.LAST_CHECK_TIME_KEY

class SettingsFlowMapper(private val upstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // In the preferences branch, a blank or missing URL falls back to a fixed default. The
        // theme matches an entry name ignoring case, and a value matching none gives SYSTEM. A
        // missing number becomes 0, and stream is true only when stored as true.
        when (kind) {
            0 -> upstream.emit(Tags.knownFrom(value as List<Todo>))
            1 -> upstream.emit(Tags.knownFrom(value as List<Todo>))
            else -> upstream.emit(AiConfig(baseUrl = (value as Preferences)[AiPreferenceKeys.baseUrl]?.takeIf { it.isNotBlank() } ?: "https://todo-server.example", apiKey = value[AiPreferenceKeys.apiKey].orEmpty(), deepseekUrl = value[AiPreferenceKeys.deepseekUrl]?.takeIf { it.isNotBlank() } ?: "https://api.deepseek.com", theme = ThemeMode.entries.firstOrNull { it.name.equals(value[AiPreferenceKeys.theme], ignoreCase = true) } ?: ThemeMode.SYSTEM, timeout = value[AiPreferenceKeys.timeout] ?: 0, retries = value[AiPreferenceKeys.retries] ?: 0, seed = value[AiPreferenceKeys.seed] ?: 0L, stream = value[AiPreferenceKeys.stream] == true, lastCheckTime = value[LAST_CHECK_TIME_KEY] ?: 0L, currentVersionCode = value[SettingsRepository.SKIPPED_VERSION] ?: 0))
        }
    }
}
