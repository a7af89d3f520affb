package app.ocr.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.function.DrawAction;
import androidx.compose.ui.Modifier;
import app.parse.ParseHelper;
import app.ui.compose.ComposeHelpers;
import app.ui.helpers.UiHelpersKt;
import com.velvalia.app.data.model.AiLog;

/**
 * Draw callback that shares one long between two composables. Variant 0 passes it with an AiLog to
 * AiLogItem; any other variant passes it with a Modifier to HorizontalDivider. The constructor
 * order is target, value, flags, variant.
 */
public final class AiLogItemContent implements DrawAction {
    public final int variant;
    public final Object target;
    public final long value;
    public final int changedFlags;

    public AiLogItemContent(Object obj, long j, int i, int i2) {
        this.variant = i2;
        this.target = obj;
        this.value = j;
        this.changedFlags = i;
    }

    @Override // app.function.DrawAction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        long j = this.value;
        int i2 = this.changedFlags;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                // Unboxing here only rejects a null second argument; the number itself is unused.
                num.intValue();
                AiLog aiLog = (AiLog) obj3;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                UiHelpersKt.AiLogItem(aiLog, j, composer, updateChangedFlags);
                return ParseHelper.INSTANCE;
            default:
                num.getClass();
                Modifier modifier = (Modifier) obj3;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                ComposeHelpers.divider(modifier, j, composer, updateChangedFlags2);
                return ParseHelper.INSTANCE;
        }
    }
}
