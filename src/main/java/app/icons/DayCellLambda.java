/*
 * Function2 that repeats one DayCell call with a date, three boolean flags, a modifier and a click
 * callback, all fixed at construction. It takes only the composer from invoke.
 */
package app.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DayCellLambda implements Function2 {
   public DayCellLambda(LocalDate date, boolean selected, boolean today, boolean inMonth, Modifier modifier, Function0 onClick, int changedFlags) {
      this.date = date;
      this.selected = selected;
      this.today = today;
      this.inMonth = inMonth;
      this.modifier = modifier;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Bit 0 is ORed into changedFlags before updateChangedFlags, so a captured value of 0 goes
      // in as 1.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      // The three booleans are passed in the order selected, today, inMonth. Because all three are
      // boolean, a caller that swaps them at construction still compiles.
      CalendarComposablesKt.DayCell(this.date, this.selected, this.today, this.inMonth, this.modifier, this.onClick, composer, flags);
      return Unit.INSTANCE;
   }

   public final int changedFlags;
   public final boolean inMonth;
   public final boolean selected;
   public final LocalDate date;
   public final boolean today;
   public final Function0 onClick;
   public final Modifier modifier;
}
