package screens

import com.velvalia.app.ComposeScreen
import com.velvalia.app.closeAppDatabase
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.velvalia.app.TodoApp
import com.velvalia.app.data.model.Todo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp") // room for every row
class AllTabTest : ComposeScreen(layout = true) {
    private val app = RuntimeEnvironment.getApplication() as TodoApp

    @After
    fun closeDb() {
        closeAppDatabase(app)
    }

    @Test
    fun searchStatusAndTagFiltersNarrowTheListAndClearingCompletedRemovesTheDoneOnes() {
        runBlocking {
            // The list shows the latest change first.
            listOf(
                Todo(title = "买牛奶", tags = "家", createdAt = 0, updatedAt = 3),
                Todo(title = "写周报", tags = "工作", done = true, createdAt = 0, updatedAt = 2),
                Todo(title = "开会", note = "周一例会", tags = "工作", createdAt = 0, updatedAt = 1),
            ).forEach { app.repository.todoDao.insert(it) }
        }
        show { AllSettingsUpdateScreens.AllScreen(0, currentComposer, null, {}) }
        // updatedAt values of 3, 2 and 1 put the three rows in this order.
        waitFor("rows") { rows() == listOf("买牛奶", "写周报", "开会") }
        // The counts cover all three rows: two undone, one done, none important, and one chip for
        // each distinct tag.
        assertTrue(texts().containsAll(listOf("全部 3", "未完成 2", "已完成 1", "重要 0", "#工作", "#家")))

        // The search matches the title or the note, and the counts follow it.
        val field = all().single { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("周"))
        // 周 is in 写周报's title and in 开会's note, so both match. 未完成 drops to 1 because only 开会 of
        // the two is undone.
        waitFor("search") { rows() == listOf("写周报", "开会") && "未完成 1" in texts() }
        // Clearing the search brings back all rows before the filters are tried.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(""))

        click("未完成 2")
        waitFor("open") { rows() == listOf("买牛奶", "开会") }
        click("已完成 1")
        waitFor("done") { rows() == listOf("写周报") }
        // 全部 3 resets the status filter, so the tag filter below applies to every row.
        click("全部 3")
        click("#工作")
        // With the tag on, the 全部 count follows the filter and drops to 2.
        waitFor("tag") { rows() == listOf("写周报", "开会") && "全部 2" in texts() }
        // A second click on the same tag chip turns the filter off.
        click("#工作")
        waitFor("tag cleared") { rows().size == 3 }

        click("清除已完成")
        // 清除 confirms the clearing asked for by 清除已完成.
        click("清除")
        waitFor("cleared") { rows() == listOf("买牛奶", "开会") && "清除已完成" !in texts() }
        assertEquals(listOf("写周报"), runBlocking { app.repository.todoDao.observeEverything().first() }.filter { it.archived }.map { it.title })
        // Disposing the composition and idling once more leaves no Compose work queued for the
        // next test.
        view.disposeComposition()
        idle()
    }

    // The todo rows' titles, top to bottom.
    private fun rows() = texts().filter { it in setOf("买牛奶", "写周报", "开会") }
}
