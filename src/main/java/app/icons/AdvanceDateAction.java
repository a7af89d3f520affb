/*
 * Function0 that, when invoked, sets a date state to a fixed offset from a captured base date and
 * then sets a month state to the month of that date.
 */
package app.icons;

import androidx.compose.runtime.MutableState;
import java.time.LocalDate;
import java.time.YearMonth;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdvanceDateAction implements Function0 {
   public AdvanceDateAction(LocalDate baseDate, long days, MutableState dateState, MutableState monthState) {
      this.baseDate = baseDate;
      this.days = days;
      this.dateState = dateState;
      this.monthState = monthState;
   }

   @Override
   public final Object invoke() {
      // The offset is added to baseDate, not to the current dateState value, so repeated invokes
      // give the same date. For example, the 30th of a 31-day month plus 3 days lands on the 2nd
      // of the next month.
      LocalDate date = baseDate.plusDays(days);
      dateState.setValue(date);
      // The month is read back from dateState after the write, so monthState follows the date just
      // stored.
      YearMonth month = YearMonth.from((LocalDate) dateState.getValue());
      monthState.setValue(month);
      return Unit.INSTANCE;
   }

   public final MutableState monthState;
   public final MutableState dateState;
   public final LocalDate baseDate;
   public final long days;
}
