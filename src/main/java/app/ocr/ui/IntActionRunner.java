package app.ocr.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Boxes `value` and passes it to `callback`. For kind 0 `callback` must be a ListSelectionHandler
 * and for kind 1 an ArgLambda, or running throws ClassCastException. The constructor takes
 * value, kind, callback in that order.
 */
public final class IntActionRunner implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final int value;

    public IntActionRunner(int value, int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Integer selectedValue = this.value;
                ((ListSelectionHandler) callback).invoke(selectedValue);
                break;
            case 1:
                Integer deletedValue = this.value;
                ((ArgLambda) callback).invoke(deletedValue);
                break;
            default:
                Integer boxedValue = this.value;
                callback.invoke(boxedValue);
                break;
        }
        return Unit.INSTANCE;
    }
}
