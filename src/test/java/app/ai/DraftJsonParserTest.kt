/*
 * Feeds one reply array through parseDrafts and compares the whole draft list, so each JSON item
 * shows one field rule. The rules covered are title aliases, date formats, the default time,
 * repeat spellings, weekday filtering, tag splitting and dropped items.
 */
package app.ai

import com.velvalia.app.data.model.RepeatKind
import com.velvalia.app.data.model.RepeatRule
import com.velvalia.app.data.model.TodoDraft
import com.velvalia.app.data.model.TodoSource
import java.time.LocalDateTime
import java.time.ZoneId
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // TodoApp is not in the build yet
class DraftJsonParserTest {
    private val zone = ZoneId.of("Asia/Shanghai")

    /**
     * Converts a local wall time in Shanghai to epoch millis; that zone has no daylight shift, so
     * every expected time is UTC+8.
     */
    private fun at(local: String) = LocalDateTime.parse(local).atZone(zone).toInstant().toEpochMilli()

    @Test
    fun draftsFollowTheFieldRules() {
        // Traced: a date-only dueAt and a midnight remind both get 09:00, and a remind that fails
        // to parse falls back to dueAt. 15:00 at +09:00 becomes 14:00 here. Weekdays drop 8, 9,
        // text and repeats, so 5,5,8,2 gives 5 and 2. Tags split on the full-width comma. The
        // title string null and the bare number 7 yield no draft.
        val json = """[
            {"text": "交报告", "desc": "周报", "due": "2025-03-06 15:00", "important": "x", "star": true},
            {"content": " ", "name": "跑步", "repeat": "daily", "remind": "2025-03-06T00:00"},
            {"title": "开会", "repeat": "每周", "weekdays": "1、3, 9,x", "dueAt": "2025-03-06"},
            {"title": "交房租", "repeatKind": "MONTH", "dayOfMonth": 40, "weekdays": [5, 5, 8, 2],
             "dueAt": "2025-03-06T15:00+09:00", "remindAt": "明天"},
            {"title": "null"}, 7,
            {"title": "看书", "recurrence": "sometimes", "tags": "读书，学习"}
        ]"""
        val t = TodoSource.TEXT
        assertEquals(
            listOf(
                TodoDraft("交报告", "周报", at("2025-03-06T15:00"), at("2025-03-06T15:00"), RepeatRule.NONE, true, emptyList(), t),
                TodoDraft("跑步", "", null, at("2025-03-06T09:00"), RepeatRule(RepeatKind.DAILY), false, emptyList(), t),
                TodoDraft("开会", "", at("2025-03-06T09:00"), at("2025-03-06T09:00"), RepeatRule(RepeatKind.WEEKLY, setOf(1, 3)), false, emptyList(), t),
                TodoDraft("交房租", "", at("2025-03-06T14:00"), at("2025-03-06T14:00"), RepeatRule(RepeatKind.MONTHLY, setOf(5, 2)), false, emptyList(), t),
                TodoDraft("看书", "", null, null, RepeatRule.NONE, false, listOf("读书", "学习"), t),
            ),
            DraftJsonParser.parseDrafts(JSONArray(json), zone, 0L, t),
        )
    }
}
