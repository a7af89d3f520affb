/*
 * Turns an animated State into graphicsLayer updates. Each invoke reads the State's value at that
 * moment, converts it from Number to float and writes it into the scope it is given. Because the
 * read happens inside invoke rather than at construction, every call uses the value current at
 * that call.
 */
package app.ocr.ui;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies the animated value to a graphics layer each time it runs. Modes 0 and 5 set the alpha.
 * Every other mode gives the same value to both scaleX and scaleY.
 */
public final class GraphicsLayerUpdater implements Function1 {
    public final int mode;
    /**
     * Must hold a Number. Any other value type fails the cast inside invoke, not here.
     */
    public final State animatedValue;

    /**
     * mode comes last here. Any int other than 0 and 5, including negatives, selects the scale
     * path.
     */
    public GraphicsLayerUpdater(State animatedValue, int mode) {
        this.mode = mode;
        this.animatedValue = animatedValue;
    }

    @Override
    public final Object invoke(Object arg1) {
        int mode = this.mode;
        GraphicsLayerScope scope = (GraphicsLayerScope) arg1;
        switch (mode) {
            case 0:
                // Every branch null-checks the receiver first, under the name used for the
                // graphicsLayer lambda, before writing anything to it.
                Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
                // No clamping happens here: a value of 1.3 reaches setAlpha as 1.3.
                scope.setAlpha(((Number) this.animatedValue.getValue()).floatValue());
                return Unit.INSTANCE;
            case 1: {
                Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
                // Cases 1 to 4 and the default run the same code, reading the value once per axis
                // for uniform scaling. For example, 0.8 gives scaleX 0.8 and scaleY 0.8.
                State value = this.animatedValue;
                scope.setScaleX(((Number) value.getValue()).floatValue());
                scope.setScaleY(((Number) value.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
                State value = this.animatedValue;
                scope.setScaleX(((Number) value.getValue()).floatValue());
                scope.setScaleY(((Number) value.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
                State value = this.animatedValue;
                scope.setScaleX(((Number) value.getValue()).floatValue());
                scope.setScaleY(((Number) value.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
                State value = this.animatedValue;
                scope.setScaleX(((Number) value.getValue()).floatValue());
                scope.setScaleY(((Number) value.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 5:
                Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
                scope.setAlpha(((Number) this.animatedValue.getValue()).floatValue());
                return Unit.INSTANCE;
            // Covers 6 and above and every negative mode, with the same uniform scale as cases 1
            // to 4.
            default: {
                Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
                State value = this.animatedValue;
                scope.setScaleX(((Number) value.getValue()).floatValue());
                scope.setScaleY(((Number) value.getValue()).floatValue());
                return Unit.INSTANCE;
            }
        }
    }
}
