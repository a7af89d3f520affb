/*
 * Runs one frame of recomposition work for the recomposer held in field e, taking the frame time
 * as its single argument. If recomposer.u() is true, it first calls recomposer.a.c(frameTime)
 * inside an animation trace section and may call M.q_2.a(). It then drains recomposer.h into
 * toRecompose and recomposes in passes until toRecompose and toInsert are both empty. After that
 * it calls d() on each toApply entry, f() on each toLateApply member and g() on each toComplete
 * member. An exception in any stage is reported through C0_2.A, all collections are handed to
 * B0_2.v, and m returns early.
 */
package C;

import android.os.Trace;

import java.util.List;
import java.util.Set;

/**
 * m mutates the very collection objects passed to the constructor; none is copied, so their
 * contents carry over from one call of m to the next.
 */
public final class A0_2 extends R1.j_2 implements Q1.c_2 {
    public final C0_2 e;
    public final k.C_2 f;
    public final k.C_2 g;
    public final List h;
    public final List i;
    public final k.C_2 j;
    public final List k;
    public final k.C_2 l;
    public final Set m;

    /**
     * Arguments map one to one onto fields e through m, in parameter order; nothing is checked for
     * null here, so a null collection fails only when m first uses it.
     */
    public A0_2(C0_2 recomposer, k.C_2 modifiedValues, k.C_2 alreadyComposed, List toRecompose, List toInsert, k.C_2 toLateApply, List toApply, k.C_2 toComplete, Set modifiedValuesSet) {
        super(1);
        this.e = recomposer;
        this.f = modifiedValues;
        this.g = alreadyComposed;
        this.h = toRecompose;
        this.i = toInsert;
        this.j = toLateApply;
        this.k = toApply;
        this.l = toComplete;
        this.m = modifiedValuesSet;
    }

