package app.ocr.ui;

/**
 * Boxes `value` and passes it to `callback`. For kind 0 `callback` must be a ListSelectionHandler
 * and for kind 1 a DeleteHandler, or running throws ClassCastException. The constructor takes
 * value, kind, callback in that order.
 */
public final class IntActionRunner implements Q1.a_2 {
    public final int kind;
    public final Q1.c_2 callback;
    public final int value;

    public IntActionRunner(int value, int kind, Q1.c_2 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                Integer selectedValue = this.value;
                ((ListSelectionHandler) callback).m(selectedValue);
                break;
            case 1:
                Integer deletedValue = this.value;
                ((DeleteHandler) callback).m(deletedValue);
                break;
            default:
                Integer boxedValue = this.value;
                callback.m(boxedValue);
                break;
        }
        return D1.o_2.a;
    }
}
