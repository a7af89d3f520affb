/*
 * Modifier node that holds in d the difference between c and the value its ancestors provide under
 * f0_2.a. It measures its child at exactly the bottom amount of that difference. The constructor
 * seeds d with a value built from c, and f replaces it with an x_2, so later measure passes
 * subtract the parent's bottom amount.
 */
package ui.layout;

import C.l0_2;

/** Sizes its child to the bottom inset that ancestors have not consumed yet. */
public final class w_2 extends l0.N_2 implements i0.p_2, j0.c_2 {
    public final a_2 c;
    public final l0_2 d;

    public w_2(a_2 c) {
        this.c = c;
        this.d = C.d_2.I(c, C.Y_2.i);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof w_2)) {
            return false;
        }
        return R1.i_2.a(this.c, ((w_2) other).c);
    }

    @Override
    public int hashCode() {
        return i_2.g.hashCode() + (this.c.hashCode() * 31);
    }

    @Override
    public i0.E_2 a(i0.F_2 measureScope, i0.C_2 measurable, long constraints) {
        c0_2 insets = (c0_2) this.d.getValue();
        int bottom = insets.d(measureScope);
        // A zero bottom amount gives a 0-by-0 result without measuring the child.
        if (bottom == 0) {
            return measureScope.Q(0, 0, E1.w_2.d, l_2.h);
        }
        // fix the child's height to the remaining bottom inset
        i0.L_2 placed = measurable.a(F0.a_2.a(constraints, 0, 0, bottom, bottom, 3));
        return measureScope.Q(placed.d, bottom, E1.w_2.d, new A.i_2(placed, 6));
    }

    @Override
    public void f(j0.g_2 scope) {
        c0_2 parentInsets = (c0_2) scope.b(f0_2.a);
        x_2 remaining = new x_2(c, parentInsets);
        this.d.setValue(remaining);
    }
}
