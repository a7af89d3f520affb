/*
 * Function2 that calls UiComponents.confirmDialog again with values captured at construction: an
 * enabled flag, four strings, a ButtonStyle, confirm and cancel callbacks, and two flag words.
 */
package app.icons;

import app.ui.components.UiComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
   public DialogContentLambda(
      boolean enabled,
      String title,
      String subtitle,
      String confirmText,
      String cancelText,
      ButtonStyle state,
      Function0 onConfirm,
      Function0 onCancel,
      int changedFlags,
      int defaultFlags
   ) {
      this.enabled = enabled;
      this.title = title;
      this.subtitle = subtitle;
      this.confirmText = confirmText;
      this.cancelText = cancelText;
      this.state = state;
      this.onConfirm = onConfirm;
      this.onCancel = onCancel;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Only the first invoke argument is read, and it is cast to C.p_2. The second argument is
      // ignored.
      C.p_2 composer = (C.p_2) composerArg;
      // Bit 0 is set on changedFlags before they are passed to C.d_2.S. defaultFlags is passed on
      // as captured.
      int flags = C.d_2.S(this.changedFlags | 1);
      // Arguments follow constructor order, so the four String parameters must be given as title,
      // subtitle, confirm text and cancel text. A mixed-up order still compiles.
      UiComponents.confirmDialog(
         this.enabled,
         this.title,
         this.subtitle,
         this.confirmText,
         this.cancelText,
         this.state,
         this.onConfirm,
         this.onCancel,
         composer,
         flags,
         this.defaultFlags
      );
      return Unit.INSTANCE;
   }

   public final String cancelText;
   public final Function0 onCancel;
   public final boolean enabled;
   public final int changedFlags;
   public final String subtitle;
   public final String confirmText;
   public final int defaultFlags;
   public final String title;
   public final Function0 onConfirm;
   public final ButtonStyle state;
}
