/*
 * Turns epoch-millisecond instants into short Chinese display text: calendar-day labels relative
 * to a reference instant, 24-hour clock times, rough elapsed spans and weekday names.
 * formatDateTime joins formatRelativeDate and formatTime with a space. Both read the same instant
 * in the same zone, so the day label and the clock time agree on the date.
 */
package app.todo.work;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class DateTextFormatter {
   /**
    * Hours are 24-hour and zero-padded, as in 09:05, with no seconds and no date.
    */
   public static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("HH:mm");

   public static String formatRelativeDate(long timeMillis, long referenceMillis, ZoneId zone) {
      Intrinsics.checkNotNullParameter(zone, "zone");
      LocalDate date = Instant.ofEpochMilli(timeMillis).atZone(zone).toLocalDate();
      LocalDate referenceDate = Instant.ofEpochMilli(referenceMillis).atZone(zone).toLocalDate();
      // Counts calendar days between the two local dates, not 24-hour spans, so 23:59 one day
      // against 00:01 the next gives 1.
      long days = ChronoUnit.DAYS.between(referenceDate, date);
      String label;
      if (days == -2L) {
         label = "前天";
      } else if (days == -1L) {
         label = "昨天";
      } else if (days == 0L) {
         label = "今天";
      } else if (days == 1L) {
         label = "明天";
      } else if (days == 2L) {
         label = "后天";
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append(date.getMonthValue());
         builder.append("月");
         builder.append(date.getDayOfMonth());
         builder.append("日");
         String monthDay = builder.toString();
         // Between -350 and 350 days the weekday is added, so days = 10 gives month and day plus
         // weekday. At 351 or -351 only month and day remain, and the year is never shown.
         if (-350L <= days && days < 351L) {
            DayOfWeek dayOfWeek = date.getDayOfWeek();
            Intrinsics.checkNotNullExpressionValue(dayOfWeek, "getDayOfWeek(...)");
            label = monthDay + " " + formatWeekday(dayOfWeek);
         } else {
            label = monthDay;
         }
      }

      return label;
   }

   public static String formatDateTime(long timeMillis, long referenceMillis, ZoneId zone) {
      Intrinsics.checkNotNullParameter(zone, "zone");
      return formatRelativeDate(timeMillis, referenceMillis, zone) + " " + formatTime(timeMillis, zone);
   }

   public static String formatElapsed(long then, long now) {
      // A positive diff means then lies in the future, and its sign picks the form ending in
      // "after" or the form starting with "already passed".
      final long diff = then - now;
      // Integer division truncates, so 119,999 ms counts as 1 minute and 59,999 ms as 0, which
      // gives the "just now" text.
      long minutes = Math.abs(diff) / 60000;
      if (minutes < 1L) {
         return "刚刚";
      } else {
         // Each unit truncates and a month is a fixed 30-day block: 90 minutes gives 1 hour, 3,000
         // minutes gives 2 days, and 50,000 minutes gives 1 month.
         String unit = minutes < 60L
            ? minutes + " 分钟"
            : (minutes < 1440L
               ? minutes / 60 + " 小时"
               : (minutes < 43200L ? minutes / 1440 + " 天" : minutes / 43200 + " 个月"));
         return diff >= 0L
            ? unit + "后"
            : "已过 " + unit;
      }
   }

   public static String formatTime(long epoch, ZoneId zone) {
      Intrinsics.checkNotNullParameter(zone, "zone");
      LocalTime time = Instant.ofEpochMilli(epoch).atZone(zone).toLocalTime();
      String result = TIME_FORMAT.format(time);
      Intrinsics.checkNotNullExpressionValue(result, "format(...)");
      return result;
   }

   public static String formatWeekday(DayOfWeek day) {
      String label;
      switch (day) {
         case MONDAY:
            label = "周一";
            break;
         case TUESDAY:
            label = "周二";
            break;
         case WEDNESDAY:
            label = "周三";
            break;
         case THURSDAY:
            label = "周四";
            break;
         case FRIDAY:
            label = "周五";
            break;
         case SATURDAY:
            label = "周六";
            break;
         case SUNDAY:
            label = "周日";
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return label;
   }
}
