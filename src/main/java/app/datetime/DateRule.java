/*
 * Resolves one regex match over date text into a calendar date and writes it into a shared
 * ParseAccumulator. It is a Kotlin two-argument function, so it can be stored as the apply
 * callback of a RawMatch. Each instance is fixed to a base date and a kind, and invoke switches on
 * the kind to choose between relative-day words, weekday, upcoming-Saturday, month-and-day and
 * day-only handling. Every branch but the relative-day one always writes dateFromToken; that
 * branch may also set a default time of day and the evening flag, and leaves the accumulator
 * unchanged when no prefix fits.
 */
package app.datetime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import java.time.LocalDate;
import java.time.LocalTime;

public final class DateRule implements Function2<ParseAccumulator, MatchResult, Unit> {
    /**
     * Selects the branch in invoke: 0 to 3 each pick a specific rule, and any other value falls to
     * the day-of-month-only rule.
     */
    public final int kind;
    /**
     * Reference day that every offset is counted from; the weekday, Saturday and month-day
     * branches pass it through checkNotNull before using it.
     */
    public final LocalDate baseDate;

    public DateRule(LocalDate date, int kind) {
        this.kind = kind;
        baseDate = date;
    }

    @Override
    public final Unit invoke(ParseAccumulator acc, MatchResult match) {
        String prefix = null;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    // relative day words, some of them also set a default time of day
                    String text = match.getValue();
                    // Only the start of the matched text is tested, and the first prefix that fits
                    // wins; the four plain day words shift the base by 3, 2, 1 and 0 days.
                    if (StringsKt.startsWith(text, "\u5927\u540e\u5929", false)) {
                        acc.dateFromToken = baseDate.plusDays(3L);
                    } else if (StringsKt.startsWith(text, "\u540e\u5929", false)) {
                        acc.dateFromToken = baseDate.plusDays(2L);
                    } else if (StringsKt.startsWith(text, "\u660e\u5929", false)) {
                        acc.dateFromToken = baseDate.plusDays(1L);
                    } else if (StringsKt.startsWith(text, "\u4eca\u5929", false)) {
                        acc.dateFromToken = baseDate;
                    } else if (StringsKt.startsWith(text, "\u660e\u665a", false)) {
                        acc.dateFromToken = baseDate.plusDays(1L);
                        // The evening words also give 20:00 as a fallback time and raise
                        // eveningContext; the morning words below give 08:00 and leave
                        // eveningContext untouched.
                        acc.timePeriodDefault = LocalTime.of(20, 0);
                        acc.eveningContext = true;
                    } else if (StringsKt.startsWith(text, "\u4eca\u665a", false)) {
                        acc.dateFromToken = baseDate;
                        acc.timePeriodDefault = LocalTime.of(20, 0);
                        acc.eveningContext = true;
                    } else if (StringsKt.startsWith(text, "\u660e\u65e9", false)) {
                        acc.dateFromToken = baseDate.plusDays(1L);
                        acc.timePeriodDefault = LocalTime.of(8, 0);
                    } else if (StringsKt.startsWith(text, "\u4eca\u65e9", false)) {
                        acc.dateFromToken = baseDate;
                        acc.timePeriodDefault = LocalTime.of(8, 0);
                    }
                    return unit;
                }
            case 1:
                {
                    // weekday of this or next week; a past weekday without prefix rolls to next week
                    MatchGroupCollection groups = match.getGroups();
                    // Group 1 is the optional week prefix; when it is absent, prefix stays null.
                    MatchGroup prefixGroup = groups.get(1);
                    if (prefixGroup != null) {
                        prefix = prefixGroup.getValue();
                    }
                    MatchGroup dayGroup = groups.get(2);
                    Intrinsics.checkNotNull(dayGroup);
                    Integer weekday = DateTextParser.weekdayNumber(dayGroup.getValue().charAt(0));
                    Intrinsics.checkNotNull(weekday);
                    int weekdayValue = weekday;
                    Intrinsics.checkNotNull(baseDate);
                    // Goes back to the Monday of the base week, then forward to the requested day;
                    // e.g. a base on a Wednesday (value 3) with weekday 1 gives the base minus 2
                    // days, the Monday just passed.
                    LocalDate date = baseDate.minusDays(baseDate.getDayOfWeek().getValue() - 1).plusDays(weekdayValue - 1);
                    if (Intrinsics.areEqual(prefix, "\u4e0b")) {
                        date = date.plusDays(7L);
                    }
                    // Without the next-week prefix, a day already past rolls forward a week, so
                    // that Monday becomes the base plus 5 days; a day equal to the base is not
                    // before it and stays. With the prefix the week was already added above, and
                    // this step is skipped so there is no double shift.
                    if (!Intrinsics.areEqual(prefix, "\u4e0b") && date.isBefore(baseDate)) {
                        date = date.plusDays(7L);
                    }
                    Intrinsics.checkNotNull(date);
                    acc.dateFromToken = date;
                    return unit;
                }
            case 2:
                {
                    // upcoming Saturday, one week later with prefix
                    MatchGroup prefixGroup = match.getGroups().get(1);
                    // prefix is still null here, so an absent group 1 means no prefix.
                    String text = prefixGroup != null ? prefixGroup.getValue() : prefix;
                    Intrinsics.checkNotNull(baseDate);
                    // Days forward to the Saturday of this week: Monday (1) gives (13-1)%7 = 5,
                    // Saturday (6) gives 0 so a Saturday base stays, and Sunday (7) gives 6, the
                    // following Saturday.
                    LocalDate date = baseDate.plusDays((13 - baseDate.getDayOfWeek().getValue()) % 7);
                    if (Intrinsics.areEqual(text, "\u4e0b")) {
                        date = date.plusDays(7L);
                    }
                    Intrinsics.checkNotNull(date);
                    acc.dateFromToken = date;
                    return unit;
                }
            case 3:
                {
                    MatchGroupCollection groups = match.getGroups();
                    MatchGroup monthGroup = groups.get(1);
                    Intrinsics.checkNotNull(monthGroup);
                    // The month is not null-checked, so an unparseable month reaches
                    // resolveMonthDay as null, the same as in the day-only branch below; the day
                    // must parse.
                    Integer month = DateTextParser.parseNumber(monthGroup.getValue());
                    MatchGroup dayGroup = groups.get(2);
                    Intrinsics.checkNotNull(dayGroup);
                    Integer day = DateTextParser.parseNumber(dayGroup.getValue());
                    Intrinsics.checkNotNull(day);
                    int dayValue = day;
                    Intrinsics.checkNotNull(baseDate);
                    acc.dateFromToken = DateTextParser.resolveMonthDay(month, dayValue, baseDate);
                    return unit;
                }
            default:
                {
                    // Day-only match: group 1 holds the day and the month is passed as null.
                    MatchGroup dayGroup = match.getGroups().get(1);
                    Intrinsics.checkNotNull(dayGroup);
                    Integer day = DateTextParser.parseNumber(dayGroup.getValue());
                    Intrinsics.checkNotNull(day);
                    int dayValue = day;
                    Intrinsics.checkNotNull(baseDate);
                    acc.dateFromToken = DateTextParser.resolveMonthDay(null, dayValue, baseDate);
                    return unit;
                }
        }
    }
}
