/*
 * Forwards its two stored ints, the composer taken from arg1 and the flags with bit 0 set (passed
 * through C.d_2.S) to UiHelpersKt.SectionHeader; arg2 is unused.
 */
package app.ocr.ui;

import app.ui.helpers.UiHelpersKt;

public final class ListItemContent implements Q1.e_2 {
    public final int first;
    public final int second;
    public final int changedFlags;

    public ListItemContent(int first, int second, int changedFlags) {
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object arg1, Object arg2) {
        C.p_2 composer = (C.p_2) arg1;
        int changed = C.d_2.S(changedFlags | 1);
        UiHelpersKt.SectionHeader(first, second, composer, changed);
        return D1.o_2.a;
    }
}
