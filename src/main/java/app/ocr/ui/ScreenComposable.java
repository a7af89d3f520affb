package app.ocr.ui;

import home.HomeComponents;

import java.time.ZoneId;

/**
 * Holds every argument of DraftListScreen, so the screen can be called again with exactly the same
 * values.
 */
public final class ScreenComposable implements Q1.e_2 {
    public final M.u_2 model;
    public final long nowMillis;
    public final ZoneId zone;
    public final DraftFlagsHandler flags;
    public final ListSelectionHandler onEdit;
    public final DraftDeleteHandler onDelete;
    public final DraftToggleHandler onToggle;
    public final SelectionDrawer onAdd;
    public final int changed;

    public ScreenComposable(M.u_2 model, long nowMillis, ZoneId zone, DraftFlagsHandler flags,
                            ListSelectionHandler onEdit, DraftDeleteHandler onDelete, DraftToggleHandler onToggle,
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
    public final Object k(Object arg1, Object arg2) {
        C.p_2 composer = (C.p_2) arg1;
        ((Integer) arg2).getClass();
        // The stored changed bits are passed with the lowest bit set, e.g. 0 becomes 1.
        int i = C.d_2.S(changed | 1);
        HomeComponents.DraftListScreen(model, nowMillis, zone, flags, onEdit, onDelete, onToggle, onAdd, composer, i);
        return D1.o_2.a;
    }
}
