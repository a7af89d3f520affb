/*
 * Function2 that calls UiComponents.bottomSheet again with the arguments captured at construction:
 * the visibility flag, the dismiss callback, the modifier, the padding, the animate flag, the
 * transition and two flag words. Only the composer passed as the first argument is used.
 */
package app.icons;

import app.ui.components.UiComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnimatedVisibilityLambda implements Function2 {
   public AnimatedVisibilityLambda(boolean visible, Function0 onDismiss, O.o_2 modifier, float paddingDp, boolean animate, K.a_2 enterTransition, int changedFlags, int sizeFlags, int mode) {
      this.mode = mode;
      this.visible = visible;
      this.onDismiss = onDismiss;
      this.modifier = modifier;
      this.paddingDp = paddingDp;
      this.animate = animate;
      this.enterTransition = enterTransition;
      this.changedFlags = changedFlags;
      this.sizeFlags = sizeFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Mode 0 and every other mode value take the same branch, so mode does not change what is
      // called.
      switch (this.mode) {
         case 0:
         default:
            C.p_2 composer = (C.p_2) composerArg;
            // Bit 0 is set on the captured changedFlags before they are passed to C.d_2.S.
            // sizeFlags is passed on unchanged.
            int flags = C.d_2.S(this.changedFlags | 1);
            UiComponents.bottomSheet(
               this.visible, this.onDismiss, this.modifier, this.paddingDp, this.animate, this.enterTransition, composer, flags, this.sizeFlags
            );
            return Unit.INSTANCE;
      }
   }

   public final int changedFlags;
   public final K.a_2 enterTransition;
   public final boolean animate;
   public final float paddingDp;
   public final O.o_2 modifier;
   public final Function0 onDismiss;
   public final boolean visible;
   public final int sizeFlags;
   public final int mode;
}
