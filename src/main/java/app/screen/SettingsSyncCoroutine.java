package app.screen;

import C.e0_2;

import D1.o_2;

import d2.P_2;
import d2.y_2;

/**
 * Coroutine that copies a pending value from one state into another, sets a flag state and
 * clears the given flow.
 */
public final class SettingsSyncCoroutine extends J1.i_2 implements Q1.e_2 {

    public final y_2 repository;
    public final e0_2 source;
    public final e0_2 target;
    public final e0_2 syncEnabled;

    public SettingsSyncCoroutine(y_2 repository,
                                      e0_2 source,
                                      e0_2 target,
                                      e0_2 syncEnabled,
                                      H1.d_2 completion) {
        super(2, completion);
        this.repository = repository;
        this.source = source;
        this.target = target;
        this.syncEnabled = syncEnabled;
    }

    @Override
    public Object k(Object arg1, Object arg2) {
        o_2 unit = o_2.a;
        ((SettingsSyncCoroutine) o((H1.d_2) arg2, arg1)).r(unit);
        return unit;
    }

    @Override
    public H1.d_2 o(H1.d_2 completion, Object arg2) {
        return new SettingsSyncCoroutine(repository, source, target, syncEnabled, completion);
    }

    @Override
    public Object r(Object arg) {
        I1.a_2 suspended = I1.a_2.COROUTINE_SUSPENDED;
        a.a_2.U(arg);
        Long updated = (Long) this.source.getValue();
        // A null source means nothing is pending. Then the target, the flag and the flow are all
        // left as they are.
        if (updated != null) {
            this.target.setValue(updated);
            this.syncEnabled.setValue(Boolean.TRUE);
            ((P_2) this.repository).i(null);
        }
        return o_2.a;
    }
}
