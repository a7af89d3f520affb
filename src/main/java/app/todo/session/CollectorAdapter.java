/*
 * Adapts values arriving through h to one of six actions chosen by kind, with target cast to the
 * type that action needs. Most paths return D1.o_2.a once done. Kinds 1 and 2 can instead pass
 * back I1.a_2.COROUTINE_SUSPENDED so the caller suspends, and kind 3 always throws.
 */
package app.todo.session;

import android.os.Build;
import android.view.View;

import app.settings.AiConfig;

import l0.y0_2;

public final class CollectorAdapter implements d2.g_2 {
    public final int kind;
    public final Object target;

    public CollectorAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object h(Object value, H1.d_2 continuation) {
        switch (kind) {
            case 0:
                {
                    AiConfig settings = (AiConfig) value;
                    ((DeleteHandler) target).settings.i(settings);
                    return D1.o_2.a;
                }

            case 1:
                {
                    Object result = ((c2.q_2) (c2.r_2) target).g.o(continuation, value);
                    return result != I1.a_2.COROUTINE_SUSPENDED
                            ? D1.o_2.a : result;
                }

            case 2:
                {
                    W0.N_2 holder = (W0.N_2) target;
                    Object outcome = D1.o_2.a;
                    // W0.N_2.b is called only when holder.j.w() is not a W0.O_2, and its result is
                    // ignored unless it signals suspension.
                    if (!(holder.j.w() instanceof W0.O_2)) {
                        Object result = W0.N_2.b(holder, true, continuation);
                        if (result == I1.a_2.COROUTINE_SUSPENDED)
                            outcome = result;
                    }
                    return outcome;
                }

            case 3:
                ((R1.t_2) target).d = value;
                // Stores value in target's d and then always throws e2.a_2 carrying this adapter,
                // so this kind never returns normally.
                throw new e2.a_2(this);

            case 4:
                {
                    float progress = ((Number) value).floatValue();
                    ((y0_2) target).d.h(progress);
                    return D1.o_2.a;
                }

            default:
                {
                    z.t_2 holder = (z.t_2) target;
                    // Below SDK 34, this default kind does nothing and just returns D1.o_2.a.
                    if (Build.VERSION.SDK_INT >= 34) {
                        z.i_2.a.a(holder.x(),
                                (View) holder.e);
                    }
                    return D1.o_2.a;
                }
        }
    }
}
