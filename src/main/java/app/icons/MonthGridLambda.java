package app.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that re-runs TimeSpinner with the captured firstDay, columns and both callbacks.
 */
public final class MonthGridLambda implements Function2 {
   public MonthGridLambda(int firstDay, int columns, Function1 onSelect, Function1 onLongPress, int changedFlags) {
      this.firstDay = firstDay;
      this.columns = columns;
      this.onSelect = onSelect;
      this.onLongPress = onLongPress;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Bit 0 is set on the captured flags before updateChangedFlags. The second invoke argument is never
      // read.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      CalendarComposablesKt.TimeSpinner(this.firstDay, this.columns, this.onSelect, this.onLongPress, composer, flags);
      return Unit.INSTANCE;
   }

   public final Function1 onSelect;
   public final Function1 onLongPress;
   public final int firstDay;
   public final int changedFlags;
   public final int columns;
}
