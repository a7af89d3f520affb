/*
 * Keeps the arguments of one AppSupportKt.LabeledRow call and repeats it with the composer it is
 * invoked with; the second invoke argument is not read and Unit is returned.
 */
package app.icons;

import app.ui.components.AppSupportKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemLayoutLambda implements Function2 {
   public final String label;
   public final Function0 onClick;
   public final O.o_2 modifier;
   public final RowStyle style;
   public final z.z_2 leading;
   public final z.z_2 trailing;
   public final boolean selected;
   public final boolean enabled;
   public final boolean showDivider;
   public final int changed;
   public final int defaults;

   public ItemLayoutLambda(String label, Function0 onClick, O.o_2 modifier, RowStyle style, z.z_2 leading, z.z_2 trailing, boolean selected, boolean enabled, boolean showDivider, int changed, int defaults) {
      this.label = label;
      this.onClick = onClick;
      this.modifier = modifier;
      this.style = style;
      this.leading = leading;
      this.trailing = trailing;
      this.selected = selected;
      this.enabled = enabled;
      this.showDivider = showDivider;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      C.p_2 composer = (C.p_2)composerValue;
      // flags come from the captured changed value with its lowest bit forced on and passed
      // through C.d_2.S; defaults goes through as captured.
      int flags = C.d_2.S(this.changed | 1);
      boolean showDivider = this.showDivider;
      int defaults = this.defaults;
      // selected, enabled and showDivider are adjacent booleans, so their order must match
      // LabeledRow's parameters exactly; a swap would still compile.
      AppSupportKt.LabeledRow(this.label, this.onClick, this.modifier, this.style, this.leading, this.trailing, this.selected, this.enabled, showDivider, composer, flags, defaults);
      return Unit.INSTANCE;
   }
}
