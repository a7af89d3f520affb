package screens

import com.velvalia.app.ComposeScreen
import com.velvalia.app.awaitStartup
import com.velvalia.app.closeAppDatabase
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velvalia.app.TodoApp
import com.velvalia.app.data.model.Todo
import android.os.Looper
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp") // room for every row
class TodayTabTest : ComposeScreen(layout = true) {
    private val app = RuntimeEnvironment.getApplication() as TodoApp

    @After
    fun closeDb() {
        closeAppDatabase(app)
    }

    @Test
    fun todosSitInTheirSectionsQuickAddSavesRowsStarAndTickAndDoneOnesAreCleared() {
        val zone = ZoneId.systemDefault()
        val today = LocalDate.now(zone).atTime(23, 0).atZone(zone).toInstant().toEpochMilli()
        awaitStartup(app)
        runBlocking {
            app.repository.todoDao.insert(Todo(title = "买牛奶", dueAt = today, createdAt = 0, updatedAt = 0))
            app.repository.todoDao.insert(Todo(title = "交报告", dueAt = today + 86_400_000L, createdAt = 0, updatedAt = 0))
        }
        show { TodayRecognizeTabs.TodayScreen(0, currentComposer, null, {}, {}) }
        waitFor("sections") { texts().containsAll(listOf("今天", "明天", "买牛奶", "交报告")) }
        assertTrue(texts().toString(), texts().indexOf("买牛奶") < texts().indexOf("交报告"))

        // Quick add: the sentence is parsed and saved, and the feedback shows its title.
        type(fields().first(), "明天下午3点开会")
        all().single { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("添加") }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("added") { runBlocking { app.repository.todoDao.active() }.any { it.title == "开会" } }
        val due = LocalDate.now(zone).plusDays(1).atTime(15, 0).atZone(zone).toInstant().toEpochMilli()
        assertEquals(due, runBlocking { app.repository.todoDao.active() }.single { it.title == "开会" }.remindAt)
        // Its message goes by itself once the main looper has run past four seconds.
        waitFor("message") { texts().any { it.startsWith("已添加「开会」") } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitFor("message gone") { texts().none { it.startsWith("已添加") } }

        // The first row (买牛奶) is starred and ticked through its buttons, then cleared from the done section.
        fun milk() = runBlocking { app.repository.todoDao.active() }.single { it.title == "买牛奶" }
        all().first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("标为重要") }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("important") { milk().important }
        all().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("done section") { milk().done && "已完成" in texts() }
        click("清空")
        waitFor("archived") { runBlocking { app.repository.todoDao.active() }.none { it.title == "买牛奶" } }
        view.disposeComposition()
        idle()
    }
}
