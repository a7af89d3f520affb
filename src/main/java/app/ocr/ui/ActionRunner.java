package app.ocr.ui;

import app.update.UpdateManifest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Both kinds make the same `callback.invoke(argument)` call, so `kind` does not change behaviour. The
 * manifest is fixed at construction.
 */
public final class ActionRunner implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final UpdateManifest argument;

    public ActionRunner(Function1 callback, UpdateManifest updateManifest, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = updateManifest;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.argument);
                break;
            default:
                this.callback.invoke(this.argument);
                break;
        }
        return Unit.INSTANCE;
    }
}
