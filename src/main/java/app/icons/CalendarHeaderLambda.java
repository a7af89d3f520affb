package app.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.time.LocalDate;
import java.time.YearMonth;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that re-runs MonthCalendar with the month, date range, both month callbacks and the
 * modifier. All of these are fixed at construction.
 */
public final class CalendarHeaderLambda implements Function2 {
   public CalendarHeaderLambda(YearMonth yearMonth, LocalDate startDate, LocalDate endDate, Function1 onPrev, Function1 onNext, Modifier modifier, int changedFlags) {
      this.month = yearMonth;
      this.startDate = startDate;
      this.endDate = endDate;
      this.onPrev = onPrev;
      this.onNext = onNext;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Bit 0 is set on changedFlags before conversion. The second invoke argument is ignored.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      CalendarComposablesKt.MonthCalendar(this.month, this.startDate, this.endDate, this.onPrev, this.onNext, this.modifier, composer, flags);
      return Unit.INSTANCE;
   }

   public final LocalDate startDate;
   public final LocalDate endDate;
   public final YearMonth month;
   public final Function1 onPrev;
   public final Modifier modifier;
   public final Function1 onNext;
   public final int changedFlags;
}
