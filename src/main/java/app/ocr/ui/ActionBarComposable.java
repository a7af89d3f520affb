/*
 * Defers drawing one of two home bars until k is called with a composer and an Integer. Mode 0
 * calls HomeComponents.ActionBar and mode 1 calls HomeComponents.InputBar. Both get the same
 * captured modifier, onAction and onValueChange, plus the stored changed value with bit 0 set and
 * passed through C.d_2.S.
 */
package app.ocr.ui;

import home.HomeComponents;

public final class ActionBarComposable implements Q1.e_2 {
    public final int mode;
    public final Q1.c_2 onValueChange;
    public final O.o_2 modifier;
    public final Q1.a_2 onAction;
    public final int changed;

    public ActionBarComposable(Q1.c_2 onValueChange, O.o_2 modifier, Q1.a_2 onAction, int changed) {
        this.mode = 0;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.onAction = onAction;
        this.changed = changed;
    }

    /**
     * Takes the same field types as the first constructor, with onAction and modifier in swapped
     * positions, so the argument order at the call site alone selects mode 1.
     */
    public ActionBarComposable(Q1.c_2 onValueChange, Q1.a_2 onAction, O.o_2 modifier, int changed) {
        this.mode = 1;
        this.onValueChange = onValueChange;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object k(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0: {
                C.p_2 composer = (C.p_2) arg1;
                ((Integer) arg2).getClass();
                // arg2 is only cast and null-checked on the line above, and its value is never
                // forwarded. Only the stored changed value, with bit 0 forced on, reaches the bar.
                int changed = C.d_2.S(this.changed | 1);
                HomeComponents.ActionBar(changed, composer, this.modifier, this.onAction, this.onValueChange);
                return D1.o_2.a;
            }
            default: {
                C.p_2 composer = (C.p_2) arg1;
                ((Integer) arg2).getClass();
                int changed = C.d_2.S(this.changed | 1);
                Q1.a_2 onActionClick = this.onAction;
                HomeComponents.InputBar(changed, composer, this.modifier, onActionClick, this.onValueChange);
                return D1.o_2.a;
            }
        }
    }
}
