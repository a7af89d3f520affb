package com.velvalia.app

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication() as TodoApp

    @After
    fun closeDb() {
        closeAppDatabase(app)
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun showsTheFiveTabsAndTakesOnlyVelvaliaLinksWithANumericId() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = rootOf(controller.get().window.decorView)!!
        val end = System.currentTimeMillis() + 10_000
        while (!texts(root).containsAll(TABS) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            root.measureAndLayoutForTest()
        }
        assert(texts(root).containsAll(TABS)) { texts(root) }
        controller.pause().stop().destroy()

        fun linked(link: String): Any? {
            val linked = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).create()
            return linked.get().pendingTodoId.value.also { linked.destroy() }
        }
        assertEquals(42L, linked("velvalia://todo/42"))
        assertNull(linked("velvalia://todo/abc"))
        assertNull(linked("https://todo/42"))
    }

    private fun rootOf(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rootOf(g.getChildAt(it)) } }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun texts(root: ViewRootForTest) = all(root.semanticsOwner.unmergedRootSemanticsNode).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }

    private companion object {
        val TABS = listOf("今天", "计划", "全部", "识别", "设置")
    }
}
