/*
 * Stores the arguments of one composable call so the call can be repeated later with a Composer
 * and an Integer. invoke chooses the callee by variant, passes on the stored target and long, and
 * computes the flags from the stored changedFlags.
 */
package app.ocr.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.compose.ComposeHelpers;
import app.ui.helpers.UiHelpersKt;
import com.velvalia.app.data.model.AiLog;

/**
 * Draw callback that shares one long between two composables. Variant 0 passes it with an AiLog to
 * AiLogItem; any other variant passes it with a Modifier to divider. The constructor
 * order is target, value, flags, variant.
 */
public final class AiLogItemContent implements Function2 {
    public final int variant;
    public final Object target;
    public final long value;
    public final int changedFlags;

    public AiLogItemContent(Object target, long value, int changedFlags, int variant) {
        this.variant = variant;
        this.target = target;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int variant = this.variant;
        Composer composer = (Composer) arg1;
        // The Integer argument is only dereferenced below, through intValue or getClass, so a null
        // throws NullPointerException. Its value is never used in place of the stored
        // changedFlags.
        Integer changed = (Integer) arg2;
        long value = this.value;
        int changedFlags = this.changedFlags;
        Object target = this.target;
        switch (variant) {
            case 0:
                changed.intValue();
                // A target that is not an AiLog throws ClassCastException here, so whoever creates
                // this object must pair variant 0 with an AiLog.
                AiLog aiLog = (AiLog) target;
                // Both branches set the lowest flag bit before calling updateChangedFlags: stored
                // flags of 0 become 1, and 4 become 5.
                int logFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                UiHelpersKt.AiLogItem(aiLog, value, composer, logFlags);
                return Unit.INSTANCE;
            default:
                changed.getClass();
                // In this branch the same target must be a Modifier, and the stored long is passed
                // to divider instead of to AiLogItem.
                Modifier modifier = (Modifier) target;
                int dividerFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ComposeHelpers.divider(modifier, value, composer, dividerFlags);
                return Unit.INSTANCE;
        }
    }
}
