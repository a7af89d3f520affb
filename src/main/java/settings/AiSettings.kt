/*
 * Stores the app settings in one Preferences DataStore: each save writes a single key inside edit,
 * and readers collect its data through a MappedFlow cast, unchecked, to a Flow of AiConfig.
 * config, aiConfig and flow are that same object, so collectors of any of them see every saved
 * change.
 */
package settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.settings.AiConfig
import app.settings.AiPreferenceKeys
import app.settings.ThemeMode
import app.todo.session.MappedFlow
import kotlinx.coroutines.flow.Flow

/**
 * The delegate keeps a single DataStore for the settings file; the tests edit the same instance
 * through this property.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

@JvmField val LAST_CHECK_TIME_KEY = longPreferencesKey("last_check_time")

class AiSettings(@JvmField val context: Context) {
    @JvmField val preferences = MappedFlow(context.dataStore.data, 3)
    @Suppress("UNCHECKED_CAST")
    @JvmField val config = preferences as Flow<AiConfig>
    val aiConfig get() = config
    val flow get() = config

    suspend fun saveApiKey(key: String) { context.dataStore.edit { it[AiPreferenceKeys.apiKey] = key } }
    suspend fun saveApiUrl(url: String) { context.dataStore.edit { it[AiPreferenceKeys.deepseekUrl] = url } }
    suspend fun saveServerUrl(serverUrl: String) { context.dataStore.edit { it[AiPreferenceKeys.baseUrl] = serverUrl } }
    suspend fun applyThemeMode(mode: ThemeMode) { context.dataStore.edit { it[AiPreferenceKeys.theme] = mode.name } }
}
