/*
 * Launches a new X_2 on the stored scope through b2.w_2.c whenever a() or c() is called; b() does
 * nothing.
 */
package app.flow;

public final class CallbackHandler implements D0_2 {
    public final f2.c_2 scope;

    public CallbackHandler(f2.c_2 scope) {
        this.scope = scope;
    }

    @Override
    public final void a() {
        b2.w_2.c(this.scope, new X_2());
    }

    @Override
    public final void b() {}

    @Override
    public final void c() {
        b2.w_2.c(this.scope, new X_2());
    }
}
