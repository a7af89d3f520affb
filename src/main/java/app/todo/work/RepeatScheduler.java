/*
 * Finds the next instant at which a repeat rule fires. nextOccurrenceAfter reads a base instant as
 * a local date and time in the given zone and passes them to nextOccurrence. nextOccurrence walks
 * forward one day at a time, tests each date against the rule's kind, and keeps the base time of
 * day. A caller-supplied predicate decides whether a matching candidate is late enough, and the
 * walk stops at the first accepted candidate or after 400 days.
 */
package app.todo.work;

import com.velvalia.app.data.model.RepeatRule;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class RepeatScheduler {
   /**
    * The seven to-do sections in a fixed order, from OVERDUE to DONE.
    */
   public static final List<TodoSection> sections = CollectionsKt.listOf(new TodoSection[]{TodoSection.OVERDUE,
    TodoSection.TODAY, TodoSection.TOMORROW, TodoSection.THIS_WEEK, TodoSection.LATER, TodoSection.NO_TIME,
    TodoSection.DONE});

   public static Long nextOccurrenceAfter(
      RepeatRule repeat,
      long fromEpoch,
      long blockFromEpoch,
      ZoneId zone
   ) {
      Intrinsics.checkNotNullParameter(zone, "zone");
      if (!repeat.isRepeating()) {
         return null;
      }
      ZonedDateTime base = Instant.ofEpochMilli(fromEpoch).atZone(zone);
      // The result must be strictly after both instants. If blockFromEpoch is three days after
      // fromEpoch, the daily candidates on the next three days are rejected and the fourth day's
      // candidate is returned.
      long floor = Math.max(fromEpoch, blockFromEpoch);
      LocalDate baseDate = base.toLocalDate();
      Intrinsics.checkNotNullExpressionValue(baseDate, "toLocalDate(...)");
      LocalTime baseTime = base.toLocalTime();
      Intrinsics.checkNotNullExpressionValue(baseTime, "toLocalTime(...)");
      // fromInclusive is false, so the search starts on the day after the base date, even when a
      // later time on the same day would fit.
      return nextOccurrence(repeat, baseDate, baseTime, zone, false, new AfterThresholdPredicate(floor));
   }

   public static Long nextOccurrence(RepeatRule repeat, LocalDate from, LocalTime time, ZoneId zone, boolean fromInclusive, Function1 acceptable) {
      // Without configured weekdays the start date's weekday is used
      Collection<Integer> weekdayValues = (Collection<Integer>) repeat.getWeekdays();
      // Weekday numbers follow DayOfWeek.getValue, 1 for Monday through 7 for Sunday. For example,
      // {1, 3} with a Monday start and an exclusive search first matches that Wednesday.
      Set weekdays = (Set) (weekdayValues.isEmpty()
         ? SetsKt.setOf(Integer.valueOf(from.getDayOfWeek().getValue()))
         : weekdayValues);

      int dayOfMonth = repeat.getDayOfMonth();
      // A dayOfMonth outside 1..31, such as 0, falls back to the start date's own day of month.
      int startDay = 1 <= dayOfMonth && dayOfMonth < 32 ? repeat.getDayOfMonth() : from.getDayOfMonth();

      LocalDate cursor;
      if (fromInclusive) {
         cursor = from;
      } else {
         cursor = from.plusDays(1L);
      }

      boolean matches;
      long candidate;
      // Look ahead at most 400 days
      for (int attempt = 0; attempt < 400; ++attempt) {
         switch (repeat.getKind()) {
            case NONE:
               matches = false;
               break;
            case DAILY:
               matches = true;
               break;
            case WEEKLY:
               matches = weekdays.contains(cursor.getDayOfWeek().getValue());
               break;
            case MONTHLY:
               // Short months clamp the target day, so startDay 31 matches day 30 in a 30-day
               // month and the last day of February.
               if (cursor.getDayOfMonth() != Math.min(startDay, cursor.lengthOfMonth())) {
                  matches = false;
               } else {
                  matches = true;
               }
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }

         if (matches) {
            // Joins the date with the fixed time of day in the zone. java.time moves a time inside
            // a daylight-saving gap forward, and an ambiguous time takes the earlier offset.
            candidate = cursor.atTime(time).atZone(zone).toInstant().toEpochMilli();
            // The predicate sees only dates that match the rule, and a rejected match just moves
            // the cursor on.
            if (((Boolean) acceptable.invoke(candidate)) == true) {
               return candidate;
            }
         }

         cursor = cursor.plusDays(1L);
      }

      // Reached for kind NONE, which never matches, and whenever no accepted match falls within
      // 400 days of the first cursor date.
      return null;
   }
}
