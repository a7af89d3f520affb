package screens

import com.velvalia.app.closeAppDatabase
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.theme.AppTheme
import com.velvalia.app.TodoApp
import com.velvalia.app.data.model.Todo
import java.time.Duration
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp") // room for every row
class AllTabTest {
    private val app = RuntimeEnvironment.getApplication() as TodoApp
    private lateinit var root: ViewRootForTest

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
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        val body: @Composable () -> Unit = { ScreenUtils3.thirdTab(0, currentComposer, null, {}) }
        @Suppress("CAST_NEVER_SUCCEEDS")
        view.setContent { AppTheme.ProvideAppTheme(false, body as ComposableLambdaImpl, currentComposer, 0) }
        activity.setContentView(view)
        root = view.getChildAt(0) as ViewRootForTest
        waitFor("rows") { rows() == listOf("买牛奶", "写周报", "开会") }
        assertTrue(texts().containsAll(listOf("全部 3", "未完成 2", "已完成 1", "重要 0", "#工作", "#家")))

        // The search matches the title or the note, and the counts follow it.
        val field = all().single { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("周"))
        waitFor("search") { rows() == listOf("写周报", "开会") && "未完成 1" in texts() }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(""))

        click("未完成 2")
        waitFor("open") { rows() == listOf("买牛奶", "开会") }
        click("已完成 1")
        waitFor("done") { rows() == listOf("写周报") }
        click("全部 3")
        click("#工作")
        waitFor("tag") { rows() == listOf("写周报", "开会") && "全部 2" in texts() }
        click("#工作")
        waitFor("tag cleared") { rows().size == 3 }

        click("清除已完成")
        click("清除")
        waitFor("cleared") { rows() == listOf("买牛奶", "开会") && "清除已完成" !in texts() }
        assertEquals(listOf("写周报"), runBlocking { app.repository.todoDao.observeEverything().first() }.filter { it.archived }.map { it.title })
        view.disposeComposition()
        idle()
    }

    // Robolectric draws no frames, so the layout (and the lazy list's rows with it) is run by hand.
    @OptIn(ExperimentalComposeUiApi::class)
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        root.measureAndLayoutForTest()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out: $what; shown: ${texts()}" }
            idle()
            Thread.sleep(10)
        }
    }

    private fun all(node: SemanticsNode = root.semanticsOwner.unmergedRootSemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun texts() = all().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }

    // The todo rows' titles, top to bottom.
    private fun rows() = texts().filter { it in setOf("买牛奶", "写周报", "开会") }

    private fun click(text: String) {
        fun find() = all().singleOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }
        waitFor(text) { find() != null }
        val node = find()!!
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
