/*
 * Tests the settings screen on the merged semantics tree, where each row's texts sit on its
 * clickable node. It covers the update check and download, the AI key and endpoint with the
 * connection test and call log, the theme choice, the counters and the permission banners. The
 * tests share the app's DataStore, update state and database. Teardown therefore destroys the
 * activity if one was started, removes the touched preferences, sets the update state back to idle
 * and closes the database.
 */
package screens

import com.velvalia.app.ComposeScreen
import com.velvalia.app.closeAppDatabase
import android.app.NotificationManager
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.semantics.SemanticsActions
import androidx.datastore.preferences.core.edit
import app.ocr.ui.PairArgLambda
import org.junit.Assert.assertEquals
import app.screen.AppGetter
import app.screen.ManifestHandler
import ai.AiStubServer
import app.settings.AiPreferenceKeys
import app.settings.ThemeMode
import app.update.UpdateIdle
import app.update.UpdateReady
import com.velvalia.app.TodoApp
import com.velvalia.app.data.model.Todo
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import settings.AiSettings
import settings.dataStore
import update.UpdateStubServer

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest : ComposeScreen(merged = true) {
    private val app = RuntimeEnvironment.getApplication() as TodoApp

    @After
    fun reset() = runBlocking {
        // Leave no Compose frame queued: a dropped one would stall recomposition in the next test.
        if (started) controller.destroy()
        idle()
        app.dataStore.edit { it.remove(AiPreferenceKeys.baseUrl); it.remove(AiPreferenceKeys.apiKey); it.remove(AiPreferenceKeys.deepseekUrl); it.remove(AiPreferenceKeys.theme) }
        app.updates.stateFlow.value = UpdateIdle
        closeAppDatabase(app)
    }

    @Test
    fun checkForUpdatesShowsTheNewVersionAndItsPromptDownloadsToTheInstallStep() {
        // 3000 bytes with a repeating 0 to 255 pattern, kept for comparison with the downloaded
        // file.
        val apk = ByteArray(3000) { it.toByte() }
        // The stub serves the temp file on a free port, and "1.18" is the version name the screen
        // must show.
        val server = UpdateStubServer(0, File.createTempFile("stub", ".apk").apply { writeBytes(apk) }.toPath(), 18, "1.18")
        try {
            show {
                AllSettingsUpdateScreens.settingsScreen(null, currentComposer, 0)
                // The update panel is composed beside the settings screen and fed from
                // pendingUpdate, so a check started in settings shows its prompt here.
                val state = app.updates.pendingUpdate.collectAsState().value
                val scope = rememberCoroutineScope()
                AllSettingsUpdateScreens.updatePanel(state, 0, ManifestHandler(scope, app, 0), PairArgLambda(3, app), AppGetter(app, 0), ManifestHandler(scope, app, 1), {}, currentComposer, 0)
            }
            // The last text field takes the server URL, and the wait below confirms it through the
            // settings flow.
            type(fields().last(), server.baseUrl())
            waitFor("server saved") { runBlocking { app.settings.flow.first().serverUrl } == server.baseUrl() }
            click("检查更新")
            // Waits until the version name shows in two places.
            waitFor("1.18 offered") { texts().count { it == "1.18" } == 2 }

            // Allowing installs up front lets the download run through to the ready state.
            shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
            // last picks the later of the clickable 下载更新 nodes.
            click("下载更新", last = true)
            waitFor("download ready") { "立即安装" in texts() }
            // The ready state's file must hold exactly the bytes the stub served.
            assertArrayEquals(apk, (app.updates.pendingUpdate.value as UpdateReady).file.readBytes())
            // Installs were switched off meanwhile: 立即安装 reaches the installer, which asks for the permission.
            shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
            click("立即安装", last = true)
            // The retry label shows that installing turned into a request for the permission.
            waitFor("permission asked") { "已经开好了，重试" in texts() }
        } finally {
            server.stop()
        }
    }

    @Test
    fun keyAndEndpointAreSavedTestConnectionReportsTheLogListsTheCallsDarkIsStoredAndTheCountersCount() {
        // The stub accepts sk-good, and sk-wrong later draws the 401 reason.
        val server = AiStubServer.start(0, "sk-good")
        try {
            runBlocking {
                app.repository.todoDao.insert(Todo(title = "a", createdAt = 1, updatedAt = 1))
                app.repository.todoDao.insert(Todo(title = "b", done = true, createdAt = 1, updatedAt = 1))
            }
            show { AllSettingsUpdateScreens.settingsScreen(null, currentComposer, 0) }
            val endpoint = "http://127.0.0.1:${server.address.port}"
            // By tree order, fields()[0] is the key and fields()[1] the endpoint.
            type(fields()[0], "sk-good")
            type(fields()[1], endpoint)
            // Waits until both values are stored, reading them back through
            // AiSettings(app).config.
            waitFor("saved") { runBlocking { AiSettings(app).config.first() }.let { it.key == "sk-good" && it.endpoint == endpoint } }

            click("测试连接")
            waitFor("success") { "连接成功，识别到 1 条（模型 deepseek-flash）" in texts() }
            type(fields()[0], "sk-wrong")
            waitFor("wrong key saved") { runBlocking { app.settings.flow.first().key } == "sk-wrong" }
            click("测试连接")
            waitFor("reason") { texts().any { it.startsWith("Key 无效或已失效（401）") } }
            // The log lists both calls, newest first.
            waitFor("log") { texts().filter { it.startsWith("文字识别 · ") }.map { it.split(" · ")[1] } == listOf("失败", "1 条") }

            click("深色")
            // Choosing 深色 stores ThemeMode.DARK, which teardown removes again.
            waitFor("dark") { runBlocking { app.settings.flow.first().themeMode } == ThemeMode.DARK }
            // 待办总数 2, 已完成 1.
            val counters = texts().dropWhile { it != "关于 / 隐私" }
            assertEquals(listOf("2", "待办总数", "1", "已完成"), counters.takeLast(4))
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun missingReminderPermissionsShowBannersThatOpenTheirSettingsAndGoOnReturn() {
        // Both permissions start switched off, so both banners show.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        show { AllSettingsUpdateScreens.settingsScreen(null, currentComposer, 0) }
        val banners = listOf("尚未授权「精确闹钟」，到点提醒可能延迟。建议开启以保证准点。", "通知被关闭了，到点提醒不会弹窗。")
        assert(texts().containsAll(banners)) { texts() }
        // Invokes the click action of every clickable 去开启 node, in tree order.
        all().filter { it.text() == "去开启" && SemanticsActions.OnClick in it.config }
            .forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        // nextStartedActivity takes the most recent start, so reversing the list gives the order
        // in which the banners were tapped.
        val opened = List(2) { shadowOf(controller.get()).nextStartedActivity }.reversed()
        assertEquals(listOf("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", "android.settings.APP_NOTIFICATION_SETTINGS"), opened.map { it.action })
        // The exact-alarm screen gets the package as a package: URI, while the notification screen
        // gets it as the APP_PACKAGE extra.
        assertEquals(listOf("package:${app.packageName}", app.packageName), listOf(opened[0].dataString, opened[1].getStringExtra("android.provider.extra.APP_PACKAGE")))

        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
        // Pausing and resuming plays leaving for the settings screens and coming back, now with
        // both permissions granted.
        controller.pause().resume()
        // Neither banner text may remain once both permissions are on.
        waitFor("banners gone") { texts().none { it in banners } }
    }
}
