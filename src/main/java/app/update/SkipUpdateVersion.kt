/*
 * Marks one manifest's version as skipped. Its versionCode is written to the app's DataStore
 * preferences under SKIPPED_VERSION, and then the shared update state becomes UpToDate.
 */
package app.update

import androidx.datastore.preferences.core.edit
import app.settings.SettingsRepository
import settings.dataStore

class SkipUpdateVersion(
    private val updates: UpdateManager,
    private val manifest: UpdateManifest,
) {
    suspend fun run() {
        val settings = updates.settings
        val versionCode = manifest.versionCode
        // The skipped version code is stored first, and the state is then reported as up to date.
        settings.context.dataStore.edit { prefs ->
            prefs[SettingsRepository.SKIPPED_VERSION] = versionCode
        }
        updates.stateFlow.value = UpdateUpToDate()
    }
}
