/*
 * Function0 that passes the month one before or one after a captured month to a callback. The
 * captured month itself is left unchanged.
 */
package app.icons;

import java.time.YearMonth;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MonthStepAction implements Function0 {
   public MonthStepAction(Function1 onMonthChange, YearMonth month, int direction) {
      this.direction = direction;
      this.onMonthChange = onMonthChange;
      this.month = month;
   }

   @Override
   public final Object invoke() {
      // Direction 0 steps back, and any other value, including a negative one, steps forward.
      // YearMonth arithmetic rolls the year, so January minus one month gives December of the
      // prior year.
      switch (this.direction) {
         case 0:
            YearMonth previous = this.month.minusMonths(1L);
            this.onMonthChange.invoke(previous);
            return Unit.INSTANCE;
         default:
            YearMonth next = this.month.plusMonths(1L);
            this.onMonthChange.invoke(next);
            return Unit.INSTANCE;
      }
   }

   public final Function1 onMonthChange;
   public final int direction;
   public final YearMonth month;
}
