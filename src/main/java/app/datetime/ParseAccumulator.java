/*
 * Mutable working state for one parse: rule callbacks write into its public fields as matches are
 * applied. DateRule sets the date, the default time of day and the evening flag, and TimeRule sets
 * amountBase. equals, hashCode and toString cover all nine fields, so two accumulators compare
 * equal exactly when every field matches.
 */
package app.datetime;

import kotlin.jvm.internal.Intrinsics;

import com.velvalia.app.data.model.RepeatKind;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.Set;

public final class ParseAccumulator {
    /**
     * Calendar date written by DateRule; each applied date match overwrites it, so the last one
     * applied wins.
     */
    public LocalDate dateFromToken;
    public LocalTime timeExplicit;
    /**
     * Fallback time from the relative evening or morning words (20:00 or 08:00), kept apart from
     * timeExplicit.
     */
    public LocalTime timePeriodDefault;
    /**
     * Reference time shifted by a relative amount in TimeRule, e.g. the base time plus 30 minutes.
     */
    public ZonedDateTime amountBase;
    /**
     * Set true together with the 20:00 default by the evening words in DateRule.
     */
    public boolean eveningContext;
    public boolean hasRepeat;
    public RepeatKind repeatKind;
    public Set<Integer> repeatWeekdays;
    public int repeatDayOfMonth;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParseAccumulator)) {
            return false;
        }
        ParseAccumulator other = (ParseAccumulator) o;
        if (!Intrinsics.areEqual(dateFromToken, other.dateFromToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(timeExplicit, other.timeExplicit)) {
            return false;
        }
        if (!Intrinsics.areEqual(timePeriodDefault, other.timePeriodDefault)) {
            return false;
        }
        if (!Intrinsics.areEqual(amountBase, other.amountBase)) {
            return false;
        }
        if (eveningContext != other.eveningContext) {
            return false;
        }
        if (hasRepeat != other.hasRepeat) {
            return false;
        }
        if (repeatKind != other.repeatKind) {
            return false;
        }
        if (!Intrinsics.areEqual(repeatWeekdays, other.repeatWeekdays)) {
            return false;
        }
        return repeatDayOfMonth == other.repeatDayOfMonth;
    }

    @Override
    public final int hashCode() {
        // Hash built with multiplier 31 in the same field order as equals; a null date or time
        // field adds 0.
        int result = (dateFromToken == null ? 0 : dateFromToken.hashCode()) * 31;
        result = (result + (timeExplicit == null ? 0 : timeExplicit.hashCode())) * 31;
        result = (result + (timePeriodDefault == null ? 0 : timePeriodDefault.hashCode())) * 31;
        result = (((result + (amountBase != null ? amountBase.hashCode() : 0)) * 31 + Boolean.hashCode(eveningContext)) * 31 + Boolean.hashCode(hasRepeat)) * 31;
        result = (repeatKind.hashCode() + result) * 31;
        result = (repeatWeekdays.hashCode() + result) * 31;
        return Integer.hashCode(repeatDayOfMonth) + result;
    }

    @Override
    public final String toString() {
        return "Acc(dateFromToken=" + dateFromToken + ", timeExplicit=" + timeExplicit + ", timePeriodDefault=" + timePeriodDefault
                + ", amountBase=" + amountBase + ", eveningContext=" + eveningContext + ", hasRepeat=" + hasRepeat
                + ", repeatKind=" + repeatKind + ", repeatWeekdays=" + repeatWeekdays
                + ", repeatDayOfMonth=" + repeatDayOfMonth + ")";
    }
}
