/*
 * Holds the arguments of one UiComponents.dialPicker call, and k issues it against the composer it
 * receives. variant picks a switch branch in k, and both case 0 and every other value make the
 * same call with the same fields.
 */
package app.icons;

import app.ui.components.UiComponents;
import app.components.ExtraComponents;

import java.util.ArrayList;

public final class ScheduleListContent implements Q1.e_2 {
    public final int variant;
    public final ArrayList items;
    public final int firstIndex;
    public final Q1.c_2 onSelect;
    public final O.o_2 modifier;
    public final float width;
    public final int count;
    public final boolean enabled;
    public final float spacing;
    public final long millis;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * variant comes last in the parameter list but is stored first. items keeps the given
     * ArrayList reference, so later changes to that list are visible to k.
     */
    public ScheduleListContent(ArrayList arrayList, int firstIndex, Q1.c_2 onSelect, O.o_2 modifier, float width, int count, boolean enabled, float spacing, long millis, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.items = arrayList;
        this.firstIndex = firstIndex;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.width = width;
        this.count = count;
        this.enabled = enabled;
        this.spacing = spacing;
        this.millis = millis;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * composerArg is cast before branching, so a wrong composer type fails for every variant,
     * while changedArg's Integer cast runs inside each branch.
     */
    @Override
    public final Object k(Object composerArg, Object changedArg) {
        int i = variant;
        C.p_2 composer = (C.p_2) composerArg;
        switch (i) {
            case 0: {
                ((Integer) changedArg).getClass();
                // Example: changedFlags 2 becomes 3 before C.d_2.S, and defaultFlags is passed as
                // stored.
                int flags = C.d_2.S(changedFlags | 1);
                UiComponents.dialPicker(items, firstIndex, onSelect, modifier, width, count, enabled, spacing, millis, composer, flags, defaultFlags);
                return D1.o_2.a;
            }
            default: {
                ((Integer) changedArg).getClass();
                int flags = C.d_2.S(changedFlags | 1);
                UiComponents.dialPicker(items, firstIndex, onSelect, modifier, width, count, enabled, spacing, millis, composer, flags, defaultFlags);
                return D1.o_2.a;
            }
        }
    }
}
