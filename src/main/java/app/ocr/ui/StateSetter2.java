package app.ocr.ui;

/**
 * Mode 0 stores a String and clears the flag to null. Modes 1, 2 and every other mode behave
 * identically: they store a Long and set the flag to TRUE.
 */
public final class StateSetter2 implements Q1.c_2 {
    public final int mode;
    public final C.e0_2 valueState;
    public final C.e0_2 flagState;

    public StateSetter2(C.e0_2 valueState, C.e0_2 flagState, int mode) {
        this.mode = mode;
        this.valueState = valueState;
        this.flagState = flagState;
    }

    @Override
    public final Object m(Object arg1) {
        switch (this.mode) {
            case 0: {
                String value = (String) arg1;
                // A null string fails this check before either state is written.
                R1.i_2.e(value, "it");
                // The value is written before the flag, so a failure leaves the flag untouched.
                this.valueState.setValue(value);
                this.flagState.setValue(null);
                return D1.o_2.a;
            }
            case 1: {
                Long timeMillis = (Long) arg1;
                // getClass throws on null, so a null time changes neither state.
                timeMillis.getClass();
                this.valueState.setValue(timeMillis);
                Boolean flagTrue = Boolean.TRUE;
                this.flagState.setValue(flagTrue);
                return D1.o_2.a;
            }
            case 2: {
                Long timeMillis = (Long) arg1;
                timeMillis.getClass();
                this.valueState.setValue(timeMillis);
                Boolean flagTrue = Boolean.TRUE;
                this.flagState.setValue(flagTrue);
                return D1.o_2.a;
            }
            default: {
                Long timeMillis = (Long) arg1;
                timeMillis.getClass();
                this.valueState.setValue(timeMillis);
                Boolean flagTrue = Boolean.TRUE;
                this.flagState.setValue(flagTrue);
                return D1.o_2.a;
            }
        }
    }
}
