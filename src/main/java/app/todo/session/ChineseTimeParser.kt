/*
 * Compiled regular expressions for the Chinese date, time and repeat phrases that the quick-add
 * parser looks for. Two helpers turn a time-of-day or day-period match into a LocalTime. Numbers
 * are written as one to three digits or Chinese numerals, which DateTextParser.parseNumber
 * converts.
 */
package app.todo.session

import app.datetime.DateTextParser
import java.time.LocalTime

/** The token patterns of the quick-add parser, with the time-of-day resolvers. */
object ChineseTimeParser {
    private const val NUM = "(\\d{1,3}|[零一二两三四五六七八九十]{1,3})"
    private const val LATER = "(?:以后|之后|后)"

    val relativeDayPattern = Regex("大后天|后天|明天|今天|明晚|今晚|明早|今早")
    // group 1: optional prefix (下 = next week), group 2: the weekday character
    val weekdayPattern = Regex("(下|这|本)?(?:周|星期|礼拜)([一二三四五六日天])")
    val weekendPattern = Regex("(下|这|本)?周末")
    val monthDayPattern = Regex("${NUM}月${NUM}[日号]?")
    val dayOfMonthPattern = Regex("${NUM}[日号]")
    // group 1: optional period of the day, group 2: hour, group 3: minutes or 半
    val timeOfDayPattern = Regex("(凌晨|早上|上午|中午|下午|晚上)?${NUM}(?:点|[:：])(半|\\d{1,2}|[零一二三四五六七八九十]{1,3})?分?")
    val dayPeriodPattern = Regex("早上|上午|中午|下午|晚上")
    val minutesPattern = Regex("${NUM}分钟$LATER")
    val halfHourPattern = Regex("半个?小时$LATER")
    val hoursPattern = Regex("${NUM}个?(?:小时|钟头)$LATER")
    val daysPattern = Regex("${NUM}天$LATER")
    /**
     * Only one or two weeks match, as in 两周后; 三周后 does not.
     */
    val weeksPattern = Regex("[一两二12]个?(?:周|星期|礼拜)$LATER")
    val monthsPattern = Regex("${NUM}个月$LATER")
    val dailyPattern = Regex("每天|每日|天天")
    val weeklyPattern = Regex("每个?(?:周|星期|礼拜)([一二三四五六日])")
    /**
     * The day number is optional, so 每月 alone matches with an empty group 1.
     */
    val monthlyPattern = Regex("每个?月$NUM?[日号]?")
    val workdayPattern = Regex("(?:每个)?工作日")

    /** 下午 and 晚上 move hours before 12 to the afternoon, 中午 hours before 11; null if out of range. */
    fun timeOfDay(m: MatchResult): LocalTime? {
        var hour = DateTextParser.parseNumber(m.groupValues[2]) ?: return null
        // Minutes that parseNumber cannot read fall back to 0, and 半 means 30.
        val minute = if (m.groupValues[3] == "半") 30 else DateTextParser.parseNumber(m.groupValues[3]) ?: 0
        // Example: 下午3点半 gives 15:30 and 中午1点 gives 13:00, while 晚上12点 and 中午12点 keep hour 12.
        if ((m.groupValues[1] == "下午" || m.groupValues[1] == "晚上") && hour < 12 || m.groupValues[1] == "中午" && hour < 11) hour += 12
        // Example: 25点 or 3点70 gives null instead of letting LocalTime.of throw.
        return if (hour in 0..23 && minute in 0..59) LocalTime.of(hour, minute) else null
    }

    /**
     * Any text not listed, which for dayPeriodPattern can only be 晚上, gets 20:00.
     */
    fun dayPeriod(m: MatchResult): LocalTime = when (m.value) {
        "早上" -> LocalTime.of(8, 0)
        "上午" -> LocalTime.of(9, 0)
        "中午" -> LocalTime.of(12, 0)
        "下午" -> LocalTime.of(15, 0)
        else -> LocalTime.of(20, 0)
    }
}
