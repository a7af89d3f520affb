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
import settings.dataStore

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class MainActivityTest : ComposeScreen(layout = true) {
    private val app = RuntimeEnvironment.getApplication() as TodoApp

    @After
    fun closeDb() {
        closeAppDatabase(app)
    }

    @Test
    fun showsTheFiveTabsOpensLinkedTodosPutsOffOrSkipsAnOfferedUpdateAndTakesOnlyVelvaliaLinksWithANumericId() {
        val (milk, bread) = runBlocking { listOf("买牛奶", "买面包").map { app.repository.todoDao.insert(Todo(title = it, createdAt = 1, updatedAt = 1)) } }
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("velvalia://todo/$milk"))).setup()
        root = rootOf(controller.get().window.decorView)!!
        // The editor's title field holds the linked todo's title.
        fun waitFor(shown: List<String>, editing: String? = null, gone: String? = null) = this.waitFor("$shown") {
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
        assertEquals(19, runBlocking { app.dataStore.data.first()[SettingsRepository.SKIPPED_VERSION] })
        app.updates.stateFlow.value = UpdateIdle
        controller.pause().stop().destroy()

        fun linked(link: String): Any? {
            val linked = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).create()
            return linked.get().pendingTodoId.value.also { linked.destroy() }
        }
        assertNull(linked("velvalia://todo/abc"))
        assertNull(linked("https://todo/42"))
    }

    private fun rootOf(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rootOf(g.getChildAt(it)) } }

    private companion object {
        val TABS = listOf("今天", "计划", "全部", "识别", "设置")
    }
}
