/*
 * Keeps the arguments of one ComposeHelpers.sectionHeader call, including a nested Q1.e_2 content
 * value, and k repeats that call with the composer it receives.
 */
package app.icons;

import app.ui.compose.ComposeHelpers;

public final class ScheduleTextContent implements Q1.e_2 {
    public final String text;
    public final O.o_2 modifier;
    public final long color;
    public final z.z_2 icon;
    public final Q1.e_2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public ScheduleTextContent(String text, O.o_2 modifier, long color, z.z_2 icon, Q1.e_2 content, int changedFlags, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.icon = icon;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * changedArg is only type-checked. Bit 1 is set on changedFlags before C.d_2.S.
     */
    @Override
    public final Object k(Object composerArg, Object changedArg) {
        C.p_2 composer = (C.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // Example: changedFlags 0 becomes 1 before C.d_2.S, and defaultFlags passes through as
        // stored.
        int flags = C.d_2.S(changedFlags | 1);
        ComposeHelpers.sectionHeader(text, modifier, color, icon, content, composer, flags, defaultFlags);
        return D1.o_2.a;
    }
}
