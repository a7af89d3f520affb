/*
 * Captures the arguments of one ComposeHelpers.tagChip call in final fields, and k issues that
 * call again with whatever composer it is handed.
 */
package app.icons;

import app.ui.compose.ComposeHelpers;

public final class ScheduleIconContent implements Q1.e_2 {
    public final String text;
    public final O.o_2 modifier;
    public final long color;
    public final long secondaryColor;

    public final z.z_2 icon;
    public final int changedFlags;

    public ScheduleIconContent(String text, O.o_2 modifier, long color, long secondaryColor, z.z_2 icon, int changedFlags) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.secondaryColor = secondaryColor;
        this.icon = icon;
        this.changedFlags = changedFlags;
    }

    /**
     * changedArg is only type-checked, and bit 1 is set on changedFlags.
     */
    @Override
    public final Object k(Object composerArg, Object changedArg) {
        C.p_2 composer = (C.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // Example: changedFlags 6 becomes 7 before C.d_2.S, and a value whose low bit is already
        // set is unchanged.
        int flags = C.d_2.S(this.changedFlags | 1);
        ComposeHelpers.tagChip(this.text, this.modifier, this.color, this.secondaryColor, this.icon, composer, flags);
        // Returns D1.o_2.a after the call on every invocation.
        return D1.o_2.a;
    }
}
