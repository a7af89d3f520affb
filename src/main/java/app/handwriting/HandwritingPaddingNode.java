/*
 * Hosts a stylus handwriting detector behind a single pointer-input delegate and lays out its
 * child inside a border of handwriting offsets. Pointer events and the R call go straight to the
 * delegate, the detector is handed this node, and a state callback stores the enabled flag.
 */
package app.handwriting;

import T.s_2;

import e0.D_2;
import e0.j_2;
import e0.k_2;
import e0.x_2;

import i0.C_2;
import i0.E_2;
import i0.F_2;
import i0.L_2;

import k0.n0_2;
import k0.n_2;
import k0.w_2;

public final class HandwritingPaddingNode extends n_2 implements w_2, n0_2, T.c_2 {

    public boolean handwritingEnabled;

    public Q1.a_2 stylusHandler;

    /**
     * Built once in the constructor around the detector; every pointer call is forwarded only
     * here.
     */
    public final D_2 delegate;

    public HandwritingPaddingNode(Q1.a_2 stylusHandler) {
        this.stylusHandler = stylusHandler;
        StylusHandwritingDetector stylusDetector = new StylusHandwritingDetector(this);
        j_2 emptyEvent = x_2.a;
        D_2 pointerInputDelegate = new D_2(null, null, null, stylusDetector);
        z0(pointerInputDelegate);
        this.delegate = pointerInputDelegate;
    }

    @Override
    public final void I(j_2 pointerEvent, k_2 pass, long size) {
        this.delegate.I(pointerEvent, pass, size);
    }

    @Override
    public final void R() {
        this.delegate.R();
    }

    // Measures the child with the handwriting offsets applied on each side.
    @Override
    public final E_2 a(F_2 measureScope, C_2 measurable, long constraints) {
        int verticalPx = measureScope.g(androidx.compose.foundation.text.handwriting.a_2.a);
        int horizontalPx = measureScope.g(androidx.compose.foundation.text.handwriting.a_2.b);
        int horizontalTotal = horizontalPx * 2;
        int verticalTotal = verticalPx * 2;
        L_2 placeable = measurable.a(a.a_2.Q(horizontalTotal, verticalTotal, constraints));
        // The reported size is the child's measured size less both sides: offsets of 8 horizontal
        // and 4 vertical with a 100 by 50 child give 84 by 42.
        int height = placeable.e - verticalTotal;
        int width = placeable.d - horizontalTotal;
        s.L_2 placementBlock = new s.L_2(placeable, horizontalPx, verticalPx, 1);
        return measureScope.Q(width, height, E1.w_2.d, placementBlock);
    }

    @Override
    public final void p(s_2 state) {
        // Overwritten on every callback with the state's current value.
        this.handwritingEnabled = state.a();
    }
}
