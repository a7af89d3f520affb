package app.icons;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Copies one LocalDateTime into the date, month, hour and minute states. Seconds and nanoseconds
 * are dropped.
 */
public final class SyncDateTimeAction implements Function0 {
   public SyncDateTimeAction(LocalDateTime localDateTime, C.e0_2 dateState, C.e0_2 monthState, C.e0_2 hourState, C.e0_2 minuteState) {
      this.dateTime = localDateTime;
      this.dateState = dateState;
      this.monthState = monthState;
      this.hourState = hourState;
      this.minuteState = minuteState;
   }

   @Override
   public final Object invoke() {
      LocalDate date = dateTime.toLocalDate();
      ArrayList hours = CalendarComposablesKt.hours;
      dateState.setValue(date);
      YearMonth month = YearMonth.from((LocalDate) dateState.getValue());
      monthState.setValue(month);
      // Hour is in the range 0–23 and minute is in 0–59, both boxed as Integer.
      int hour = dateTime.getHour();
      hourState.setValue(hour);
      int minute = dateTime.getMinute();
      minuteState.setValue(minute);
      return Unit.INSTANCE;
   }

   public final C.e0_2 dateState;
   public final C.e0_2 minuteState;
   public final C.e0_2 hourState;
   public final C.e0_2 monthState;
   public final LocalDateTime dateTime;
}
