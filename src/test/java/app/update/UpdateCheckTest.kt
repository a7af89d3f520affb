/*
 * Runs the update check against a local stub server. It checks that a newer version is reported,
 * and that skipping it makes the throttled silent check report up to date. After each test the
 * stored server URL, last-check time and skipped version are removed, so nothing in the app's
 * DataStore carries over. The second test feeds manifest texts straight to parseUpdateManifest and
 * checks each refusal message.
 */
package app.update

import com.velvalia.app.closeAppDatabase
import androidx.datastore.preferences.core.edit
import app.settings.AiPreferenceKeys
import app.settings.SettingsRepository
import app.ui.components.UiComponents
import com.velvalia.app.TodoApp
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import settings.LAST_CHECK_TIME_KEY
import settings.dataStore
import update.UpdateStubServer

@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    private val app = RuntimeEnvironment.getApplication() as TodoApp

    @After
    fun reset() = runBlocking {
        app.dataStore.edit { it.remove(AiPreferenceKeys.baseUrl); it.remove(LAST_CHECK_TIME_KEY); it.remove(SettingsRepository.SKIPPED_VERSION) }
        closeAppDatabase(app)
    }

    @Test
    fun checkFindsTheNewerVersionAndSkippingItSilencesTheSilentCheck() = runBlocking {
        val src = File.createTempFile("stub", ".apk").apply { writeBytes(ByteArray(1000)) }
        // The stub advertises version code 18 for the 1000-byte file, so the manifest fields are
        // checked against those numbers.
        val server = UpdateStubServer(0, src.toPath(), 18, "1.18")
        try {
            val installer = app.updates
            installer.settings.saveServerUrl(server.baseUrl())
            checkForUpdate(installer, silent = false)
            val found = installer.pendingUpdate.value as UpdateAvailable
            // Both numbers go in one string, so a mismatch shows both.
            assertEquals("18 1000", "${found.manifest.versionCode} ${found.manifest.size}")

            // Skipped: the silent check (not throttled once the last check is forgotten) reports up to date.
            SkipUpdateVersion(installer, found.manifest).run()
            // Forgetting the last check time keeps the throttle from skipping this call.
            app.dataStore.edit { it.remove(LAST_CHECK_TIME_KEY) }
            // Resets the state left by the first check, so the result read below comes from the
            // throttled check.
            installer.stateFlow.value = UpdateIdle
            checkForUpdateThrottled(installer)
            assertTrue(installer.pendingUpdate.value is UpdateUpToDate)
        } finally {
            server.stop()
        }
    }

    @Test
    fun manifestWithBadHashMissingVersionOrAbsoluteDownloadPathIsRefused() {
        // 32 repeats of ab make 64 hex characters, the accepted length; abc has only 3 and is
        // refused.
        val hash = "\"sha256\":\"" + "ab".repeat(32) + "\""
        assertEquals(UpdateInvalid("清单里的 sha256 不是 64 位十六进制，下载校验会失效（已拒绝）"),
            UiComponents.parseUpdateManifest("{\"available\":true,\"versionCode\":18,\"sha256\":\"abc\"}"))
        assertEquals(UpdateInvalid("清单里缺少 versionCode，无法判断是否需要更新（已按失败处理，请检查服务器）"),
            UiComponents.parseUpdateManifest("{\"available\":true,$hash}"))
        // A path without the leading slash is refused, and the message echoes it.
        assertEquals(UpdateInvalid("downloadPath 必须是相对路径（以 / 开头），当前为：api/todo/download"),
            UiComponents.parseUpdateManifest("{\"available\":true,\"versionCode\":18,$hash,\"downloadPath\":\"api/todo/download\"}"))
    }
}
