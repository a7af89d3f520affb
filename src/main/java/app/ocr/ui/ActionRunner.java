package app.ocr.ui;

import app.update.UpdateManifest;

/**
 * Both kinds make the same `callback.m(argument)` call, so `kind` does not change behaviour. The
 * manifest is fixed at construction.
 */
public final class ActionRunner implements Q1.a_2 {
    public final int kind;
    public final Q1.c_2 callback;
    public final UpdateManifest argument;

    public ActionRunner(Q1.c_2 callback, UpdateManifest updateManifest, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = updateManifest;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.callback.m(this.argument);
                break;
            default:
                this.callback.m(this.argument);
                break;
        }
        return D1.o_2.a;
    }
}
