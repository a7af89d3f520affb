/*
 * Keeps every argument of one AppSupportKt.CheckBox call and repeats that call each time it is
 * invoked with a composer, always returning Unit.
 */
package app.icons;

import app.ui.components.AppSupportKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CarouselLayoutLambda implements Function2 {
   public final boolean checked;
   public final Function1 onCheckedChange;
   public final O.o_2 modifier;
   public final float size;
   public final long color;
   public final boolean enabled;
   public final int changed;
   /**
    * Forwarded to CheckBox exactly as captured, unlike changed, which is rewritten before each
    * call.
    */
   public final int defaults;

   public CarouselLayoutLambda(boolean checked, Function1 onCheckedChange, O.o_2 modifier, float size, long color, boolean enabled, int changed, int defaults) {
      this.checked = checked;
      this.onCheckedChange = onCheckedChange;
      this.modifier = modifier;
      this.size = size;
      this.color = color;
      this.enabled = enabled;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      C.p_2 composer = (C.p_2)composerValue;
      // The second invoke argument is not read; flags come from the captured changed value with
      // its lowest bit forced on and then passed through C.d_2.S.
      int flags = C.d_2.S(this.changed | 1);
      boolean enabled = this.enabled;
      int defaults = this.defaults;
      AppSupportKt.CheckBox(this.checked, this.onCheckedChange, this.modifier, this.size, this.color, enabled, composer, flags, defaults);
      return Unit.INSTANCE;
   }
}
