/*
 * A no-argument Kotlin function object that performs one fixed write to a Compose MutableState
 * each time it is invoked, chosen by the mode given at construction. The mode is final, so an
 * instance repeats the same effect on every call, and it returns Unit so it fits a () -> Unit
 * parameter.
 */
package app.ocr.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Modes 0, 1, 2 and 8 write null. Mode 3 toggles. Modes 4, 5 and any unknown mode write FALSE.
 * Modes 6 and 7 write TRUE.
 */
public final class StateWriteAction implements Function0 {
    public final int mode;
    public final MutableState state;

    public StateWriteAction(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Example: mode 6 invoked twice leaves TRUE both times, while mode 3 invoked twice flips
        // the value and then restores it.
        switch (this.mode) {
            case 0:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 3: {
                MutableState s = this.state;
                // The state must hold a non-null Boolean, because unboxing null throws before
                // anything is written.
                s.setValue(!(Boolean) s.getValue());
                return Unit.INSTANCE;
            }
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                Boolean t = Boolean.TRUE;
                this.state.setValue(t);
                return Unit.INSTANCE;
            case 7:
                Boolean t7 = Boolean.TRUE;
                this.state.setValue(t7);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(null);
                return Unit.INSTANCE;
            // Negative or larger modes, such as -1 or 9, land here and act like modes 4 and 5.
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
