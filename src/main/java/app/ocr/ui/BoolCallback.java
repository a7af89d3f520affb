package app.ocr.ui;

/**
 * Forwards each Boolean to `target.k` with the fixed `index`. A null argument throws on unboxing.
 */
public final class BoolCallback implements Q1.c_2 {
    public final BidiRun target;
    public final int index;

    public BoolCallback(BidiRun bidiRun, int index) {
        this.target = bidiRun;
        this.index = index;
    }

    @Override
    public final Object m(Object obj) {
        Boolean value = (Boolean) obj;
        value.booleanValue();
        Integer index = this.index;
        target.k(index, value);
        return D1.o_2.a;
    }
}
