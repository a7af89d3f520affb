/*
 * Stores one target object and its changed flags so that one of three composables can be called
 * again with a new Composer. invoke casts the target to the type the chosen callee needs, computes
 * the flags from the stored value, and returns Unit.
 */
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

public final class ComposableRunner implements Function2 {
    public final int variant;
    public final Object target;
    public final int changedFlags;

    /**
     * The constructor takes flags first, then variant, then target, which differs from the field
     * order.
     */
    public ComposableRunner(int changedFlags, int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int variant = this.variant;
        // The Integer argument is only dereferenced, through getClass or intValue, so a null
        // throws NullPointerException. The stored changedFlags replace its value.
        Integer flagsArg = (Integer) arg2;
        int changedFlags = this.changedFlags;
        Object target = this.target;
        switch (variant) {
            case 0:
                Composer composer = (Composer) arg1;
                flagsArg.getClass();
                // A target of the wrong type for the variant throws ClassCastException at this
                // cast.
                Modifier modifier = (Modifier) target;
                // OR-ing in 1 sets the lowest flag bit, so 6 becomes 7. Variant 0 expects a
                // Modifier target, 1 a Function0 and any other value the pending-id flow.
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                UiHelpersKt.SettingsScreen(modifier, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer cardComposer = (Composer) arg1;
                flagsArg.intValue();
                // The Function0 is passed to ImageImportCard unchanged and is not called here.
                Function0 onClick = (Function0) target;
                int cardChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                TodayCardsKt.ImageImportCard(onClick, cardComposer, cardChanged);
                return Unit.INSTANCE;
            default:
                Composer appComposer = (Composer) arg1;
                flagsArg.intValue();
                // Each call hands AppContent the same stored MutableStateFlow instance.
                MutableStateFlow tabsState = (MutableStateFlow) target;
                int appChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AppScaffold.AppContent(tabsState, appComposer, appChanged);
                return Unit.INSTANCE;
        }
    }
}
