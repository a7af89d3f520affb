package app.ocr.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.function.Action1;
import app.function.DrawAction;
import app.icons.CalendarComposablesKt;
import androidx.compose.ui.Modifier;
import app.parse.ParseHelper;
import app.ui.helpers.UiHelpersKt;
import com.velvalia.app.data.model.RepeatRule;

/**
 * Draw callback for two composables. The constructor order is primary, secondary, modifier, flags,
 * variant. Variant 0 casts primary and secondary to String; any other variant casts them to
 * RepeatRule and Action1, so mismatched types throw ClassCastException.
 */
public final class RepeatRuleContent implements DrawAction {
    public final int variant;
    public final Object primary;
    public final Object secondary;
    public final Modifier modifier;
    public final int changedFlags;

    public RepeatRuleContent(Object obj, Object obj2, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.primary = obj;
        this.secondary = obj2;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override // app.function.DrawAction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR-ing in 1 sets the lowest flag bit, so 4 becomes 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                UiHelpersKt.LabeledValue((String) this.primary, (String) this.secondary, this.modifier, composer, updateChangedFlags);
                return ParseHelper.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CalendarComposablesKt.RepeatRuleEditor((RepeatRule) this.primary, (Action1) this.secondary, this.modifier, composer2, updateChangedFlags2);
                return ParseHelper.INSTANCE;
        }
    }
}
