package startup

import com.velvalia.app.closeAppDatabase
import androidx.activity.ComponentActivity
import androidx.datastore.preferences.core.edit
import app.settings.AiPreferenceKeys
import app.settings.SettingsRepository
import app.update.UpdateAvailable
import com.velvalia.app.TodoApp
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import settings.LAST_CHECK_TIME_KEY
import settings.dataStore
import update.UpdateStubServer

@RunWith(RobolectricTestRunner::class)
class StartObserverTest {
    private val app = RuntimeEnvironment.getApplication() as TodoApp

    @After
    fun reset() = runBlocking {
        app.dataStore.edit { it.remove(AiPreferenceKeys.baseUrl); it.remove(LAST_CHECK_TIME_KEY) }
        closeAppDatabase(app)
    }

    @Test
    fun startChecksSilentlyAtMostOnceIn3MinutesUnlessTheClockWentBack() = runBlocking {
        val src = File.createTempFile("stub", ".apk").apply { writeBytes(ByteArray(1000)) }
        val server = UpdateStubServer(0, src.toPath(), 18, "1.18")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
        // Runs a start after a check at `last` (null: never) and gives the last-check time it leaves.
        suspend fun startAfter(last: Long?): Long {
            app.dataStore.edit { if (last == null) it.remove(LAST_CHECK_TIME_KEY) else it[LAST_CHECK_TIME_KEY] = last }
            StartObserver(activity, null)(this)
            return app.settings.flow.first().lastCheckTime
        }
        try {
            app.dataStore.edit { it.remove(SettingsRepository.SKIPPED_VERSION) }
            app.settings.saveServerUrl(server.baseUrl())
            val now = System.currentTimeMillis()
            assertTrue(startAfter(null) >= now)
            assertTrue(app.updates.pendingUpdate.value is UpdateAvailable)
            // Within 3 minutes no request is made; after 3 minutes, or with the clock moved back, one is.
            assertEquals(now - 179_000, startAfter(now - 179_000))
            assertTrue(startAfter(now - 180_000) >= now)
            assertTrue(startAfter(now + 3_600_000) < now + 3_600_000)
        } finally {
            server.stop()
        }
    }
}
