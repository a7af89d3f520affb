/*
 * Static helpers that turn Chinese or Arabic number text, weekday characters and day-of-month
 * requests into numbers and LocalDate values. Each helper returns null instead of throwing on
 * input it cannot use.
 */
package app.datetime;

import java.time.DateTimeException;
import java.time.LocalDate;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Number and date helpers shared by the date and time rules.
 */
public abstract class DateTextParser {
    public static final Regex regex = new Regex("\\d+");

    /**
     * Arabic digits, or Chinese numerals up to 99 (十五, 二十, 两); null when the text is neither.
     */
    public static Integer parseNumber(String text) {
        // Regex.matches needs the whole text to be digits, so "12a" goes to the loop and gives
        // null. "9999999999" matches but overflows Int, so toIntOrNull gives null.
        if (regex.matches(text)) {
            return StringsKt.toIntOrNull(text);
        }
        int value = 0;
        int digit = 0;
        for (char c : text.toCharArray()) {
            if (c == '十') {
                // A 十 with no digit before it counts as ten: 十五 is 10 plus 5, and 二十 is 2 times 10
                // plus 0.
                value += (digit == 0 ? 1 : digit) * 10;
                digit = 0;
            } else {
                digit = c == '两' ? 2 : "零一二三四五六七八九".indexOf(c);
                if (digit < 0) {
                    return null;
                }
            }
        }
        // Empty text gives null, not 0.
        return text.isEmpty() ? null : value + digit;
    }

    /** 一 to 六 give 1 to 6, 日 and 天 give 7; any other character gives null. */
    public static Integer weekdayNumber(char c) {
        int index = c == '天' ? 6 : "一二三四五六日".indexOf(c);
        return index < 0 ? null : index + 1;
    }

    /**
     * The given day of the given month this year (of this month without one); a date already past
     * moves to next year (next month). A day the month does not have gives null.
     */
    public static LocalDate resolveMonthDay(Integer month, int day, LocalDate today) {
        try {
            LocalDate date = month == null ? today.withDayOfMonth(day) : LocalDate.of(today.getYear(), month, day);
            if (date.isBefore(today)) {
                // plusMonths clamps to the month's last day. So day 30, asked on the 31st of a
                // month followed by February, lands on February's last day.
                date = month == null ? date.plusMonths(1L) : date.plusYears(1L);
            }
            return date;
        } catch (DateTimeException e) {
            return null;
        }
    }
}
