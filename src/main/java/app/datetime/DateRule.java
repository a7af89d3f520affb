package app.datetime;

import D1.o_2;

import R1.i_2;

import Z1.h_2;
import Z1.s_2;

import java.time.LocalDate;
import java.time.LocalTime;

/**
 * Handler for one match kind, fixed at construction. Each kind sets acc.dateFromToken relative to
 * baseDate and returns the unit value.
 */
public final class DateRule implements Q1.e_2 {
    public final int kind;
    public final LocalDate baseDate;

    public DateRule(LocalDate date, int kind) {
        this.kind = kind;
        baseDate = date;
    }

    @Override
    public final Object k(Object o1, Object o2) {
        String prefix = null;
        o_2 unit = o_2.a;
        ParseAccumulator acc = (ParseAccumulator) o1;
        Z1.f_2 mm = (Z1.f_2) o2;
        switch (kind) {
            case 0:
                {
                    // relative day words, some of them also set a default time of day
                    String text = ((h_2) mm).a.group();
                    // Tests run in order and the first one that passes wins, so a token that
                    // satisfies several tests takes the earliest branch. A token matching none
                    // leaves acc untouched.
                    if (s_2.g0(text, "\u5927\u540e\u5929")) {
                        acc.dateFromToken = baseDate.plusDays(3L);
                    } else if (s_2.g0(text, "\u540e\u5929")) {
                        acc.dateFromToken = baseDate.plusDays(2L);
                    } else if (s_2.g0(text, "\u660e\u5929")) {
                        acc.dateFromToken = baseDate.plusDays(1L);
                    } else if (s_2.g0(text, "\u4eca\u5929")) {
                        acc.dateFromToken = baseDate;
                    } else if (s_2.g0(text, "\u660e\u665a")) {
                        acc.dateFromToken = baseDate.plusDays(1L);
                        // Some words also set a default time: 20:00 together with eveningContext,
                        // or 08:00.
                        acc.timePeriodDefault = LocalTime.of(20, 0);
                        acc.eveningContext = true;
                    } else if (s_2.g0(text, "\u4eca\u665a")) {
                        acc.dateFromToken = baseDate;
                        acc.timePeriodDefault = LocalTime.of(20, 0);
                        acc.eveningContext = true;
                    } else if (s_2.g0(text, "\u660e\u65e9")) {
                        acc.dateFromToken = baseDate.plusDays(1L);
                        acc.timePeriodDefault = LocalTime.of(8, 0);
                    } else if (s_2.g0(text, "\u4eca\u65e9")) {
                        acc.dateFromToken = baseDate;
                        acc.timePeriodDefault = LocalTime.of(8, 0);
                    }
                    return unit;
                }
            case 1:
                {
                    // weekday of this or next week; a past weekday without prefix rolls to next week
                    H.k_2 groups = ((h_2) mm).c;
                    Z1.e_2 prefixGroup = groups.c(1);
                    if (prefixGroup != null) {
                        prefix = prefixGroup.a;
                    }
                    Z1.k_2 regex = DateTextParser.regex;
                    Z1.e_2 dayGroup = groups.c(2);
                    i_2.b(dayGroup);
                    Integer weekday = DateTextParser.weekdayNumber(dayGroup.a.charAt(0));
                    i_2.b(weekday);
                    int weekdayValue = weekday;
                    i_2.b(baseDate);
                    // Day-of-week values run from 1 (Monday) to 7 (Sunday), so this gives the
                    // requested weekday in baseDate's week. From a Wednesday, weekday 1 gives the
                    // Monday two days earlier.
                    LocalDate date = baseDate.minusDays(baseDate.getDayOfWeek().getValue() - 1).plusDays(weekdayValue - 1);
                    // With this prefix the week is added exactly once, with no further roll.
                    if (i_2.a(prefix, "\u4e0b")) {
                        date = date.plusDays(7L);
                    }
                    // Without the prefix, a day before baseDate moves one week ahead. A weekday
                    // equal to baseDate's own stays on baseDate.
                    if (!i_2.a(prefix, "\u4e0b") && date.isBefore(baseDate)) {
                        date = date.plusDays(7L);
                    }
                    i_2.b(date);
                    acc.dateFromToken = date;
                    return unit;
                }
            case 2:
                {
                    // upcoming Saturday, one week later with prefix
                    Z1.e_2 prefixGroup = ((h_2) mm).c.c(1);
                    String text = prefixGroup != null ? prefixGroup.a : prefix;
                    i_2.b(baseDate);
                    // (13 - day) % 7 counts the days to Saturday: Monday gives 5, Saturday 0 and
                    // Sunday 6.
                    LocalDate date = baseDate.plusDays((13 - baseDate.getDayOfWeek().getValue()) % 7);
                    if (i_2.a(text, "\u4e0b")) {
                        date = date.plusDays(7L);
                    }
                    i_2.b(date);
                    acc.dateFromToken = date;
                    return unit;
                }
            case 3:
                {
                    Z1.k_2 regex = DateTextParser.regex;
                    H.k_2 groups = ((h_2) mm).c;
                    Z1.e_2 monthGroup = groups.c(1);
                    i_2.b(monthGroup);
                    Integer month = DateTextParser.parseNumber(monthGroup.a);
                    Z1.e_2 dayGroup = groups.c(2);
                    i_2.b(dayGroup);
                    Integer day = DateTextParser.parseNumber(dayGroup.a);
                    // Only day is null-checked; month is passed on as parsed.
                    i_2.b(day);
                    int dayValue = day;
                    i_2.b(baseDate);
                    acc.dateFromToken = DateTextParser.resolveMonthDay(month, dayValue, baseDate);
                    return unit;
                }
            default:
                {
                    Z1.k_2 regex = DateTextParser.regex;
                    Z1.e_2 dayGroup = ((h_2) mm).c.c(1);
                    i_2.b(dayGroup);
                    Integer day = DateTextParser.parseNumber(dayGroup.a);
                    i_2.b(day);
                    int dayValue = day;
                    i_2.b(baseDate);
                    // With no month group, resolveMonthDay receives null for the month.
                    acc.dateFromToken = DateTextParser.resolveMonthDay(null, dayValue, baseDate);
                    return unit;
                }
        }
    }
}
