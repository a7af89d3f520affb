package app.ui.compose

import com.velvalia.app.ComposeScreen
import android.os.Looper
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.icons.AppIcons
import com.velvalia.app.data.model.Todo
import java.time.ZoneId
import app.theme.AppTheme
import app.theme.DefaultLocalProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.coroutines.ContinuationInterceptor

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // none of TodoApp's start-up work is needed here
class ComposeHelpersTest : ComposeScreen() {
    @Test
    fun headerCardAndEmptyStateLayOutInTheTheme() {
        // The chip is built first and handed to appCard as its content; the test then looks for
        // its tag text inside the card.
        val chip: @Composable () -> Unit = {
            ComposeHelpers.tagChip("工作", null, Color.Black.value.toLong(), Color.LightGray.value.toLong(), AppIcons.tag, currentComposer, 0)
        }
        val activity = show {
            Column {
                // Theme accent, no trailing slot; then a card with every default but its content; then an empty state.
                ComposeHelpers.sectionHeader("今天", null, 0L, AppIcons.calendar, null, currentComposer, 0, 4)
                @Suppress("CAST_NEVER_SUCCEEDS")
                ComposeHelpers.appCard(null, 0L, null, 0f, 0f, 0f, null, chip as ComposableLambda, currentComposer, 0, 0x77)
                ComposeHelpers.emptyState(AppIcons.inbox, "没有待办", "记一件吧", null, null, currentComposer, 0, 0x10)
                // A todo row: the pressable card around TodoItemCard, with its reminder and tag chips.
                val todo = Todo(title = "买牛奶", tags = "家", remindAt = 1_700_000_000_000, createdAt = 0, updatedAt = 0)
                ComposeHelpers.todoItem(todo, 1_600_000_000_000, {}, {}, {}, null, ZoneId.of("Asia/Shanghai"), true, currentComposer, 0, 0x20)
            }
        }
        val texts = all().associateBy({ it.text() }, { it.boundsInRoot })
        listOf("今天", "工作", "没有待办", "记一件吧", "买牛奶", "家").forEach { assertTrue(it, texts.containsKey(it)) }
        // Header, card and empty state stack in that order, and the card pads its chip (Spacing.md on each side).
        assertTrue(texts.getValue("工作").top > texts.getValue("今天").bottom)
        assertTrue(texts.getValue("没有待办").top > texts.getValue("工作").bottom)
        // 12 dp converted to pixels; the chip's left edge must lie past it.
        assertTrue(texts.getValue("工作").left > 12f * activity.resources.displayMetrics.density)
    }

    @Test
    fun themeStylesAndAppScope() {
        // Line height is the size times the factor.
        assertEquals(15.sp * 1.55f, AppTheme.typography.body.lineHeight)
        // Kind 7 builds the app scope as TodoApp does: on Dispatchers.Default, and a failing child does not cancel it.
        val scope = DefaultLocalProvider(7).invoke() as CoroutineScope
        // The interceptor slot of the scope's context holds its dispatcher.
        assertEquals(Dispatchers.Default, scope.coroutineContext[ContinuationInterceptor])
        // The handler takes the child's exception so it is not passed to the thread's
        // uncaught-exception handler; join waits until the child has failed.
        runBlocking { scope.launch(CoroutineExceptionHandler { _, _ -> }) { throw IllegalStateException("child") }.join() }
        assertTrue(scope.isActive)
    }

    /**
     * Only main-looper work is pending in these tests, so a plain idle is enough.
     */
    override fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
