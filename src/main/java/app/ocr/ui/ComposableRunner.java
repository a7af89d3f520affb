package app.ocr.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.screen.AppScaffold;
import app.ui.TodayCardsKt;
import app.ui.helpers.UiHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Draw callback that re-invokes one of three composables. The constructor takes flags first,
 * variant second and target third, unlike the field order.
 */
public final class ComposableRunner implements Function2 {
    public final int variant;
    public final Object target;
    public final int changedFlags;

    public ComposableRunner(int i, int i2, Object obj) {
        this.variant = i2;
        this.target = obj;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Integer num = (Integer) obj2;
        int i2 = this.changedFlags;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument is unboxed only so that a null value fails fast; its number
                // is otherwise ignored.
                num.getClass();
                Modifier modifier = (Modifier) obj3;
                // OR-ing in 1 sets the lowest flag bit, so 6 becomes 7. Variant 0 expects a
                // Modifier target, 1 a Function0 and any other value the pending-id flow.
                int changed = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                UiHelpersKt.SettingsScreen(modifier, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                num.intValue();
                Function0 action0 = (Function0) obj3;
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                TodayCardsKt.ImageImportCard(action0, composer2, changed2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                num.intValue();
                MutableStateFlow tabsState = (MutableStateFlow) obj3;
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                AppScaffold.AppContent(tabsState, composer3, changed3);
                return Unit.INSTANCE;
        }
    }
}
