/*
 * A one-argument Kotlin function object for Compose callbacks: each invoke replaces the state's
 * value with its argument and returns Unit.
 */
package app.ocr.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Writes the value it is given into its state; kind only tells the call sites apart. */
public final class StateSetterLambda implements Function1 {
    public final MutableState state;
    public final int kind;

    public StateSetterLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Any argument, null included, is stored uncast.
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
