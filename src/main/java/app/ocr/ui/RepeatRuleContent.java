/*
 * Repeats one of two composable calls with the stored arguments and the original changed flags.
 * Variant 0 renders a LabeledValue from two strings. Other variants render a RepeatRuleEditor from
 * a rule and its change callback. Both pass the stored modifier through unchanged.
 */
package app.ocr.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.icons.CalendarComposablesKt;
import androidx.compose.ui.Modifier;
import app.ui.helpers.UiHelpersKt;
import com.velvalia.app.data.model.RepeatRule;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Draw callback for two composables. The constructor order is primary, secondary, modifier, flags,
 * variant. Variant 0 casts primary and secondary to String; any other variant casts them to
 * RepeatRule and Function1, so mismatched types throw ClassCastException.
 */
public final class RepeatRuleContent implements Function2 {
    public final int variant;
    public final Object primary;
    public final Object secondary;
    public final Modifier modifier;
    public final int changedFlags;

    public RepeatRuleContent(Object primary, Object secondary, Modifier modifier, int changedFlags, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The lowest flag bit is set before updateChangedFlags, so stored flags of 2
                // become 3.
                int labelFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                UiHelpersKt.LabeledValue((String) this.primary, (String) this.secondary, this.modifier, composer, labelFlags);
                return Unit.INSTANCE;
            default:
                Composer editorComposer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int editorFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The secondary Function1 goes to the editor as it is; this class never calls it.
                CalendarComposablesKt.RepeatRuleEditor((RepeatRule) this.primary, (Function1) this.secondary, this.modifier, editorComposer, editorFlags);
                return Unit.INSTANCE;
        }
    }
}
