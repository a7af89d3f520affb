/*
 * Defers composing either a tag chip or a toast overlay until invoked with a composer and an
 * Integer. Both branches pass the captured onAction through unchanged, along with the stored flags
 * with bit 0 set via updateChangedFlags.
 */
package app.ocr.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.screen.AppScaffold;
import app.screen.ToastMessage;
import app.todo.ui.ScreenUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * * In mode 0 labelOrToast must be a String label for ScreenUtils.TagChip. In every other mode it must be an
 * ToastMessage for the toast overlay. A mismatched type fails the cast when invoked.
 */
public final class TextComposable implements Function2 {
    public final int mode;
    public final Object labelOrToast;
    public final Function0 onAction;
    public final int flags;

    /**
     * mode is the last argument, after flags. Swapping the two ints selects a branch by the flags
     * value and forwards mode as flags.
     */
    public TextComposable(Object labelOrToast, Function0 onAction, int flags, int mode) {
        this.mode = mode;
        this.labelOrToast = labelOrToast;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int mode = this.mode;
        Composer composer = (Composer) arg1;
        Integer changed = (Integer) arg2;
        switch (mode) {
            case 0: {
                // The incoming value is read but discarded, and a null throws NullPointerException
                // before anything is composed. The two branches differ only in using intValue or
                // getClass for this check.
                changed.intValue();
                int changedFlag = 1;
                int combined = this.flags | changedFlag;
                int flags = RecomposeScopeImplKt.updateChangedFlags(combined);
                ScreenUtils.TagChip((String) this.labelOrToast, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                changed.getClass();
                int changedFlag = 1;
                int combined = this.flags | changedFlag;
                int flags = RecomposeScopeImplKt.updateChangedFlags(combined);
                AppScaffold.ToastOverlay((ToastMessage) this.labelOrToast, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
