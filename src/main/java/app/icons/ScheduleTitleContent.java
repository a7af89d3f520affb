/*
 * Keeps the arguments of one ComposeHelpers.emptyState call, namely icon, title, subtitle,
 * modifier and a nested Q1.e_2 content, and k repeats that call with the composer it receives.
 */
package app.icons;

import app.ui.compose.ComposeHelpers;

public final class ScheduleTitleContent implements Q1.e_2 {
    public final z.z_2 icon;
    public final String title;
    public final String subtitle;
    public final O.o_2 modifier;
    public final Q1.e_2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public ScheduleTitleContent(z.z_2 icon, String title, String subtitle, O.o_2 modifier, Q1.e_2 content, int changedFlags, int defaultFlags) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * changedArg must be an Integer, otherwise the cast throws, but its value is ignored. Bit 1 is set
     * on changedFlags before C.d_2.S.
     */
    @Override
    public final Object k(Object composerArg, Object changedArg) {
        C.p_2 composer = (C.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // Example: changedFlags 6 becomes 7 here, and a value whose low bit is already set is
        // unchanged. defaultFlags reaches emptyState as stored.
        int flags = C.d_2.S(changedFlags | 1);
        ComposeHelpers.emptyState(icon, title, subtitle, modifier, content, composer, flags, defaultFlags);
        return D1.o_2.a;
    }
}