    @Override
    public final Object m(Object obj) {
        // obj must be a Number, or the cast throws ClassCastException before any work; only its
        // long value is used.
        long frameTime = ((Number) obj).longValue();
        C0_2 recomposer = this.e;
        boolean hasPendingWork;
        // u() is read under the recomposer.b lock but acted on after the lock is released, so the
        // animation step runs without holding it.
        synchronized (recomposer.b) {
            hasPendingWork = recomposer.u();
        }
        if (hasPendingWork) {
            Trace.beginSection("Recomposer:animation");
            try {
                recomposer.a.c(frameTime);
                boolean hasChanges;
                // M.q_2.b is held only while reading the h field of the current M.d_2; M.q_2.a()
                // is called after the lock is released, and only when that field is non-null and
                // its h() returns true.
                synchronized (M.q_2.b) {
                    k.C_2 changedSet = ((M.d_2) M.q_2.i.get()).h;
                    hasChanges = changedSet != null && changedSet.h();
                }
                if (hasChanges) {
                    M.q_2.a();
                }
            } finally {
                // endSection sits in finally, so the trace section closes even when c(frameTime)
                // or M.q_2.a() throws; such an exception still leaves m.
                Trace.endSection();
            }
        }
        k.C_2 modifiedValues = this.f;
        k.C_2 alreadyComposed = this.g;
        List toRecompose = this.h;
        List toInsert = this.i;
        k.C_2 toLateApply = this.j;
        List toApply = this.k;
        k.C_2 toComplete = this.l;
        Set modifiedValuesSet = this.m;
        Trace.beginSection("Recomposer:recompose");
        try {
            C0_2.q(recomposer);
            // Moves every queued composition from recomposer.h into toRecompose and clears the queue
            // under the same lock, so no entry is lost or taken twice.
            synchronized (recomposer.b) {
                E.d_2 pending = recomposer.h;
                int count = pending.f;
                if (count > 0) {
                    Object[] content = pending.d;
                    int index = 0;
                    do {
                        toRecompose.add((v_2) content[index]);
                    } while (++index < count);
                }
                recomposer.h.h();
            }
            // b() is called on both sets here, before the first pass, and again after every stage
            // has finished.
            modifiedValues.b();
            alreadyComposed.b();
            // Repeats until neither toRecompose nor toInsert holds work, because each pass can queue more.
            while (!toRecompose.isEmpty() || !toInsert.isEmpty()) {
                try {
                    // The size is read once, so each pass visits only the entries present when the
                    // pass begins.
                    int size = toRecompose.size();
                    for (int index = 0; index < size; index++) {
                        v_2 composition = (v_2) toRecompose.get(index);
                        v_2 recomposed = C0_2.p(recomposer, composition, modifiedValues);
                        if (recomposed != null) {
                            toApply.add(recomposed);
                        }
                        // The composition goes into alreadyComposed whether or not p returned a
                        // result, so the re-scan below skips it either way; only non-null results
                        // reach toApply.
                        alreadyComposed.a(composition);
                    }
                } catch (Exception exception) {
                    // The recompose and toInsert stages pass true and 2 to C0_2.A; the three later
                    // stages pass false and 6.
                    C0_2.A(recomposer, exception, true, 2);
                    // A catch block runs before its finally, so B0_2.v still receives toRecompose
                    // holding this pass's entries; the clear happens as m returns.
                    B0_2.v(recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed);
                    return D1.o_2.a;
                } finally {
                    // Clearing in finally guarantees toRecompose is empty before the re-scan fills it.
                    toRecompose.clear();
                }
                // The re-scan runs only if modifiedValues.h() or recomposer.h.m() is true;
                // otherwise toRecompose stays empty and control moves to toInsert.
                if (modifiedValues.h() || recomposer.h.m()) {
                    synchronized (recomposer.b) {
                        List invalidated = recomposer.w();
                        int invalidatedSize = invalidated.size();
                        for (int index = 0; index < invalidatedSize; index++) {
                            v_2 composition = (v_2) invalidated.get(index);
                            // A composition from w() is queued only if it was not handled earlier
                            // in this call and its t(modifiedValuesSet) returns true.
                            if (!alreadyComposed.c(composition) && composition.t(modifiedValuesSet)) {
                                toRecompose.add(composition);
                            }
                        }
                        E.d_2 pending = recomposer.h;
                        int count = pending.f;
                        int moved = 0;
                        // Moves each pending composition that is not yet handled into toRecompose, and
                        // slides the remaining ones down. Example: with count 5 and entries 1 and
                        // 3 moved, entry 2 goes to index 1 and entry 4 to index 2. remaining is
                        // then 3, and s0 gets the range 3 to 5.
                        for (int index = 0; index < count; index++) {
                            v_2 composition = (v_2) pending.d[index];
                            // The contains check keeps a composition that the scan of w() already
                            // queued from being added a second time.
                            if (!alreadyComposed.c(composition) && !toRecompose.contains(composition)) {
                                toRecompose.add(composition);
                                moved++;
                            } else if (moved > 0) {
                                // compact the entries that stay pending
                                Object[] content = pending.d;
                                content[index - moved] = content[index];
                            }
                        }
                        Object[] content = pending.d;
                        int remaining = count - moved;
                        E1.l_2.s0(content, remaining, count);
                        // pending.f is written last, after s0 has run on the tail, so the count
                        // shrinks only once the kept entries sit at the front.
                        pending.f = remaining;
                    }
                }
                // toInsert is processed only once no plain recomposition remains.
                if (toRecompose.isEmpty()) {
                    try {
                        // w is called once before the loop and again after each y() round; the
                        // loop stops only when toInsert is empty after such a call.
                        B0_2.w(toInsert, recomposer);
                        while (!toInsert.isEmpty()) {
                            Iterable resumed = recomposer.y(toInsert, modifiedValues);
                            toLateApply.getClass();
                            for (Object element : resumed) {
                                // Each element that y() returns is stored in toLateApply.b at the
                                // index that d(element) gives.
                                int slot = toLateApply.d(element);
                                toLateApply.b[slot] = element;
                            }
                            B0_2.w(toInsert, recomposer);
                        }
                    } catch (Exception exception) {
                        C0_2.A(recomposer, exception, true, 2);
                        B0_2.v(recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed);
                        return D1.o_2.a;
                    }
                }
            }
            if (!toApply.isEmpty()) {
                try {
                    int size = toApply.size();
                    // Every composition is recorded in toComplete before any d() runs, so a
                    // failure midway still leaves all of them recorded there.
                    for (int index = 0; index < size; index++) {
                        toComplete.a((v_2) toApply.get(index));
                    }
                    int size2 = toApply.size();
                    for (int index = 0; index < size2; index++) {
                        ((v_2) toApply.get(index)).d();
                    }
                } catch (Exception exception) {
                    C0_2.A(recomposer, exception, false, 6);
                    B0_2.v(recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed);
                    return D1.o_2.a;
                } finally {
                    // On failure, B0_2.v in the catch still sees toApply filled; clear() runs
                    // afterwards, as m returns.
                    toApply.clear();
                }
            }
            if (toLateApply.h()) {
                try {
                    // toComplete takes all of toLateApply before f() is called on any member.
                    toComplete.i(toLateApply);
                    Object[] values = toLateApply.b;
                    long[] metadata = toLateApply.a;
                    int lastGroup = metadata.length - 2;
                    // lastGroup is metadata.length - 2, so with fewer than two metadata words it
                    // is negative and no slot is visited.
                    if (lastGroup >= 0) {
                        // walk the metadata groups and visit each occupied slot
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // A group is skipped only when each of its eight bytes has the top bit
                            // set and the lowest bit clear; a word of all 0x80 bytes gives exactly
                            // 0x8080808080808080 and is skipped, while any byte below 128 makes
                            // the test pass.
                            if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                // slotCount is 8 for each group before lastGroup and 7 for
                                // lastGroup: with lastGroup 2, group 0 gives ~(-2) >>> 31 = 0, so
                                // 8, and group 2 gives ~0 >>> 31 = 1, so 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        ((v_2) values[(group << 3) + slot]).f();
                                    }
                                    // Shifting by 8 brings the next slot's byte into the low bits
                                    // for the test against 128.
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    // Only the lastGroup pass has slotCount 7, so this break ends
                                    // the scan after the last group.
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } catch (Exception exception) {
                    // Errors from f() use the same false and 6 as the toApply stage;
                    // toLateApply.b() in finally still runs on this return.
                    C0_2.A(recomposer, exception, false, 6);
                    B0_2.v(recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed);
                    return D1.o_2.a;
                } finally {
                    toLateApply.b();
                }
            }
            // The scan is the same as the one over toLateApply, but calls g() on each member
            // found.
            if (toComplete.h()) {
                try {
                    Object[] values = toComplete.b;
                    long[] metadata = toComplete.a;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        // walk the metadata groups and visit each occupied slot
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        ((v_2) values[(group << 3) + slot]).g();
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } catch (Exception exception) {
                    C0_2.A(recomposer, exception, false, 6);
                    B0_2.v(recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed);
                    return D1.o_2.a;
                } finally {
                    toComplete.b();
                }
            }
            // Any failure returns before this point, so t(), M.q_2.k().m(), the final b() calls
            // and the reset of recomposer.n run only after all stages succeed.
            synchronized (recomposer.b) {
                recomposer.t();
            }
            M.q_2.k().m();
            alreadyComposed.b();
            modifiedValues.b();
            recomposer.n = null;
        } finally {
            Trace.endSection();
        }
        // Normal completion returns the same D1.o_2.a value as each failure path.
        return D1.o_2.a;
    }
}
