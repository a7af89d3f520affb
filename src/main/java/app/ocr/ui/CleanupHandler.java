/*
 * Runs one teardown step when a() is called, picking it by the kind fixed at construction and
 * casting target and listener to the types that step needs. Kinds 0 to 7 have their own case and
 * any other kind takes the default, so a mismatched kind and object pair throws ClassCastException
 * only inside a(), not at construction.
 */
package app.ocr.ui;

import android.content.Context;
import android.view.View;

// Disposable-effect cleanups, selected by kind.
public final class CleanupHandler implements C.J_2 {
    public final int kind;
    public final Object target;
    public final Object listener;

    public CleanupHandler(Object target, int kind, Object listener) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void a() {
        Object inner = listener;
        Object outer = target;
        switch (kind) {
            case 0:
                ((androidx.lifecycle.w_2) outer).getLifecycle().b((PermissionStatusObserver) inner);
                break;
            case 1:
                ((Context) outer).getApplicationContext().unregisterComponentCallbacks((l0.S_2) inner);
                break;
            case 2:
                ((Context) outer).getApplicationContext().unregisterComponentCallbacks((l0.T_2) inner);
                break;
            case 3:
                ((n.H_2) outer).a.n((n.E_2) inner);
                break;
            case 4:
                ((n.h0) outer).j.remove((n.h0) inner);
                break;
            case 5:
                {
                    n.h0 holder = (n.h0) outer;
                    n.a0_2 entry = (n.a0_2) ((n.b0_2) inner).b.getValue();
                    // A null value leaves the holder's map untouched.
                    if (entry != null) {
                        n.d0_2 entryKey = entry.d;
                        holder.i.remove(entryKey);
                    }
                    break;
                }
            case 6:
                {
                    s.d0_2 host = (s.d0_2) outer;
                    // Detach only when the last user goes away
                    if (--host.s_3 == 0) {
                        int key = S0.w_2.a;
                        View view = (View) inner;
                        // With two users, the first call only lowers the count from 2 to 1; the
                        // second clears both view associations and removes the host's attach-state
                        // listener.
                        S0.r_2.b(view, null);
                        S0.w_2.a(view, null);
                        view.removeOnAttachStateChangeListener(host.t);
                    }
                    break;
                }
            case 7:
                ((u.I_2) outer).c.add(inner);
                break;
            default:
                {
                    C.e0_2 state = (C.e0_2) outer;
                    r.k_2 press = (r.k_2) state.getValue();
                    // Wraps the stored value in a new r.j_2, gives it to the listener when that is
                    // non-null, then clears the state, so a repeated a() finds null and does
                    // nothing.
                    if (press != null) {
                        r.j_2 release = new r.j_2(press);
                        r.i_2 interactionSource = (r.i_2) inner;
                        if (interactionSource != null) {
                            interactionSource.b(release);
                        }
                        state.setValue(null);
                    }
                    break;
                }
        }
    }
}
