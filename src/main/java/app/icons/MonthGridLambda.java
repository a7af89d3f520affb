package app.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that re-runs TimeSpinner with the captured initialHour, initialMinute and both callbacks.
 */
public final class MonthGridLambda implements Function2 {
   public MonthGridLambda(int initialHour, int initialMinute, Function1 onHourChange, Function1 onMinuteChange, int changedFlags) {
      this.initialHour = initialHour;
      this.initialMinute = initialMinute;
      this.onHourChange = onHourChange;
      this.onMinuteChange = onMinuteChange;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Bit 0 is set on the captured flags before updateChangedFlags. The second invoke argument is never
      // read.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      CalendarComposablesKt.TimeSpinner(this.initialHour, this.initialMinute, this.onHourChange, this.onMinuteChange, composer, flags);
      return Unit.INSTANCE;
   }

   public final Function1 onHourChange;
   public final Function1 onMinuteChange;
   public final int initialHour;
   public final int changedFlags;
   public final int initialMinute;
}
