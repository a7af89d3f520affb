package app.ocr.ui;

import app.todo.ui.ScreenUtils;

public final class ToggleComposable implements Q1.e_2 {
    public final int mode;
    public final boolean checked;
    public final Q1.a_2 onClick;
    public final Object valueOrModifier;
    public final int changedFlags;

    /**
     * Here the caller chooses mode, and only 0 or 1 match the Long stored in valueOrModifier. Any
     * other mode casts that Long to O.o_2 and fails when invoked.
     */
    public ToggleComposable(boolean checked, Long valueOrModifier, Q1.a_2 onClick, int changedFlags, int mode) {
        this.mode = mode;
        this.checked = checked;
        this.valueOrModifier = valueOrModifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes mode 2, so the stored O.o_2 reaches the default branch.
     */
    public ToggleComposable(int changedFlags, O.o_2 valueOrModifier, Q1.a_2 onClick, boolean checked) {
        this.mode = 2;
        this.checked = checked;
        this.onClick = onClick;
        this.valueOrModifier = valueOrModifier;
        this.changedFlags = changedFlags;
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
                int combined = this.changedFlags | changedFlag;
                // Every branch forwards the stored flags with bit 0 set through C.d_2.S. arg2 is
                // only checked to be a non-null Integer.
                int flags = C.d_2.S(combined);
                ScreenUtils.TodoDetailOverlay(this.checked, (Long) this.valueOrModifier, this.onClick, composer, flags);
                return D1.o_2.a;
            }
            case 1: {
                changed.intValue();
                int changedFlag = 1;
                int combined = this.changedFlags | changedFlag;
                int flags = C.d_2.S(combined);
                ScreenUtils.TodoDetailOverlay(this.checked, (Long) this.valueOrModifier, this.onClick, composer, flags);
                return D1.o_2.a;
            }
            default: {
                changed.getClass();
                int changedFlag = 1;
                int combined = this.changedFlags | changedFlag;
                int flags = C.d_2.S(combined);
                Q1.a_2 clickHandler = this.onClick;
                O.o_2 modifier = (O.o_2) this.valueOrModifier;
                Y.g_2.q(flags, composer, modifier, clickHandler, this.checked);
                return D1.o_2.a;
            }
        }
    }
}
