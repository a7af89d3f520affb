/*
 * Runs one of several unrelated two-argument behaviours picked by kind, and each branch casts
 * captured and the arguments to the types it needs. The branches copy set elements into an owner
 * under a lock, call a callback once a set holds a qualifying element, check and copy lists for
 * saving, queue incoming sets with compare-and-set, combine modifier elements, run content
 * functions against a composer, run a canvas-and-layer task through a snapshot observer, start
 * q.s0_2 through b2.w_2.q, and compare rectangles. Most branches return D1.o_2.a. Case 3 returns a
 * list copy or null, and cases 9 and 11 return booleans. Kind and captured are fixed at
 * construction, so one instance always takes the same branch.
 */
package app.flow;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchLambda extends R1.j_2 implements Q1.e_2 {
    /**
     * Selects the branch of k: values 0 to 11 each have their own case, and any other value runs
     * the default branch.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch. Each case casts it to a different type, so pairing a kind
     * with the wrong object fails with ClassCastException on the first call.
     */
    public final Object captured;

    public SwitchLambda(int kind, Object captured) {
        super(2);
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Wraps a two-argument function for case 3, which calls it and checks the returned list before
     * copying it.
     */
    public SwitchLambda(Q1.e_2 function) {
        super(2);
        this.kind = 3;
        this.captured = (R1.j_2) function;
    }

    @Override
    public final Object k(Object first, Object second) {
        switch (kind) {
            case 0:
                {
                    // Copies each qualifying element of set into owner.g, but only while owner.r's
                    // value compares at or above v0_2.Idle; otherwise nothing is copied and
                    // nothing is resumed.
                    Set set = (Set) first;
                    Object pending = null;
                    C0_2 owner = (C0_2) captured;
                    // The state check, the copying and the owner.t() call are all done while
                    // holding owner.b, so other code that synchronizes on the same lock can't
                    // interleave with them.
                    synchronized (owner.b) {
                        if (((v0_2) owner.r.getValue()).compareTo(v0_2.Idle) >= 0) {
                            k.C_2 changed = owner.g;
                            if (set instanceof E.f_2) {
                                k.C_2 backing = ((E.f_2) set).d;
                                Object[] elements = backing.b;
                                long[] metadata = backing.a;
                                // Metadata holds one long per group of eight slots, and the last
                                // group scanned is at length minus two. With length 3, groups 0
                                // and 1 are scanned; with length 1, lastGroup is -1 and nothing is
                                // scanned.
                                int lastGroup = metadata.length - 2;
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    // Walks the slot metadata eight slots at a time, visiting only occupied slots.
                                    while (true) {
                                        long word = metadata[group];
                                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                            // Every group gets eight slots except the last, which
                                            // gets seven. For group 0 with lastGroup 1, ~(-1) is 0
                                            // and shifts to 0, giving 8; at group 1, ~0 is -1 and
                                            // >>> 31 gives 1, giving 7.
                                            int slots = 8 - (~(group - lastGroup) >>> 31);
                                            for (int slot = 0; slot < slots; slot++) {
                                                if ((word & 0xffL) < 128L) {
                                                    // group << 3 is group times eight, so slot 5 of
                                                    // group 2 reads elements[21].
                                                    Object element = elements[(group << 3) + slot];
                                                    // An M.z_2 element is added only when its d(1) is
                                                    // true; any other element is always added.
                                                    if (!(element instanceof M.z_2) || ((M.z_2) element).d(1)) {
                                                        changed.a(element);
                                                    }
                                                }
                                                word >>= 8;
                                            }
                                            // A group with fewer than eight slots is the last one,
                                            // so the scan stops there.
                                            if (slots != 8) {
                                                break;
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                            } else {
                                for (Object element : set) {
                                    if (element instanceof M.z_2 && !((M.z_2) element).d(1)) {
                                        continue;
                                    }
                                    changed.a(element);
                                }
                            }
                            // The object from owner.t() is taken inside the lock. If it is
                            // non-null, it is resumed with D1.o_2.a only after the lock has been
                            // released.
                            pending = owner.t();
                        }
                    }
                    if (pending != null) {
                        ((b2.h_2) pending).p(D1.o_2.a);
                    }
                    return D1.o_2.a;
                }
            case 1:
                {
                    // Calls captured.k(set) with the whole set at most once, as soon as one
                    // element qualifies: any non-M.z_2 element, or an M.z_2 whose d(4) is true. A
                    // set with no qualifying element does nothing.
                    Set set = (Set) first;
                    if (set instanceof E.f_2) {
                        k.C_2 backing = ((E.f_2) set).d;
                        Object[] elements = backing.b;
                        long[] metadata = backing.a;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // Walks the slot metadata eight slots at a time, visiting only occupied slots.
                            while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            Object element = elements[(group << 3) + slot];
                                            if (!(element instanceof M.z_2) || ((M.z_2) element).d(4)) {
                                                ((c2.e_2) captured).k(set);
                                                return D1.o_2.a;
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        return D1.o_2.a;
                    }
                    Iterable iterable = (Iterable) set;
                    // An empty collection returns early without creating an iterator.
                    if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                        return D1.o_2.a;
                    }
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        if (!(element instanceof M.z_2) || ((M.z_2) element).d(4)) {
                            ((c2.e_2) captured).k(set);
                            return D1.o_2.a;
                        }
                    }
                    return D1.o_2.a;
                }
            case 2:
                {
                    p_2 composer = (p_2) first;
                    // When the low two bits of second equal 2 and composer.x() is true,
                    // composer.L() runs instead of the content; otherwise the content is invoked
                    // with composer and 0. Cases 8 and 10 use the same test.
                    if ((((Number) second).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        A_2 localValue = I0.m_2.a;
                        ((Q1.e_2) ((e0_2) captured).getValue()).k(composer, 0);
                    }
                    return D1.o_2.a;
                }
            case 3:
                {
                    L.b_2 saver = (L.b_2) first;
                    // The wrapped function builds a list from saver and second. When saver.e is
                    // set, each non-null item must pass saver.e.d; otherwise
                    // IllegalArgumentException is thrown and nothing is returned.
                    List list = (List) ((Q1.e_2) (R1.j_2) captured).k(saver, second);
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        Object item = list.get(index);
                        if (item != null) {
                            L.k_2 registry = saver.e;
                            if (registry != null && !registry.d(item)) {
                                throw new IllegalArgumentException("item can't be saved");
                            }
                        }
                    }
                    // An empty list becomes null. Otherwise a new ArrayList copy is returned, so
                    // later changes to the function's list don't reach the result.
                    return !list.isEmpty() ? new ArrayList<>(list) : null;
                }
            case 4:
                {
                    Set set = (Set) first;
                    // Merges set into observer.b without locking. A null value becomes set itself,
                    // an existing Set is passed with set to E1.n_2.a0, and a List goes through
                    // E1.m_2.q0 with T1.a_2.K(set). Any other value ends in d_2.v followed by
                    // throw null.
                    while (true) {
                        M.x_2 observer = (M.x_2) captured;
                        AtomicReference pendingChanges = observer.b;
                        Object old = pendingChanges.get();
                        Collection updated;
                        if (old == null) {
                            updated = (Collection) set;
                        } else if (old instanceof Set) {
                            updated = E1.n_2.a0(new Set[]{(Set) old, set});
                        } else {
                            if (!(old instanceof List)) {
                                d_2.v("Unexpected notification");
                                throw null;
                            }
                            updated = E1.m_2.q0((Collection) old, T1.a_2.K(set));
                        }
                        // compareAndSet is retried while observer.b still holds old. Once another
                        // thread replaces that value, the outer loop rebuilds updated from the new
                        // one.
                        do {
                            if (pendingChanges.compareAndSet(old, updated)) {
                                // An A.h_2 task of kind 8 is handed to observer.a only after a
                                // successful swap, and only when M.x_2.a(observer) is true.
                                if (M.x_2.a(observer)) {
                                    A.h_2 task = new A.h_2(8, observer);
                                    ((Q1.c_2) observer.a).m(task);
                                }
                                return D1.o_2.a;
                            }
                        } while (pendingChanges.get() == old);
                    }
                }
            case 5:
                {
                    O.o_2 modifier = (O.o_2) first;
                    O.o_2 element = (O.m_2) second;
                    // An O.j_2 element is first replaced: its factory is called with O.l_2.a, the
                    // composer in captured and 0, and the result is passed through O.a_2.c. Every
                    // element is then combined into modifier through e.
                    if (element instanceof O.j_2) {
                        R1.j_2 factory = ((O.j_2) element).c;
                        R1.w_2.d(3, factory);
                        O.l_2 companion = O.l_2.a;
                        Integer changed = 0;
                        p_2 composer = (p_2) captured;
                        element = O.a_2.c(composer, (O.o_2) ((Q1.f_2) factory).j(companion, composer, changed));
                    }
                    return modifier.e(element);
                }
            case 6:
                {
                    p_2 composer = (p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        List contents = (List) captured;
                        int size = contents.size();
                        // Each content in the captured list runs between composer.U() and
                        // composer.p(true). When composer.O is true, composer.l receives k0.j_2.c;
                        // otherwise composer.d0() is called.
                        for (int index = 0; index < size; index++) {
                            Q1.e_2 content = (Q1.e_2) contents.get(index);
                            int hash = composer.P;
                            k0.k_2.c.getClass();
                            k0.i_2 factory = k0.j_2.c;
                            composer.U();
                            if (composer.O) {
                                composer.l(factory);
                            } else {
                                composer.d0();
                            }
                            k0.h_2 hashSetter = k0.j_2.g;
                            // A.e_2.m is called with composer.P and k0.j_2.g when composer.O is
                            // true or composer.G() differs from that value; otherwise it is
                            // skipped.
                            if (composer.O || !R1.i_2.a(composer.G(), hash)) {
                                A.e_2.m(hash, composer, hash, hashSetter);
                            }
                            content.k(composer, 0);
                            composer.p(true);
                        }
                    }
                    return D1.o_2.a;
                }
            case 7:
                {
                    V.p_2 canvas = (V.p_2) first;
                    Y.d_2 layer = (Y.d_2) second;
                    k0.c0_2 coordinator = (k0.c0_2) captured;
                    // When coordinator.o.E() is true, k0.H_2 runs with canvas and layer through
                    // the snapshot observer from k0.G_2.a, and F is cleared. Otherwise nothing
                    // runs and F is set to true.
                    if (coordinator.o.E()) {
                        k0.k0_2 snapshotObserver = ((l0.u_2) k0.G_2.a(coordinator.o)).getSnapshotObserver();
                        V.I_2 sharedValue = k0.c0_2.H;
                        snapshotObserver.a(coordinator, k0.e_2.h, new k0.H_2(coordinator, canvas, layer, 1));
                        coordinator.F = false;
                    } else {
                        coordinator.F = true;
                    }
                    return D1.o_2.a;
                }
            case 8:
                {
                    p_2 composer = (p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        ((l0.a_2) captured).a(composer, 0);
                    }
                    return D1.o_2.a;
                }
            case 9:
                {
                    float firstValue = ((Number) first).floatValue();
                    float secondValue = ((Number) second).floatValue();
                    q.u0_2 owner = (q.u0_2) captured;
                    // Hands a q.s0_2 holding both floats to b2.w_2.q on owner.n0() and returns
                    // Boolean.TRUE without inspecting any result.
                    b2.w_2.q(owner.n0(), null, null, new q.s0_2(owner, firstValue, secondValue, null), 3);
                    return Boolean.TRUE;
                }
            case 10:
                {
                    p_2 composer = (p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        ui.layout.J_2 scope = ui.layout.J_2.a;
                        Integer changed = 6;
                        ((K.a_2) captured).j(scope, composer, changed);
                    }
                    return D1.o_2.a;
                }
            case 11:
                {
                    RectF firstRect = (RectF) first;
                    RectF secondRect = (RectF) second;
                    U.d_2 firstBounds = V.G_2.x(firstRect);
                    U.d_2 secondBounds = V.G_2.x(secondRect);
                    boolean matches = false;
                    // Both RectF values are converted with V.G_2.x. When captured's a is 9,
                    // firstBounds.f(secondBounds) decides; any other value uses the point test
                    // below.
                    switch (((B.r_2) captured).a) {
                        case 9:
                            matches = firstBounds.f(secondBounds);
                            break;
                        default:
                            {
                                long center = firstBounds.a();
                                secondBounds.getClass();
                                // Half-open test of firstBounds.a() against secondBounds: the d
                                // part must lie in [a_3, c) and the e part in [b, d). With a_3 0
                                // and c 10, a d part of 0 matches and 10 does not.
                                if (U.c_2.d(center) >= secondBounds.a_3 && U.c_2.d(center) < secondBounds.c
                                        && U.c_2.e(center) >= secondBounds.b && U.c_2.e(center) < secondBounds.d) {
                                    matches = true;
                                }
                                break;
                            }
                    }
                    return matches;
                }
            default:
                {
                    // first is ignored; the a_3 value of the U.c_2 in second is passed to
                    // captured's d.
                    long offset = ((U.c_2) second).a_3;
                    ((x.e0_2) captured).d(offset);
                    return D1.o_2.a;
                }
        }
    }
}
