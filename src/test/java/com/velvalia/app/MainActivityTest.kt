package com.velvalia.app

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.settings.SettingsRepository
import app.update.UpdateAvailable
import app.update.UpdateIdle
import app.update.UpdateManifest
import app.update.UpdateNeedInstallPermission
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import update.UpdateStubServer
import com.velvalia.app.data.model.Todo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import settings.dataStore

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class MainActivityTest : ComposeScreen(layout = true) {
    /**
     * This is the running application, which gives the same repository, settings and update
     * manager that the activity uses.
     */
    private val app = RuntimeEnvironment.getApplication() as TodoApp

    @After
    fun closeDb() {
        closeAppDatabase(app)
    }

    @Test
    fun showsTheFiveTabsOpensLinkedTodosPutsOffOrSkipsAnOfferedUpdateAndTakesOnlyVelvaliaLinksWithANumericId() {
        // The update server is a loopback one of the test's (the start's silent check looks up no outside host): its
        // download sends a first part, then waits for the gate.
        val apk = ByteArray(300_000) { it.toByte() }
        // The latch holds the download open after its first 1000 bytes until the test counts it
        // down. This keeps the download running while the prompt is sent to the background.
        val gate = CountDownLatch(1)
        // Port 0 lets the system pick a free port, read back later through server.address.port.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext(UpdateStubServer.DOWNLOAD_PATH) { ex ->
            ex.sendResponseHeaders(200, apk.size.toLong())
            ex.responseBody.use { it.write(apk, 0, 1000); it.flush(); gate.await(10, TimeUnit.SECONDS); it.write(apk, 1000, apk.size - 1000) }
        }
        server.start()
        // The update server setting must point at this loopback server before the activity starts.
        runBlocking { app.settings.saveServerUrl("http://127.0.0.1:${server.address.port}") }
        // insert returns each new row id. The two ids are destructured for use in the links.
        val (milk, bread) = runBlocking { listOf("买牛奶", "买面包").map { app.repository.todoDao.insert(Todo(title = it, createdAt = 1, updatedAt = 1)) } }
        // setup() runs create, start and resume with the view intent, so the link is handled on
        // the very first launch.
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("velvalia://todo/$milk"))).setup()
        // The Compose root is looked up in the real window and fills the root field that show()
        // would otherwise set.
        root = rootOf(controller.get().window.decorView)!!
        // The editor's title field holds the linked todo's title.
        fun waitFor(shown: List<String>, editing: String? = null, gone: String? = null) = this.waitFor("$shown") {
            // Holds when all expected texts show, the gone text does not, and (if editing is set)
            // some node's editable text equals it. A null gone is never in the list, so that part
            // then passes.
            texts().containsAll(shown) && gone !in texts() && (editing == null || all().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == editing })
        }
        waitFor(TABS + "编辑待办", "买牛奶")
        // A link while running (singleTop) opens its todo too.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("velvalia://todo/$bread")))
        waitFor(listOf("编辑待办"), "买面包")
        // An offered version prompts over the screen; 以后再说 puts it off while that version is offered.
        app.updates.stateFlow.value = UpdateAvailable(UpdateManifest("1.18", 18, "", 1, "", 0, "a.apk", "a.apk", ""), false)
        waitFor(listOf("以后再说"))
        click("以后再说")
        waitFor(emptyList(), gone = "以后再说")
        // A newer one prompts again; 跳过这个版本 stores it as skipped.
        app.updates.stateFlow.value = UpdateAvailable(UpdateManifest("1.19", 19, "", 1, "", 0, "a.apk", "a.apk", ""), false)
        click("跳过这个版本")
        waitFor(emptyList(), gone = "以后再说")
        // The skipped version is read straight from the preferences store. The expected 19 is the
        // second manifest field above.
        assertEquals(19, runBlocking { app.dataStore.data.first()[SettingsRepository.SKIPPED_VERSION] })
        // 下载更新 runs the download; 放到后台下载 keeps the prompt away while it runs (its states are recorded where they
        // are set), and the prompt shows again when it ends.
        val states = CopyOnWriteArrayList<Any>()
        // The collector also records whatever value is current when it starts. The assertion below
        // drops everything before the first UpdateIdle.
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { app.updates.stateFlow.collect { states.add(it) } }
        // The hash is the lowercase hex SHA-256 of exactly the bytes the handler sends, and the
        // manifest's size is their real count.
        val sha = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }
        app.updates.stateFlow.value = UpdateAvailable(UpdateManifest("1.20", 20, "", apk.size.toLong(), sha, 0, "todo-20.apk", UpdateStubServer.DOWNLOAD_PATH, ""), false)
        // Frames wait for the clock: else the download's spinner keeps one idle running frames.
        ShadowChoreographer.setPaused(true)
        click("下载更新")
        waitFor(listOf("放到后台下载"))
        click("放到后台下载")
        waitFor(emptyList(), gone = "放到后台下载")
        // Opening the gate lets the handler send the remaining 299 000 bytes while the prompt
        // stays in the background.
        gate.countDown()
        waitFor(listOf("稍后"))
        watch.cancel()
        // distinct keeps each class at its first appearance. From the first UpdateIdle on, repeats
        // are allowed, but no class other than these two may appear, and
        // UpdateNeedInstallPermission must come after UpdateIdle.
        assertEquals(listOf(UpdateIdle::class, UpdateNeedInstallPermission::class), states.dropWhile { it != UpdateIdle }.map { it::class }.distinct())
        server.stop(0)
        // Resetting the update state keeps the prompt from carrying into the activities below.
        app.updates.stateFlow.value = UpdateIdle
        // The activity is torn down before the link checks, so only the short-lived probes below
        // exist.
        controller.pause().stop().destroy()

        fun linked(link: String): Any? {
            // create() alone is enough, because the id is read once onCreate has handled the
            // intent, with no start or resume.
            val linked = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).create()
            // The probe activity is destroyed at once, so each check leaves nothing running.
            return linked.get().pendingTodoId.value.also { linked.destroy() }
        }
        assertNull(linked("velvalia://todo/abc"))
        assertNull(linked("https://todo/42"))
    }

    /**
     * Searches depth-first and returns the first view that is a Compose test root, or null when
     * the tree has none.
     */
    private fun rootOf(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rootOf(g.getChildAt(it)) } }

    private companion object {
        /**
         * The tab labels the main screen must show once it starts.
         */
        val TABS = listOf("今天", "计划", "全部", "识别", "设置")
    }
}
