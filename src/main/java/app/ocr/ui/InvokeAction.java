/*
 * Wraps another Function0 so that calling it runs that action and returns Unit, whatever the
 * wrapped action returns. All three mode branches do the same thing, so mode does not change the
 * behaviour.
 */
package app.ocr.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeAction implements Function0 {
    public final int mode;
    public final Function0 action;

    public InvokeAction(Function0 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
