/*
 * Keeps the argument list of one ComposeHelpers.pressableCard call, including its onClick
 * callback, in final fields, and k replays that call with the composer it is given.
 */
package app.icons;

import app.ui.compose.ComposeHelpers;

public final class ScheduleStyledContent implements Q1.e_2 {
    public final O.o_2 modifier;
    public final Q1.a_2 onClick;
    public final long color;
    public final V.s_2 textStyle;
    public final float width;
    public final float height;
    public final ui.layout.S_2 shape;
    public final K.a_2 colors;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Stores every argument as given. onClick is held by reference and is only passed on in k.
     */
    public ScheduleStyledContent(O.o_2 modifier, Q1.a_2 onClick, long color, V.s_2 textStyle, float width, float height, ui.layout.S_2 shape, K.a_2 colors, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.color = color;
        this.textStyle = textStyle;
        this.width = width;
        this.height = height;
        this.shape = shape;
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
        // Fields are passed in constructor order, with the composer and computed flags inserted
        // before defaultFlags. Example: changedFlags 2 arrives as C.d_2.S(3).
        ComposeHelpers.pressableCard(modifier, onClick, color, textStyle, width, height, shape, colors, composer, flags, defaultFlags);
        return D1.o_2.a;
    }
}
