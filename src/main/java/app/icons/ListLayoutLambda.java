/*
 * Keeps the arguments of one AppSupportKt.SegmentedControl call and repeats that call with the
 * composer it is invoked with, returning Unit.
 */
package app.icons;

import app.ui.components.AppSupportKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListLayoutLambda implements Function2 {
   public final List options;
   /**
    * Typed as Object and passed along as captured, alongside the options list.
    */
   public final Object selected;
   public final Function1 onSelect;
   /**
    * Passed straight to SegmentedControl; nothing here calls it.
    */
   public final Function1 labelOf;
   public final O.o_2 modifier;
   public final long color;
   public final boolean enabled;
   public final int changed;
   public final int defaults;

   public ListLayoutLambda(List options, Object selected, Function1 onSelect, Function1 labelOf, O.o_2 modifier, long color, boolean enabled, int changed, int defaults) {
      this.options = options;
      this.selected = selected;
      this.onSelect = onSelect;
      this.labelOf = labelOf;
      this.modifier = modifier;
      this.color = color;
      this.enabled = enabled;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      C.p_2 composer = (C.p_2)composerValue;
      // The second invoke argument is not read; flags come from changed with its lowest bit forced
      // on and passed through C.d_2.S, and defaults is forwarded unchanged.
      int flags = C.d_2.S(this.changed | 1);
      List options = this.options;
      Object selected = this.selected;
      boolean enabled = this.enabled;
      int defaults = this.defaults;
      AppSupportKt.SegmentedControl(options, selected, this.onSelect, this.labelOf, this.modifier, this.color, enabled, composer, flags, defaults);
      return Unit.INSTANCE;
   }
}
