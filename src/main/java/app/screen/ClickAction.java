package app.screen;

import C.i0_2;

import D1.o_2;

/** Stores a fixed value (0, 3 or 4, chosen by {@code kind}) in an int state when invoked. */
public final class ClickAction implements Q1.a_2 {
    public final int kind;
    public final i0_2 navigator;

    public ClickAction(i0_2 navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public Object a() {
        // Kind 0 stores 0, kind 1 stores 3, and any other kind, negative ones included, stores 4.
        switch (kind) {
            case 0: navigator.h(0); break;
            case 1: navigator.h(3); break;
            default: navigator.h(4); break;
        }
        return o_2.a;
    }
}
