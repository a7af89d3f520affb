/*
 * Renders the shared UI building blocks (section header, styled text, action button, status
 * banner, confirm dialog) under a plain Application. It checks that they lay out, show their texts
 * and fire their callbacks. Clicks invoke the OnClick semantics action of merged nodes found under
 * the root, and callbacks are counted in local variables. The last test draws every icon drawer id
 * onto a detached canvas to make sure each one runs.
 */
package app.ui.components

import com.velvalia.app.ComposeScreen
import android.os.Looper
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.icons.AppIconDrawer
import app.icons.AppIconDrawer2
import app.icons.AppIcons
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import widget.BannerKind

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // TodoApp is not in the build yet
class UiComponentsTest : ComposeScreen() {
    @Test
    fun headerTextButtonAndBannerLayOutInTheThemeAndClick() {
        var saved = 0
        var closed = 0
        val body: @Composable () -> Unit = {
            Column {
                SectionHeader("今天", 2)
                StyledText("买牛奶", maxLines = 1)
                ActionButton("保存", { saved++ }, icon = AppIcons.check)
                UiComponents.statusBanner("已保存", null, BannerKind.Success, null, null, { closed++ }, currentComposer, 0, 24)
            }
        }
        val activity = show(body)
        // Maps each node's text to its node; when several nodes hold the same text, the last one
        // is kept.
        val texts = all().associateBy({ it.text() }, { it })
        listOf("今天", "2", "买牛奶", "保存", "已保存").forEach { assertTrue(it, texts.containsKey(it)) }
        // The column stacks them: each text starts below the one before.
        assertTrue(texts.getValue("买牛奶").boundsInRoot.top > texts.getValue("今天").boundsInRoot.top)
        assertTrue(texts.getValue("已保存").boundsInRoot.top > texts.getValue("保存").boundsInRoot.top)

        // The button and the banner's close icon are clickable as merged nodes.
        val merged = all(root.semanticsOwner.rootSemanticsNode)
        merged.single { it.text() == "保存" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val close = merged.single { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("关闭提示") }
        close.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, saved)
        assertEquals(1, closed)
        // The close target must be 24 dp wide: 24 times the display density in pixels, within 1
        // px.
        assertEquals(24f * activity.resources.displayMetrics.density, close.size.width.toFloat(), 1f)
    }

    @Test
    fun confirmDialogShowsDefaultCancelAndRunsBothButtons() {
        var confirmed = 0
        var dismissed = 0
        show {
            // No cancel label is passed, yet a 取消 button is expected, so the dialog supplies its
            // own.
            UiComponents.confirmDialog(true, "删除这条待办？", "无法恢复。", "删除", null, null, { confirmed++ }, { dismissed++ }, currentComposer, 0, 48)
        }
        val merged = all(root.semanticsOwner.rootSemanticsNode)
        // Local click that fires the action directly on the merged node, bypassing the base
        // class's lookup.
        fun click(text: String) = merged.single { it.text() == text }
            .config[SemanticsActions.OnClick].action!!.invoke()
        listOf("删除这条待办？", "无法恢复。").forEach { text -> assertTrue(text, merged.any { it.text() == text }) }
        click("删除")
        click("取消")
        assertEquals(1, confirmed)
        assertEquals(1, dismissed)
    }

    /**
     * Nothing here runs a database or background work, so running the queued main-looper tasks is
     * enough.
     */
    override fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun everyIconDrawerPaintsWithAPackedColour() {
        // Each drawer casts its arguments and reaches PathIconFactory by id: a wrong id or colour
        // type would throw here.
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(android.graphics.Canvas()), Size(24f, 24f)) {
            // Color.value is an unsigned long; its bits are passed as the Long colour each drawer
            // takes, and every id in the two ranges is drawn once.
            val ink = Color.Black.value.toLong()
            (0..29).forEach { AppIconDrawer(it).invoke(this, ink) }
            (0..13).forEach { AppIconDrawer2(it).invoke(this, ink) }
        }
    }
}
