/*
 * Replays an AppSupportKt.IconButton call from captured state. The constructor stores the icon,
 * click callback, modifier, label, two colors, two sizes, the enabled flag and two bit masks. k
 * casts its first argument to C.p_2, forwards every field to IconButton, and returns D1.o_2.a.
 */
package app.icons;

import app.ui.components.AppSupportKt;

public final class ToolbarLambda implements Q1.e_2 {
   public final z.z_2 icon;
   public final Q1.a_2 onClick;
   public final O.o_2 modifier;
   public final String label;
   public final long containerColor;
   public final long contentColor;
   public final float iconSize;
   public final float iconPadding;
   public final boolean enabled;
   public final int changedBits;
   public final int defaultBits;

   public ToolbarLambda(z.z_2 icon, Q1.a_2 onClick, O.o_2 modifier, String label, long containerColor, long contentColor, float iconSize, float iconPadding, boolean enabled, int changedBits, int defaultBits) {
      this.icon = icon;
      this.onClick = onClick;
      this.modifier = modifier;
      this.label = label;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.iconSize = iconSize;
      this.iconPadding = iconPadding;
      this.enabled = enabled;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public Object k(Object composerArg, Object changedArg) {
      C.p_2 composer = (C.p_2)composerArg;
      // The fields are passed in constructor order. changedBits gets bit 0 set before C.d_2.S, so
      // 8 becomes 9, while defaultBits passes as stored.
      AppSupportKt.IconButton(this.icon, this.onClick, this.modifier, this.label, this.containerColor, this.contentColor, this.iconSize, this.iconPadding, this.enabled, composer, C.d_2.S(this.changedBits | 1), this.defaultBits);
      return D1.o_2.a;
   }
}
