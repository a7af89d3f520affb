/*
 * Downloads the APK described by one manifest and publishes progress through the shared
 * UpdateManager state. Invoking it takes the manager's mutex and builds the file URL from the
 * stored server address. It then sets Downloading before the blocking download begins. The final
 * state is Ready, NeedInstallPermission or Failed.
 */
package app.update

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class DownloadUpdate(
    private val updates: UpdateManager,
    private val manifest: UpdateManifest,
) {
    /**
     * Holding the mutex keeps two calls from downloading at once. A second call waits until the
     * first has set its final state.
     */
    suspend operator fun invoke() = updates.mutex.withLock {
        val settings = updates.settings
        val update = updates.stateFlow
        val version = manifest
        val serverUrl = settings.flow.first().serverUrl
        // trimEnd removes every trailing slash, so an address ending in "/" or "//" joined with a
        // downloadPath of "/app.apk" has exactly one slash between them; a downloadPath with no
        // leading slash is appended with none.
        val absoluteUrl = serverUrl.trimEnd('/') + version.downloadPath
        // Progress starts at 0 of manifest.size with resumed false; the downloader's callback then
        // supplies its own total.
        update.value = UpdateDownloading(version, 0L, version.size, false)
        try {
            // The download blocks, so it runs on the IO threads; after 放到后台下载 (the state set back to idle)
            // its progress no longer brings the prompt back, only its end does.
            val apk = withContext(Dispatchers.IO) {
                updates.downloader.downloadUpdate(absoluteUrl, version) { downloaded, total, resumed ->
                    if (update.value is UpdateDownloading) update.value = UpdateDownloading(version, downloaded, total, resumed)
                }
            }
            // Install permission is checked only when the download ends, and that check picks
            // between the two final states.
            update.value =
                if (updates.context.packageManager.canRequestPackageInstalls()) UpdateReady(version, apk)
                else UpdateNeedInstallPermission(version, apk)
        } catch (error: UpdateException) {
            update.value = UpdateFailed(error.reason)
        } catch (error: Exception) {
            // Any other failure falls back to a fixed message when the exception has none.
            update.value = UpdateFailed(error.message ?: "下载失败")
        }
    }
}
