/*
 * Click callback that sends the negation of the captured checked value to onToggle; each variant
 * branch does the same and returns Unit.
 */
package app.icons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleCallback implements Function0 {
   public final int variant;
   public final Function1 onToggle;
   public final boolean checked;

   public ToggleCallback(Function1 onToggle, boolean checked, int variant) {
      this.variant = variant;
      this.onToggle = onToggle;
      this.checked = checked;
   }

   @Override
   public final Object invoke() {
      Boolean toggled;
      switch(this.variant) {
      case 0:
         // Nothing is stored, so repeated calls keep sending the same value until a new instance
         // is built.
         toggled = !this.checked;
         this.onToggle.invoke(toggled);
         return Unit.INSTANCE;
      default:
         toggled = !this.checked;
         this.onToggle.invoke(toggled);
         return Unit.INSTANCE;
      }
   }
}
