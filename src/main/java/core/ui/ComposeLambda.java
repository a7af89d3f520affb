/*
 * Each constructor fixes kind and stores its content: an Action for kind 0, a ComponentState for
 * kind 1. invoke takes a Composer and a boxed int and always sets bit 0 of the stored changed
 * bits. Kind 0 passes that mask straight to handleBack. Any other kind first runs it through
 * updateChangedFlags and then calls renderIndicator. Both paths return Unit.
 */
package core.ui;

import app.ui.components.UiComponents;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import lang.UnitValue;

import runtime.LambdaBase;

import state.ComponentState;

import util.Action;
import util.DrawAction;

import widgets.ComponentHelpers;

// Restart lambda for two composables; kind picks which one is re-invoked.
public final class ComposeLambda extends LambdaBase implements DrawAction {
    public final int kind;
    /**
     * Typed as Object because it holds an Action or a ComponentState depending on kind; invoke
     * casts it by kind.
     */
    public final Object content;
    public final boolean flag;
    public final int changedBits;

    public ComposeLambda(ComponentState target, boolean hidden, int updateChanged) {
        super(2);
        this.kind = 1;
        this.content = (Object) target;
        this.flag = hidden;
        this.changedBits = updateChanged;
    }

    public ComposeLambda(boolean enabled, Action content, int changedBits) {
        super(2);
        this.kind = 0;
        this.flag = enabled;
        this.content = (Object) content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object holder, Object updated) {
        int changedMask;
        switch (kind) {
            case 0:
                ((Number) updated).intValue();
                Composer composer = (Composer) holder;
                // Bit 0 is ORed in: stored bits 0b0110 give 0b0111, and bits already odd stay the
                // same.
                changedMask = changedBits | 1;
                boolean enabled = this.flag;
                UiComponents.handleBack(changedMask, composer, (Action) this.content, enabled);
                return UnitValue.INSTANCE;
            // Any kind other than 0 lands here; only the second constructor produces such a value,
            // namely 1.
            default:
                ((Number) updated).intValue();
                // This path also remaps the mask through the Compose runtime's updateChangedFlags
                // before use, which the kind-0 path skips.
                changedMask = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ComponentHelpers.renderIndicator((ComponentState) content, this.flag, (Composer) holder, changedMask);
                return UnitValue.INSTANCE;
        }
    }
}
