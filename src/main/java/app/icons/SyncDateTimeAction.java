/*
 * Function0 that copies one captured LocalDateTime into four separate states: date, month, hour
 * and minute.
 */
package app.icons;

import androidx.compose.runtime.MutableState;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SyncDateTimeAction implements Function0 {
   public SyncDateTimeAction(LocalDateTime localDateTime, MutableState dateState, MutableState monthState, MutableState hourState, MutableState minuteState) {
      this.dateTime = localDateTime;
      this.dateState = dateState;
      this.monthState = monthState;
      this.hourState = hourState;
      this.minuteState = minuteState;
   }

   @Override
   public final Object invoke() {
      LocalDate date = dateTime.toLocalDate();
      dateState.setValue(date);
      // The month is taken from dateState after the write, so it matches the date just set. If
      // monthState were set before dateState, it would use the previous date.
      YearMonth month = YearMonth.from((LocalDate) dateState.getValue());
      monthState.setValue(month);
      // Seconds and nanoseconds are dropped. The hour, from 0 to 23, and the minute, from 0 to 59,
      // come straight from LocalDateTime and are boxed to Integer for the states.
      int hour = dateTime.getHour();
      hourState.setValue(hour);
      int minute = dateTime.getMinute();
      minuteState.setValue(minute);
      return Unit.INSTANCE;
   }

   public final MutableState dateState;
   public final MutableState minuteState;
   public final MutableState hourState;
   public final MutableState monthState;
   public final LocalDateTime dateTime;
}
