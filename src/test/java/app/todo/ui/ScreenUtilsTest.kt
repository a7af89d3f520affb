package app.todo.ui

import com.velvalia.app.ComposeScreen
import com.velvalia.app.closeAppDatabase
import android.app.AlarmManager
import android.os.Looper
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velvalia.app.TodoApp
import com.velvalia.app.data.model.RepeatKind
import com.velvalia.app.data.model.RepeatRule
import com.velvalia.app.data.model.TodoDraft
import java.time.Duration
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreenUtilsTest : ComposeScreen(merged = true) {
    private val app = RuntimeEnvironment.getApplication() as TodoApp
    private val dao get() = app.repository.todoDao
    private val zone = ZoneId.systemDefault()
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    @After
    fun closeDb() {
        closeAppDatabase(app)
    }

    /**
     * Epoch millis for 09:00 of the given day in the default zone; seeded reminders and expected
     * values both come from here, so they compare exactly.
     */
    private fun at(day: LocalDate) = day.atTime(9, 0).atZone(zone).toInstant().toEpochMilli()

    private fun add(title: String, remindAt: Long?) = runBlocking { app.repository.addDrafts(TodoDraft(title, dueAt = remindAt, remindAt = remindAt)) }

    @Test
    fun editorChangesTitleReminderAndWeeklyRuleAndSaves() {
        val id = add("买牛奶", at(LocalDate.now().plusDays(1)))
        var dismissed = 0
        show { ScreenUtils.TodoDetailOverlay(true, id, { dismissed++ }, currentComposer, 0) }
        assertTrue(shown("买牛奶"))
        type(fields().first { "买牛奶" in it.strings() }, "买豆浆")
        click("提醒时间")
        assertTrue(shown("设定提醒"))
        click("后天")
        click("重复")
        click("每周")
        // Weekly starts on today's weekday; toggle chips until exactly Mon, Wed and Fri are on.
        (1..7).filter { (it in setOf(1, 3, 5)) != (it == LocalDate.now().dayOfWeek.value) }.forEach { click(RepeatRule.weekdayShort(it)) }
        // With today a Tuesday, the toggles above click Mon, Wed and Fri on and Tue off; with
        // today a Wednesday, only Mon and Fri are clicked, since Wed is already on.
        click("确定")
        click("保存")
        settleUntil { dismissed == 1 }
        val saved = runBlocking { dao.byId(id) }!!
        // Expected reminder: the first Monday, Wednesday or Friday on or after the day chosen with
        // 后天, at 09:00. For example, 后天 picked on a Thursday is a Saturday, so the saved reminder
        // moves to Monday.
        val first = generateSequence(LocalDate.now().plusDays(2)) { it.plusDays(1) }.first { it.dayOfWeek.value in setOf(1, 3, 5) }
        assertEquals(listOf("买豆浆", RepeatRule(RepeatKind.WEEKLY, setOf(1, 3, 5)), at(first), at(first)), listOf(saved.title, saved.repeat, saved.remindAt, saved.dueAt))
        // The alarm must follow the adjusted time, not the original tomorrow 09:00.
        assertEquals(at(first), alarms.nextScheduledAlarm?.triggerAtTime)
    }

    @Test
    fun reminderIsSetAnHourAheadOrClearedAndSaved() {
        val tomorrow = at(LocalDate.now().plusDays(1))
        val weekly = RepeatRule(RepeatKind.WEEKLY, setOf(1, 3, 5))
        val id = runBlocking { app.repository.addDrafts(TodoDraft("取快递", dueAt = tomorrow, remindAt = tomorrow, repeat = weekly)) }
        var dismissed = 0
        show { ScreenUtils.TodoDetailOverlay(true, id, { dismissed++ }, currentComposer, 0) }
        // 1 小时后 keeps the weekly rule.
        val before = System.currentTimeMillis()
        click("1 小时后")
        val after = System.currentTimeMillis()
        click("保存")
        settleUntil { dismissed == 1 }
        val ahead = runBlocking { dao.byId(id) }!!
        // The reminder comes from the clock during the click, so it can only be bounded: one hour
        // (3 600 000 ms) after the times read before and after the click.
        assertTrue(ahead.remindAt!! in before + 3_600_000..after + 3_600_000)
        // The due time follows the new reminder, and the weekly rule is untouched.
        assertEquals(listOf(ahead.remindAt, weekly), listOf(ahead.dueAt, ahead.repeat))
        assertEquals(ahead.remindAt, alarms.nextScheduledAlarm?.triggerAtTime)
        // 不提醒 drops the reminder and the rule; the row then says 不提醒 and the chip is gone.
        click("不提醒")
        // With merged semantics the reminder row's label and value form one node; exactly one node
        // may contain 不提醒, and it must be that row.
        assertEquals(listOf(listOf("提醒时间", "不提醒")), all().filter { "不提醒" in it.strings() }.map { it.strings() })
        click("保存")
        // The dismiss counter carries on from the first save, so the second save shows as 2.
        settleUntil { dismissed == 2 }
        val cleared = runBlocking { dao.byId(id) }!!
        assertEquals(listOf(null, null, RepeatRule.NONE), listOf(cleared.remindAt, cleared.dueAt, cleared.repeat))
        assertNull(alarms.nextScheduledAlarm)
    }

    @Test
    fun tagIsAddedOnceAndSaved() {
        val id = add("开会", null)
        var dismissed = 0
        show { ScreenUtils.TodoDetailOverlay(true, id, { dismissed++ }, currentComposer, 0) }
        // The empty-tag hint is shown before any tag exists.
        assertTrue(shown("还没有标签。标签用来分类，例如「工作」「家里」；列表页可以按标签筛。"))
        // The tag field is the editor's last text field (title, note, tag).
        type(fields().last(), "#工作")
        click("添加")
        // The leading # of the typed text is not part of the tag: the chip, and later the saved
        // row, read 工作.
        assertTrue(shown("工作"))
        // The same tag again is refused with the error line, and the input keeps the text.
        type(fields().last(), "工作")
        click("添加")
        // One message covers both duplicates and the six-tag limit.
        assertTrue(shown("这个标签已经有了，或者已经到 6 个上限"))
        click("保存")
        settleUntil { dismissed == 1 }
        // Tags are stored as one string, and after the refused duplicate it still holds the single
        // tag.
        assertEquals("工作", runBlocking { dao.byId(id) }!!.tags)
    }

    @Test
    fun deleteAfterConfirmationRemovesTodoAndAlarm() {
        val id = add("交水费", at(LocalDate.now().plusDays(1)))
        assertNotNull(alarms.nextScheduledAlarm)
        var dismissed = 0
        show { ScreenUtils.TodoDetailOverlay(true, id, { dismissed++ }, currentComposer, 0) }
        click("删除这条待办")
        // The first click only opens the confirmation; nothing is deleted until 删除 is clicked in
        // it.
        assertTrue(shown("删除后不会再提醒，也无法恢复。如果只是不想看到它，改用完成也可以。"))
        click("删除")
        settleUntil { dismissed == 1 }
        assertNull(runBlocking { dao.byId(id) })
        assertNull(alarms.nextScheduledAlarm)
    }

    @Test
    fun planCalendarListsTheChosenDayAndStepsMonths() {
        val next = YearMonth.now().plusMonths(1)
        val rent = add("交房租", at(next.atDay(10)))
        add("体检", at(next.atDay(20)))
        val edited = mutableListOf<Any?>()
        // The edit callback's argument is recorded, so the click on a list row can be checked
        // against the seeded id.
        show { ScreenUtils.PlanScreen(0, currentComposer, null) { edited += it } }
        val now = YearMonth.now()
        assertTrue(shown("${now.year} 年 ${now.monthValue} 月"))
        // The month step control is matched by its description rather than by text.
        click("下个月", description = true)
        assertTrue(shown("${next.year} 年 ${next.monthValue} 月"))
        click("10")
        assertTrue(shown("交房租") && !shown("体检"))
        click("20")
        assertTrue(shown("体检") && !shown("交房租"))
        click("15")
        assertTrue(shown("这一天没有安排"))
        // By list: both days get a header, in date order.
        click("按列表")
        // texts() walks nodes in tree order, so the filtered list gives the on-screen order of the
        // two titles.
        val order = texts().filter { it == "交房租" || it == "体检" }
        assertEquals(listOf("交房租", "体检"), order)
        click("交房租")
        assertEquals(listOf<Any?>(rent), edited)
    }

    // Runs the main looper and lets Room's background queries and the animations finish.
    override fun idle() = repeat(20) {
        // The real sleep lets Room's executor threads run, then the looper advances 50 ms of
        // shadow time, so one idle() moves the clock about one second over its 20 rounds.
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    private fun settleUntil(done: () -> Boolean) {
        // Up to 40 idle() calls, about 40 seconds of looper time, stopping once done() holds; the
        // final assert fails the test if it never does.
        repeat(40) { if (!done()) idle() }
        assertTrue(done())
    }

    /**
     * All strings a node carries: its text list, its editable field text if any, then its content
     * descriptions. shown, texts and clickTarget all match against this.
     */
    private fun SemanticsNode.strings() = (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
        .map { it.text } + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /**
     * Overrides the base listing so that field contents and descriptions can be searched too.
     */
    override fun texts() = all().flatMap { it.strings() }

    private fun shown(text: String) = text in texts()

    // A click on a text goes to the first clickable holding it among its texts, field text and descriptions.
    override fun clickTarget(text: String) = all().first { it.strings().contains(text) && SemanticsActions.OnClick in it.config }
}
