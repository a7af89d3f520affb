/*
 * Keeps the argument list of one ComposeHelpers.appCard call in final fields, and k replays that
 * call with the composer it receives and returns D1.o_2.a.
 */
package app.icons;

import app.ui.compose.ComposeHelpers;

public final class ScheduleShapedContent implements Q1.e_2 {
    public final O.o_2 modifier;
    public final long color;
    public final V.s_2 textStyle;
    public final float width;
    public final float height;
    public final float padding;
    public final ui.layout.S_2 shape;
    public final K.a_2 colors;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Stores every argument as given. width, height and padding are plain floats with no range
     * check.
     */
    public ScheduleShapedContent(O.o_2 modifier, long color, V.s_2 textStyle, float width, float height, float padding, ui.layout.S_2 shape, K.a_2 colors, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.color = color;
        this.textStyle = textStyle;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.shape = shape;
        this.colors = colors;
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
        // Example: changedFlags 8 becomes 9 before C.d_2.S, and defaultFlags reaches appCard
        // unchanged.
        int flags = C.d_2.S(changedFlags | 1);
        ComposeHelpers.appCard(modifier, color, textStyle, width, height, padding, shape, colors, composer, flags, defaultFlags);
        return D1.o_2.a;
    }
}
