package app.datetime;

import D1.o_2;

import Z1.h_2;

import java.time.ZonedDateTime;
import java.util.regex.Pattern;

/**
 * Handler that sets acc.amountBase by adding a parsed amount to baseTime; kind selects the unit.
 */
public final class TimeRule implements Q1.e_2 {
    public final int kind;
    public final ZonedDateTime baseTime;

    public TimeRule(ZonedDateTime time, int kind) {
        this.kind = kind;
        baseTime = time;
    }

    @Override
    public final Object k(Object o1, Object o2) {
        o_2 unit = o_2.a;
        ParseAccumulator acc = (ParseAccumulator) o1;
        Z1.f_2 mm = (Z1.f_2) o2;
        switch (kind) {
            case 0:
                {
                    Z1.k_2 regex = DateTextParser.regex;
                    Z1.e_2 amountGroup = ((h_2) mm).c.c(1);
                    R1.i_2.b(amountGroup);
                    Integer amount = DateTextParser.parseNumber(amountGroup.a);
                    // An amount that does not parse adds 0, which leaves amountBase equal to
                    // baseTime.
                    acc.amountBase = baseTime.plusMinutes(amount != null ? amount.intValue() : 0);
                    return unit;
                }
            case 1:
                acc.amountBase = baseTime.plusMinutes(30L);
                return unit;
            case 2:
                {
                    Z1.k_2 regex = DateTextParser.regex;
                    Z1.e_2 amountGroup = ((h_2) mm).c.c(1);
                    R1.i_2.b(amountGroup);
                    Integer amount = DateTextParser.parseNumber(amountGroup.a);
                    acc.amountBase = baseTime.plusHours(amount != null ? amount.intValue() : 0);
                    return unit;
                }
            case 3:
                {
                    Z1.k_2 regex = DateTextParser.regex;
                    Z1.e_2 amountGroup = ((h_2) mm).c.c(1);
                    R1.i_2.b(amountGroup);
                    Integer amount = DateTextParser.parseNumber(amountGroup.a);
                    acc.amountBase = baseTime.plusDays(amount != null ? amount.intValue() : 0);
                    return unit;
                }
            case 4:
                {
                    // one or two weeks ahead
                    String text = ((h_2) mm).a.group();
                    Pattern pattern = Pattern.compile("[\u4e24\u4e8c2]");
                    // If the matched text contains any character of the class, 14 days are added,
                    // otherwise 7.
                    acc.amountBase = baseTime.plusDays((pattern.matcher(text).find() ? 2 : 1) * 7L);
                    return unit;
                }
            default:
                {
                    Z1.k_2 regex = DateTextParser.regex;
                    Z1.e_2 amountGroup = ((h_2) mm).c.c(1);
                    R1.i_2.b(amountGroup);
                    Integer amount = DateTextParser.parseNumber(amountGroup.a);
                    // plusMonths clamps to the last valid day, so one month from the 31st into a
                    // 30-day month lands on the 30th.
                    acc.amountBase = baseTime.plusMonths(amount != null ? amount.intValue() : 0);
                    return unit;
                }
        }
    }
}
