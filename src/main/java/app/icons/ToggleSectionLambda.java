/*
 * Function2 that calls UiComponents.centerDialog again with values captured at construction: an
 * enabled flag, a callback, a modifier, a checked flag, a colors value and two flag words.
 */
package app.icons;

import app.ui.components.UiComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleSectionLambda implements Function2 {
   public ToggleSectionLambda(
      boolean enabled, Function0 onChange, O.o_2 modifier, boolean checked, K.a_2 colors, int changedFlags, int defaultFlags, int mode
   ) {
      this.mode = mode;
      this.enabled = enabled;
      this.onChange = onChange;
      this.modifier = modifier;
      this.checked = checked;
      this.colors = colors;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Mode 0 and every other value share one branch, so mode has no effect on what is called.
      switch (this.mode) {
         case 0:
         default:
            C.p_2 composer = (C.p_2) composerArg;
            // Bit 0 is set on changedFlags before they are passed to C.d_2.S. For example, a
            // captured 4 is passed as 5. defaultFlags is passed on unchanged.
            int flags = C.d_2.S(this.changedFlags | 1);
            UiComponents.centerDialog(
               this.enabled, this.onChange, this.modifier, this.checked, this.colors, composer, flags, this.defaultFlags
            );
            return Unit.INSTANCE;
      }
   }

   public final K.a_2 colors;
   public final boolean enabled;
   public final int changedFlags;
   public final Function0 onChange;
   public final int defaultFlags;
   public final int mode;
   public final O.o_2 modifier;
   public final boolean checked;
}
