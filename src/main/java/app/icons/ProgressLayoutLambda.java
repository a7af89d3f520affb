/*
 * Keeps the arguments of one AppSupportKt.ProgressBar call and repeats it with the composer it is
 * invoked with, returning Unit.
 */
package app.icons;

import app.ui.components.AppSupportKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressLayoutLambda implements Function2 {
   public final float size;
   public final long color;
   public final float strokeWidth;
   /**
    * Boxed and nullable, like trackColor, and forwarded here without a null check.
    */
   public final Float progress;
   public final V.s_2 trackColor;
   public final int changed;
   public final int defaults;

   public ProgressLayoutLambda(float size, long color, float strokeWidth, Float progress, V.s_2 trackColor, int changed, int defaults) {
      this.size = size;
      this.color = color;
      this.strokeWidth = strokeWidth;
      this.progress = progress;
      this.trackColor = trackColor;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      C.p_2 composer = (C.p_2)composerValue;
      // flags come from changed with its lowest bit forced on and passed through C.d_2.S; the
      // second invoke argument is not read and defaults is forwarded.
      int flags = C.d_2.S(this.changed | 1);
      V.s_2 trackColor = this.trackColor;
      int defaults = this.defaults;
      AppSupportKt.ProgressBar(this.size, this.color, this.strokeWidth, this.progress, trackColor, composer, flags, defaults);
      return Unit.INSTANCE;
   }
}
