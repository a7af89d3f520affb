/*
 * Makes up to two drawScope.l calls per draw: one in trackColor from 0 through 360 when a track
 * color is given, then one in color whose angles depend on whether progress is set.
 */
package app.icons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressRingDrawAction implements Function1 {
   public final float strokeWidth;
   public final V.s_2 trackColor;
   public final Float progress;
   public final long color;
   public final n.E_2 rotation;

   public ProgressRingDrawAction(float strokeWidth, V.s_2 trackColor, Float progress, long color, n.E_2 rotation) {
      this.strokeWidth = strokeWidth;
      this.trackColor = trackColor;
      this.progress = progress;
      this.color = color;
      this.rotation = rotation;
   }

   @Override
   public final Object invoke(Object receiver) {
      X.d_2 drawScope = (X.d_2)receiver;
      float strokeWidth = drawScope.J(this.strokeWidth);
      float halfStroke = strokeWidth / 2.0F;
      // Both measured dimensions lose one strokeWidth and topLeft sits half a stroke in; a 100 by
      // 100 area with stroke 8 gives 92 by 92 at 4, 4.
      long arcSize = a.a_2.h(U.f_2.d(drawScope.e()) - strokeWidth, U.f_2.b(drawScope.e()) - strokeWidth);
      long topLeft = a.a_2.f(halfStroke, halfStroke);
      V.s_2 trackColor = this.trackColor;
      if (trackColor != null) {
         X.g_2 trackStroke = new X.g_2(strokeWidth, 0, 0, 30);
         drawScope.l(trackColor.a, 0.0F, 360.0F, topLeft, arcSize, 1.0F, trackStroke, null, 3);
      }

      Float progress = this.progress;
      long color = this.color;
      if (progress != null) {
         // The start is fixed at -90, and the sweep is 360 times progress after progress passes
         // c0.c_2.E with bounds 0 and 1.
         drawScope.l(color, -90.0F, 360.0F * c0.c_2.E(progress, 0.0F, 1.0F), topLeft, arcSize, 1.0F, new X.g_2(strokeWidth, 1, 0, 26), null, 3);
      } else {
         // Without a progress value a fixed arc spins with the animated start angle
         drawScope.l(color, ((Number)this.rotation.f.getValue()).floatValue(), 96.0F, topLeft, arcSize, 1.0F, new X.g_2(strokeWidth, 1, 0, 26), null, 3);
      }

      return Unit.INSTANCE;
   }
}
