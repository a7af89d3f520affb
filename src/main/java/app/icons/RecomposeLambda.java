/*
 * Function2 that draws UiComponents.sheetHandle again with the composer from its first argument.
 * Bit 0 is set on the captured flags before they are passed to C.d_2.S.
 */
package app.icons;

import app.ui.components.UiComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
   public RecomposeLambda(int flags) {
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      C.p_2 composer = (C.p_2) composerArg;
      UiComponents.sheetHandle(composer, C.d_2.S(this.flags | 1));
      return Unit.INSTANCE;
   }

   public final int flags;
}
