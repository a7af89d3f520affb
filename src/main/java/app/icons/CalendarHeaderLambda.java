/*
 * Holds the arguments of one MonthCalendar call, so the same call can be made again later with a
 * composer supplied at that time. The second invoke argument is never read.
 */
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
 * Function2 that re-runs MonthCalendar with the month, the selected day, today, both callbacks and
 * the modifier. All of these are fixed at construction.
 */
public final class CalendarHeaderLambda implements Function2 {
   public CalendarHeaderLambda(YearMonth month, LocalDate selected, LocalDate today, Function1 onSelect, Function1 onMonthChange, Modifier modifier, int changedFlags) {
      this.month = month;
      this.selected = selected;
      this.today = today;
      this.onSelect = onSelect;
      this.onMonthChange = onMonthChange;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The first argument must be a Composer, or the cast throws ClassCastException.
      Composer composer = (Composer) composerArg;
      // Bit 0 is forced on in the captured flags before updateChangedFlags. For example, captured
      // flags of 0b1000 are passed in as 0b1001.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      CalendarComposablesKt.MonthCalendar(this.month, this.selected, this.today, this.onSelect, this.onMonthChange, this.modifier, composer, flags);
      return Unit.INSTANCE;
   }

   /**
    * The fields are public and final, so each instance always repeats one fixed call. A different
    * month, selected day or today needs a new instance.
    */
   public final LocalDate selected;
   public final LocalDate today;
   public final YearMonth month;
   public final Function1 onSelect;
   public final Modifier modifier;
   public final Function1 onMonthChange;
   public final int changedFlags;
}
