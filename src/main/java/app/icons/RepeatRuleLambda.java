/*
 * Function2 that serves two different calls, chosen by kind: kind 0 repeats RepeatPickerDialog and
 * kind 1 repeats SelectableChip. Each constructor sets kind and stores its arguments in the shared
 * Object fields value, rule and content. invoke then casts these back to the types that
 * constructor took, so the branch must match the constructor used.
 */
package app.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.model.NamedIcon;
import com.velvalia.app.data.model.RepeatRule;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RepeatRuleLambda implements Function2 {
   public RepeatRuleLambda(String text, boolean selected, Function0 onClick, Modifier modifier, NamedIcon icon, int changedFlags) {
      // In this form, value holds the text, rule holds the Modifier and content holds the
      // NamedIcon. flag holds the selected state.
      this.kind = 1;
      this.value = text;
      this.flag = selected;
      this.action = onClick;
      this.rule = modifier;
      this.content = icon;
      this.changedFlags = changedFlags;
   }

   public RepeatRuleLambda(boolean visible, Long initialMillis, RepeatRule initialRepeat, Function0 onDismiss, Function2 onConfirm, int changedFlags) {
      // In this form, value holds the Long millis, rule holds the RepeatRule and content holds the
      // confirm callback. flag holds the visibility.
      this.kind = 0;
      this.flag = visible;
      this.value = initialMillis;
      this.rule = initialRepeat;
      this.action = onDismiss;
      this.content = onConfirm;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // kind is set only by the two constructors, to 0 or 1, so the default branch is reached only
      // by the chip form.
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            // Both branches set bit 0 on changedFlags before updateChangedFlags.
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            // The casts accept a null initialMillis or rule. A value of the wrong type would throw
            // ClassCastException.
            CalendarComposablesKt.RepeatPickerDialog(
               this.flag, (Long) this.value, (RepeatRule) this.rule, this.action, (Function2) this.content, composer, flags
            );
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            CalendarComposablesKt.SelectableChip(
               (String) this.value, this.flag, this.action, (Modifier) this.rule, (NamedIcon) this.content, composer, flags
            );
            return Unit.INSTANCE;
         }
      }
   }

   public final int kind;
   public final int changedFlags;
   public final Function0 action;
   public final Object value;
   public final Object rule;
   public final boolean flag;
   public final Object content;
}
