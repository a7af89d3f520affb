package app.ocr.ui;

import C.W0_2;

/**
 * Applies the animated value to a graphics layer each time it runs. Modes 0 and 5 use scope.a.
 * Every other mode gives the same value to both f and i.
 */
public final class GraphicsLayerUpdater implements Q1.c_2 {
    public final int mode;
    public final W0_2 animatedValue;

    public GraphicsLayerUpdater(W0_2 animatedValue, int mode) {
        this.mode = mode;
        this.animatedValue = animatedValue;
    }

    @Override
    public final Object m(Object arg1) {
        int mode = this.mode;
        V.I_2 scope = (V.I_2) arg1;
        switch (mode) {
            case 0:
                R1.i_2.e(scope, "$this$graphicsLayer");
                // The value is read on each call, so the layer follows the animation instead of a
                // captured number.
                scope.a(((Number) this.animatedValue.getValue()).floatValue());
                return D1.o_2.a;
            case 1: {
                R1.i_2.e(scope, "$this$graphicsLayer");
                W0_2 value = this.animatedValue;
                // Both setters receive the same number, e.g. 0.8 and 0.8, so the two stay equal.
                scope.f(((Number) value.getValue()).floatValue());
                scope.i(((Number) value.getValue()).floatValue());
                return D1.o_2.a;
            }
            case 2: {
                R1.i_2.e(scope, "$this$graphicsLayer");
                W0_2 value = this.animatedValue;
                scope.f(((Number) value.getValue()).floatValue());
                scope.i(((Number) value.getValue()).floatValue());
                return D1.o_2.a;
            }
            case 3: {
                R1.i_2.e(scope, "$this$graphicsLayer");
                W0_2 value = this.animatedValue;
                scope.f(((Number) value.getValue()).floatValue());
                scope.i(((Number) value.getValue()).floatValue());
                return D1.o_2.a;
            }
            case 4: {
                R1.i_2.e(scope, "$this$graphicsLayer");
                W0_2 value = this.animatedValue;
                scope.f(((Number) value.getValue()).floatValue());
                scope.i(((Number) value.getValue()).floatValue());
                return D1.o_2.a;
            }
            case 5:
                R1.i_2.e(scope, "$this$graphicsLayer");
                scope.a(((Number) this.animatedValue.getValue()).floatValue());
                return D1.o_2.a;
            default: {
                R1.i_2.e(scope, "$this$graphicsLayer");
                W0_2 value = this.animatedValue;
                scope.f(((Number) value.getValue()).floatValue());
                scope.i(((Number) value.getValue()).floatValue());
                return D1.o_2.a;
            }
        }
    }
}
