package app.ocr.ui;

/**
 * Modes 0, 1, 2 and 8 write null. Mode 3 toggles. Modes 4, 5 and any unknown mode write FALSE.
 * Modes 6 and 7 write TRUE.
 */
public final class StateResetAction2 implements Q1.a_2 {
    public final int mode;
    public final C.e0_2 state;

    public StateResetAction2(C.e0_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                this.state.setValue(null);
                return D1.o_2.a;
            case 1:
                this.state.setValue(null);
                return D1.o_2.a;
            case 2:
                this.state.setValue(null);
                return D1.o_2.a;
            case 3: {
                C.e0_2 s = this.state;
                // The state must hold a non-null Boolean, because unboxing null throws before
                // anything is written.
                s.setValue(!(Boolean) s.getValue());
                return D1.o_2.a;
            }
            case 4:
                this.state.setValue(Boolean.FALSE);
                return D1.o_2.a;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return D1.o_2.a;
            case 6:
                Boolean t = Boolean.TRUE;
                this.state.setValue(t);
                return D1.o_2.a;
            case 7:
                Boolean t7 = Boolean.TRUE;
                this.state.setValue(t7);
                return D1.o_2.a;
            case 8:
                this.state.setValue(null);
                return D1.o_2.a;
            default:
                this.state.setValue(Boolean.FALSE);
                return D1.o_2.a;
        }
    }
}
