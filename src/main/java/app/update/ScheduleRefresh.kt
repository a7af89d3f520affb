package app.update

import androidx.datastore.preferences.core.edit
import app.settings.SettingsRepository
import settings.dataStore

class ScheduleRefresh(
    private val request: UpdateManager,
    private val info: UpdateManifest,
) {
    suspend fun run() {
        val settings = request.settings
        val versionCode = info.versionCode
        // The skipped version code is stored first, and the state is then reported as up to date.
        settings.context.dataStore.edit { prefs ->
            prefs[SettingsRepository.SKIPPED_VERSION] = versionCode
        }
        request.stateFlow.value = UpdateUpToDate()
    }
}
