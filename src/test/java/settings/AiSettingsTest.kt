package settings

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.settings.AiConfig
import app.settings.SettingsRepository
import app.settings.ThemeMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AiSettingsTest {
    @Test
    fun savedValuesComeBackInANewStoreAndBlankOrMissingGiveDefaults() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<android.content.Context>()
        val store = AiSettings(app)
        assertEquals(AiConfig(), store.config.first())

        store.saveApiUrl(" ")
        store.saveServerUrl("")
        val blank = AiSettings(app).aiConfig.first()
        assertEquals("https://api.deepseek.com", blank.endpoint)
        assertEquals("https://todo-server.example", blank.serverUrl)

        store.saveApiKey("sk-1")
        store.saveApiUrl("http://127.0.0.1:8080")
        store.saveServerUrl("http://127.0.0.1:9090")
        store.applyThemeMode(ThemeMode.DARK)
        app.dataStore.edit { it[LAST_CHECK_TIME_KEY] = 1234L; it[SettingsRepository.SKIPPED_VERSION] = 18 }
        val cfg = AiSettings(app).flow.first()
        assertEquals(listOf("sk-1", "http://127.0.0.1:8080", "http://127.0.0.1:9090", ThemeMode.DARK, 1234L, 18),
            listOf(cfg.key, cfg.url, cfg.name, cfg.themeMode, cfg.lastCheckMillis, cfg.currentVersionCode))
    }
}
