/*
 * Builds a table from each DayOfWeek ordinal to a 1-based position, Monday 1 through Sunday 7,
 * sized to the number of constants. Each store sits in its own try, so a constant missing at run
 * time throws NoSuchFieldError only for its own slot, which stays 0.
 */
package app.todo.work;

import java.time.DayOfWeek;

public abstract class DayOfWeekOrdinalMap {
   public static final int[] DAY_OF_WEEK_SWITCH_MAP;

   static {
      int[] days = new int[DayOfWeek.values().length];
      try {
         days[DayOfWeek.MONDAY.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         days[DayOfWeek.TUESDAY.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         days[DayOfWeek.WEDNESDAY.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         days[DayOfWeek.THURSDAY.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      try {
         days[DayOfWeek.FRIDAY.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {}
      try {
         days[DayOfWeek.SATURDAY.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {}
      try {
         days[DayOfWeek.SUNDAY.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {}
      DAY_OF_WEEK_SWITCH_MAP = days;
   }
}
