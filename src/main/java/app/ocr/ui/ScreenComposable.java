/*
 * Holds every argument of HomeComponents.DraftListScreen so the draft list can be composed later,
 * or again, by calling invoke with a composer. All fields are final, so each call passes the same
 * list object, time, zone and callbacks.
 */
package app.ocr.ui;

import home.HomeComponents;

import java.time.ZoneId;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {
    public final SnapshotStateList model;
    public final long nowMillis;
    public final ZoneId zone;
    public final PairAction flags;
    public final ListSelectionHandler onEdit;
    public final ArgLambda onDelete;
    public final PairArgLambda onToggle;
    public final SelectionDrawer onAdd;
    public final int changed;

    public ScreenComposable(SnapshotStateList model, long nowMillis, ZoneId zone, PairAction flags,
                            ListSelectionHandler onEdit, ArgLambda onDelete, PairArgLambda onToggle,
                            SelectionDrawer onAdd, int changed) {
        this.model = model;
        this.nowMillis = nowMillis;
        this.zone = zone;
        this.flags = flags;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onToggle = onToggle;
        this.onAdd = onAdd;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // The incoming Integer is only type-checked. The flags passed on are the stored changed
        // value with bit 0 forced on, so a stored 6 becomes 7 before updateChangedFlags.
        int i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        HomeComponents.DraftListScreen(model, nowMillis, zone, flags, onEdit, onDelete, onToggle, onAdd, composer, i);
        return Unit.INSTANCE;
    }
}
