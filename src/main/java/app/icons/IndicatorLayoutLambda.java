/*
 * Keeps the arguments of one AppSupportKt.SwitchControl call and repeats that call with the
 * composer it is invoked with, returning Unit.
 */
package app.icons;

import app.ui.components.AppSupportKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndicatorLayoutLambda implements Function2 {
   public final boolean checked;
   public final Function1 onCheckedChange;
   public final O.o_2 modifier;
   public final boolean enabled;
   public final long color;
   public final int changed;

   public IndicatorLayoutLambda(boolean checked, Function1 onCheckedChange, O.o_2 modifier, boolean enabled, long color, int changed) {
      this.checked = checked;
      this.onCheckedChange = onCheckedChange;
      this.modifier = modifier;
      this.enabled = enabled;
      this.color = color;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      C.p_2 composer = (C.p_2)composerValue;
      // Unlike the other wrappers there is no defaults value; flags, from changed with its lowest
      // bit forced on and passed through C.d_2.S, are SwitchControl's last argument.
      int flags = C.d_2.S(this.changed | 1);
      boolean enabled = this.enabled;
      long color = this.color;
      AppSupportKt.SwitchControl(this.checked, this.onCheckedChange, this.modifier, enabled, color, composer, flags);
      return Unit.INSTANCE;
   }
}
