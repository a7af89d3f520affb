package app.ocr.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards each Boolean to `target.invoke` with the fixed `index`. A null argument throws on unboxing.
 */
public final class BoolCallback implements Function1 {
    public final PairArgLambda target;
    public final int index;

    public BoolCallback(PairArgLambda target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg) {
        Boolean value = (Boolean) arg;
        value.booleanValue();
        Integer index = this.index;
        target.invoke(index, value);
        return Unit.INSTANCE;
    }
}
