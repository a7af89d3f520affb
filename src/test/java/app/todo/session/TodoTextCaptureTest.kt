package app.todo.session

import com.velvalia.app.awaitStartup
import com.velvalia.app.closeAppDatabase
import com.velvalia.app.data.model.RepeatKind
import com.velvalia.app.data.model.RepeatRule
import com.velvalia.app.data.model.TodoSource
import java.time.LocalDateTime
import java.time.ZoneId
import android.app.AlarmManager
import com.velvalia.app.TodoApp
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TodoTextCaptureTest {
    private val app = RuntimeEnvironment.getApplication() as TodoApp
    /**
     * Lazy, so the view model is built inside a test, after startupDone has returned.
     */
    private val vm by lazy { HomeViewModel(app.repository) }

    @Before
    fun startupDone() = awaitStartup(app)

    @After
    fun closeDb() {
        closeAppDatabase(app)
    }

    @Test
    fun typedSentenceIsSavedWithItsReminderAndFeedback() = runBlocking {
        TodoTextCapture("明天下午3点开会 #工作", vm).capture()
        // Computed from the live clock in the view model's zone; the stored tags hold the bare
        // word, and the next alarm fires at that same time.
        val due = LocalDate.now(vm.zoneId).plusDays(1).atTime(15, 0).atZone(vm.zoneId).toInstant().toEpochMilli()
        val saved = app.repository.todoDao.active().single()
        assertEquals(listOf("开会", due, "工作"), listOf(saved.title, saved.remindAt, saved.tags))
        assertEquals(ParsedInput("开会", due, false), vm.feedback.value)
        assertEquals(due, shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm?.triggerAtTime)
    }

    private val zone = ZoneId.of("Asia/Shanghai")
    private fun at(s: String) = LocalDateTime.parse("2025-$s").atZone(zone).toInstant().toEpochMilli()

    // now = Wed 2025-03-05 10:00
    private fun capture(text: String) = TodoTextCapture(text, vm).parse(at("03-05T10:00"), zone)

    private fun check(text: String, title: String, due: String?, repeat: RepeatRule, tags: List<String>, timeMissing: Boolean) {
        val (draft, state) = capture(text)
        val dueAt = due?.let { at(it) }
        assertEquals(text, listOf(title, dueAt, dueAt, repeat, tags, TodoSource.TEXT), listOf(draft.title, draft.dueAt, draft.remindAt, draft.repeat, draft.tags, draft.source))
        assertEquals(text, ParsedInput(title, dueAt, timeMissing), state)
    }

    @Test
    fun sentencesBecomeTodos() {
        check("明天下午3点开会 #工作", "开会", "03-06T15:00", RepeatRule.NONE, listOf("工作"), false)
        // The weekly handler reads one weekday character: 一 is the repeat, 三五 stays in the title.
        check("每周一三五 9点 跑步", "三五 跑步", "03-10T09:00", RepeatRule(RepeatKind.WEEKLY, setOf(1)), emptyList(), false)
        // The evening word sets 20:00 today, yet the time still counts as missing.
        check("今晚 看书", "看书", "03-05T20:00", RepeatRule.NONE, emptyList(), true)
        check("买菜", "买菜", null, RepeatRule.NONE, emptyList(), false)
        check("", "", null, RepeatRule.NONE, emptyList(), false)
    }

    @Test
    fun dateWordsAmountsAndRepeats() {
        // The lead-in words before the task and the tag are stripped, and the day after tomorrow
        // gets the 09:00 default.
        check("提醒我后天去取快递 #生活", "取快递", "03-07T09:00", RepeatRule.NONE, listOf("生活"), true)
        check("下周一交报告", "交报告", "03-10T09:00", RepeatRule.NONE, emptyList(), true)
        // A weekday matching today stays today at 09:00 though that hour has passed, while a bare
        // past hour, as with 8点, rolls to tomorrow.
        check("周三开会", "开会", "03-05T09:00", RepeatRule.NONE, emptyList(), true)
        // Next weekend skips this week's Saturday and lands on the one after.
        check("下周末爬山", "爬山", "03-15T09:00", RepeatRule.NONE, emptyList(), true)
        check("3月20日 体检", "体检", "03-20T09:00", RepeatRule.NONE, emptyList(), true)
        // Relative amounts keep the time-missing flag: 30 minutes gives 10:30, and two weeks keeps
        // 10:00 fourteen days on.
        check("30分钟后打电话", "打电话", "03-05T10:30", RepeatRule.NONE, emptyList(), true)
        check("两周后复查", "复查", "03-19T10:00", RepeatRule.NONE, emptyList(), true)
        // A time alone that has passed today rolls to tomorrow.
        check("8点晨跑", "晨跑", "03-06T08:00", RepeatRule.NONE, emptyList(), false)
        // Daily with no hour gives a due time one hour after now, at 11:00, and the time is not
        // flagged as missing.
        check("每天喝水", "喝水", "03-05T11:00", RepeatRule(RepeatKind.DAILY), emptyList(), false)
        check("每月15号交房租", "交房租", "03-15T09:00", RepeatRule(RepeatKind.MONTHLY, dayOfMonth = 15), emptyList(), true)
        // Workdays give a weekly rule for Monday to Friday, first due the next day at 09:00, not
        // today.
        check("工作日 打卡", "打卡", "03-06T09:00", RepeatRule(RepeatKind.WEEKLY, (1..5).toSet()), emptyList(), true)
    }
}
