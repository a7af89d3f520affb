package app.ocr.ui;

import app.todo.ui.ScreenUtils;

/**
 * In mode 0 onClick must be a String label for ActionLabel. In every other mode it must be an
 * s1.j_2. A mismatched type fails the cast when invoked.
 */
public final class TextComposable implements Q1.e_2 {
    public final int mode;
    public final Object onClick;
    public final Q1.a_2 onAction;
    public final int flags;

    public TextComposable(Object onClick, Q1.a_2 onAction, int flags, int mode) {
        this.mode = mode;
        this.onClick = onClick;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object k(Object arg1, Object arg2) {
        int mode = this.mode;
        C.p_2 composer = (C.p_2) arg1;
        Integer changed = (Integer) arg2;
        switch (mode) {
            case 0: {
                changed.intValue();
                int changedFlag = 1;
                int combined = this.flags | changedFlag;
                // Stored flags with bit 1 forced on, e.g. 2 becomes 3.
                int flags = C.d_2.S(combined);
                ScreenUtils.TagChip((String) this.onClick, this.onAction, composer, flags);
                return D1.o_2.a;
            }
            default: {
                changed.getClass();
                int changedFlag = 1;
                int combined = this.flags | changedFlag;
                int flags = C.d_2.S(combined);
                s1.i_2.b((s1.j_2) this.onClick, this.onAction, composer, flags);
                return D1.o_2.a;
            }
        }
    }
}
