package ui.layout;

/**
 * Layout node that makes its child take a fraction {@code r} of the incoming maximum width and
 * height; {@code q == 1} leaves the width alone and {@code q == 2} the height.
 */
public final class y_2 extends O.n_2 implements k0.w_2 {
    public float r;
    public int q;

    @Override
    public i0.E_2 a(i0.F_2 measureScope, i0.C_2 measurable, long constraints) {
        int minW;
        int maxW;
        int minH;
        int maxH;
        // The width is set to r times the max width, rounded and clamped into the incoming
        // min..max range. Min and max are then made equal, so the child gets exactly that width.
        // Example: max 400 and r 0.25 give 100.
        if (F0.a_2.d(constraints) && q != 1) {
            minW = c0.c_2.F(Math.round(F0.a_2.h(constraints) * r), F0.a_2.j(constraints), F0.a_2.h(constraints));
            maxW = minW;
        } else {
            minW = F0.a_2.j(constraints);
            maxW = F0.a_2.h(constraints);
        }
        // Same rule for height; q == 2 skips it.
        if (F0.a_2.c(constraints) && q != 2) {
            minH = c0.c_2.F(Math.round(F0.a_2.g(constraints) * r), F0.a_2.i(constraints), F0.a_2.g(constraints));
            maxH = minH;
        } else {
            minH = F0.a_2.i(constraints);
            maxH = F0.a_2.g(constraints);
        }
        i0.L_2 placeable = measurable.a(a.a_2.b(minW, maxW, minH, maxH));
        return measureScope.Q(placeable.d, placeable.e, E1.w_2.d, new A.i_2(placeable, 7));
    }
}
