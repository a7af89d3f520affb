/*
 * Checks how RepeatScheduler picks the next occurrence of a daily, weekly or monthly rule, and how
 * DateTextFormatter words times relative to now. Everything runs in the fixed Asia/Shanghai zone
 * so results do not depend on the machine. at() turns a short MM-ddTHH:mm text into epoch millis
 * in 2025, and next() passes both the reminder and now through it.
 */
package app.todo.work

import com.velvalia.app.data.model.RepeatKind
import com.velvalia.app.data.model.RepeatRule
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Test

class RepeatSchedulerTest {
    private val zone = ZoneId.of("Asia/Shanghai")
    private fun at(s: String) = LocalDateTime.parse("2025-$s").atZone(zone).toInstant().toEpochMilli()
    private fun next(rule: RepeatRule, remindAt: String, now: String) = RepeatScheduler.nextOccurrenceAfter(rule, at(remindAt), at(now), zone)

    @Test
    fun doneRepeatingTodoAdvances() {
        assertEquals(at("03-06T09:00"), next(RepeatRule(RepeatKind.DAILY), "03-05T09:00", "03-05T10:00"))
        // Missed days are skipped: the next one is after now.
        assertEquals(at("03-06T09:00"), next(RepeatRule(RepeatKind.DAILY), "03-01T09:00", "03-05T10:00"))
        // 5 March 2025 is a Wednesday (3). With Monday, Wednesday and Friday on, and 10:00 already
        // past the 09:00 reminder, the next match is Friday the 7th.
        assertEquals(at("03-07T09:00"), next(RepeatRule(RepeatKind.WEEKLY, setOf(1, 3, 5)), "03-05T09:00", "03-05T10:00"))
        // No weekdays: the reminder's own weekday.
        assertEquals(at("03-12T09:00"), next(RepeatRule(RepeatKind.WEEKLY), "03-05T09:00", "03-05T10:00"))
        // April has no 31st, so the date is clamped to its last day, the 30th.
        assertEquals(at("04-30T09:00"), next(RepeatRule(RepeatKind.MONTHLY, dayOfMonth = 31), "03-31T09:00", "03-31T10:00"))
        // The rule keeps dayOfMonth 31, so from 30 April the next date is 31 May, not 30 May.
        assertEquals(at("05-31T09:00"), next(RepeatRule(RepeatKind.MONTHLY, dayOfMonth = 31), "04-30T09:00", "04-30T10:00"))
        assertEquals(null, next(RepeatRule.NONE, "03-05T09:00", "03-05T10:00"))
        // The schedule sheet's preview: the chosen start if it is still ahead, else the next one after now.
        val preview = { start: String -> RepeatScheduler.nextOccurrence(RepeatRule(RepeatKind.DAILY), LocalDate.parse("2025-" + start.substring(0, 5)), LocalTime.parse(start.substring(6)), zone, true, InRangePredicate(at(start), at("03-05T10:00"))) }
        // 18:00 is still after now (10:00), so the chosen start is returned unchanged.
        assertEquals(at("03-05T18:00"), preview("03-05T18:00"))
        // 1 March 09:00 is past, so the result is the first daily occurrence after now, 6 March
        // 09:00.
        assertEquals(at("03-06T09:00"), preview("03-01T09:00"))
    }

    @Test
    fun dateTexts() {
        val now = at("03-05T10:00")
        assertEquals("明天 09:00", DateTextFormatter.formatDateTime(at("03-06T09:00"), now, zone))
        assertEquals("3月10日 周一 09:00", DateTextFormatter.formatDateTime(at("03-10T09:00"), now, zone))
        // 365 days after 10 March 2025 is 10 March 2026, and the text still carries only the month
        // and day.
        assertEquals("3月10日", DateTextFormatter.formatRelativeDate(at("03-10T09:00") + 365 * 86_400_000L, now, zone))
        // 90 minutes ago reads as 1 hour, so the partial hour is dropped.
        assertEquals("已过 1 小时", DateTextFormatter.formatElapsed(now - 90 * 60_000L, now))
        assertEquals("2 天后", DateTextFormatter.formatElapsed(now + 2 * 86_400_000L, now))
    }
}
