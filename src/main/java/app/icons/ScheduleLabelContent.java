/*
 * Captures the argument list of one AppSupportKt.StyledText call, and k replays it with the
 * composer it receives. The field order matches the argument order, with the composer and computed
 * flags placed before defaultFlags.
 */
package app.icons;

import app.ui.components.AppSupportKt;
import app.components.CommonComponents;

public final class ScheduleLabelContent implements Q1.e_2 {
    public final String text;
    public final O.o_2 modifier;
    public final t0.G_2 style;
    public final V.s_2 textStyle;
    public final int maxLines;
    public final int overflow;
    public final int softWrap;
    public final E0.g_2 colors;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Stores every argument as given, with no range check on maxLines, overflow or softWrap.
     */
    public ScheduleLabelContent(String text, O.o_2 modifier, t0.G_2 style, V.s_2 textStyle, int maxLines, int overflow, int softWrap, E0.g_2 colors, int changedFlags, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * changedArg is only type-checked. Bit 1 is set on changedFlags before C.d_2.S, and defaultFlags
     * passes through.
     */
    @Override
    public final Object k(Object composerArg, Object changedArg) {
        C.p_2 composer = (C.p_2) composerArg;
        ((Integer) changedArg).getClass();
        int flags = C.d_2.S(changedFlags | 1);
        // Example: changedFlags 4 reaches StyledText as C.d_2.S(5), next to defaultFlags as
        // stored.
        AppSupportKt.StyledText(text, modifier, style, textStyle, maxLines, overflow, softWrap, colors, composer, flags, defaultFlags);
        // Returns D1.o_2.a once StyledText returns.
        return D1.o_2.a;
    }
}
