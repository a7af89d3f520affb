package app.ocr.ui;

/**
 * Every mode just runs action once; the mode does not change behaviour.
 */
public final class InvokeAction implements Q1.a_2 {
    public final int mode;
    public final Q1.a_2 action;

    public InvokeAction(Q1.a_2 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0: {
                this.action.a();
                return D1.o_2.a;
            }
            case 1: {
                this.action.a();
                return D1.o_2.a;
            }
            default: {
                this.action.a();
                return D1.o_2.a;
            }
        }
    }
}
