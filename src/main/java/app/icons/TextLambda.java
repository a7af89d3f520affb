/*
 * Captures the arguments of an AppSupportKt.ProgressBar call so the call can be run again later. k
 * casts its first argument to C.p_2, passes it with every stored field to ProgressBar, and returns
 * D1.o_2.a.
 */
package app.icons;

import app.ui.components.AppSupportKt;

public final class TextLambda implements Q1.e_2 {
   public final float strokeWidth;
   public final O.o_2 modifier;
   public final long backgroundColor;
   public final long contentColor;
   public final float cornerRadius;
   public final int changedBits;
   public final int defaultBits;

   public TextLambda(float strokeWidth, O.o_2 modifier, long backgroundColor, long contentColor, float cornerRadius, int changedBits, int defaultBits) {
      this.strokeWidth = strokeWidth;
      this.modifier = modifier;
      this.backgroundColor = backgroundColor;
      this.contentColor = contentColor;
      this.cornerRadius = cornerRadius;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public Object k(Object composerArg, Object changedArg) {
      C.p_2 composer = (C.p_2)composerArg;
      // Only changedBits is altered before the call: bit 0 is set, so a stored 6 reaches C.d_2.S
      // as 7. defaultBits passes through unchanged.
      AppSupportKt.ProgressBar(this.strokeWidth, this.modifier, this.backgroundColor, this.contentColor, this.cornerRadius, composer, C.d_2.S(this.changedBits | 1), this.defaultBits);
      return D1.o_2.a;
   }
}
