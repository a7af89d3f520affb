/*
 * Passes one factor to both layer.f and layer.i: 0.96 while pressed and 1.0 otherwise, so the two
 * always match.
 */
package app.icons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaleLayerAction implements Function1 {
   public final boolean pressed;

   public ScaleLayerAction(boolean pressed) {
      this.pressed = pressed;
   }

   @Override
   public final Object invoke(Object receiver) {
      V.I_2 layer = (V.I_2)receiver;
      boolean pressed = this.pressed;
      layer.f(pressed ? 0.96F : 1.0F);
      layer.i(pressed ? 0.96F : 1.0F);
      return Unit.INSTANCE;
   }
}
