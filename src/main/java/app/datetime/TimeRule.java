/*
 * Turns a relative-amount match into an absolute time by shifting a fixed reference ZonedDateTime,
 * then stores the result in ParseAccumulator.amountBase. The kind chosen at construction picks the
 * unit: minutes, a fixed half hour, hours, days, one or two weeks, or months for any other kind.
 * The amount comes from capture group 1 where the unit needs one.
 */
package app.datetime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;

import java.time.ZonedDateTime;
import java.util.regex.Pattern;

public final class TimeRule implements Function2<ParseAccumulator, MatchResult, Unit> {
    public final int kind;
    public final ZonedDateTime baseTime;

    public TimeRule(ZonedDateTime time, int kind) {
        this.kind = kind;
        baseTime = time;
    }

    @Override
    public final Unit invoke(ParseAccumulator acc, MatchResult match) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    MatchGroup amountGroup = match.getGroups().get(1);
                    Intrinsics.checkNotNull(amountGroup);
                    Integer amount = DateTextParser.parseNumber(amountGroup.getValue());
                    // parseNumber may give null; the shift is then 0 and amountBase equals
                    // baseTime.
                    acc.amountBase = baseTime.plusMinutes(amount != null ? amount.intValue() : 0);
                    return unit;
                }
            case 1:
                acc.amountBase = baseTime.plusMinutes(30L);
                return unit;
            case 2:
                {
                    MatchGroup amountGroup = match.getGroups().get(1);
                    Intrinsics.checkNotNull(amountGroup);
                    Integer amount = DateTextParser.parseNumber(amountGroup.getValue());
                    acc.amountBase = baseTime.plusHours(amount != null ? amount.intValue() : 0);
                    return unit;
                }
            case 3:
                {
                    MatchGroup amountGroup = match.getGroups().get(1);
                    Intrinsics.checkNotNull(amountGroup);
                    Integer amount = DateTextParser.parseNumber(amountGroup.getValue());
                    acc.amountBase = baseTime.plusDays(amount != null ? amount.intValue() : 0);
                    return unit;
                }
            case 4:
                {
                    // one or two weeks ahead
                    String text = match.getValue();
                    // Any of the three characters in this class, the digit 2 included, anywhere in
                    // the text doubles the shift to 14 days; otherwise it is 7.
                    Pattern pattern = Pattern.compile("[\u4e24\u4e8c2]");
                    acc.amountBase = baseTime.plusDays((pattern.matcher(text).find() ? 2 : 1) * 7L);
                    return unit;
                }
            default:
                {
                    MatchGroup amountGroup = match.getGroups().get(1);
                    Intrinsics.checkNotNull(amountGroup);
                    Integer amount = DateTextParser.parseNumber(amountGroup.getValue());
                    // plusMonths clamps to the last valid day, so a base on the 31st plus 1 month
                    // lands on the 30th, or on the end of February.
                    acc.amountBase = baseTime.plusMonths(amount != null ? amount.intValue() : 0);
                    return unit;
                }
        }
    }
}
