/*
 * DataStore Preferences keys for the AI and connection settings and, in SettingsRepository, the
 * skipped update version. The quoted names are the stored keys, so renaming one leaves previously
 * saved values unread under the new name.
 */
package app.settings

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object AiPreferenceKeys {
    @JvmField val baseUrl = stringPreferencesKey("base_url")
    @JvmField val apiKey = stringPreferencesKey("api_key")
    @JvmField val deepseekUrl = stringPreferencesKey("deepseek_url")
    @JvmField val theme = stringPreferencesKey("theme")
    @JvmField val timeout = intPreferencesKey("timeout")
    @JvmField val retries = intPreferencesKey("retries")
    @JvmField val seed = longPreferencesKey("seed")
    @JvmField val stream = booleanPreferencesKey("stream")
}

object SettingsRepository {
    @JvmField val SKIPPED_VERSION = intPreferencesKey("skipped_version")
}
