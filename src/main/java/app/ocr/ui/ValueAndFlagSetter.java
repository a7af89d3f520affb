/*
 * A one-argument Kotlin function object that writes two Compose states together: first the
 * argument into valueState, then a marker into flagState. Mode 0 expects a String and every other
 * mode a Long, and each path returns Unit.
 */
package app.ocr.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 stores a String and clears the flag to null. Modes 1, 2 and every other mode behave
 * identically: they store a Long and set the flag to TRUE.
 */
public final class ValueAndFlagSetter implements Function1 {
    public final int mode;
    public final MutableState valueState;
    public final MutableState flagState;

    public ValueAndFlagSetter(MutableState valueState, MutableState flagState, int mode) {
        this.mode = mode;
        this.valueState = valueState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object arg1) {
        switch (this.mode) {
            case 0: {
                // A non-String argument fails this cast with ClassCastException, again before any
                // write.
                String value = (String) arg1;
                // A null string fails this check before either state is written.
                Intrinsics.checkNotNullParameter(value, "it");
                // The value is written before the flag, so a failure leaves the flag untouched.
                this.valueState.setValue(value);
                this.flagState.setValue(null);
                return Unit.INSTANCE;
            }
            case 1: {
                // Only a boxed Long passes this cast; an Integer argument throws
                // ClassCastException before either write.
                Long timeMillis = (Long) arg1;
                // getClass throws on null, so a null time changes neither state.
                timeMillis.getClass();
                this.valueState.setValue(timeMillis);
                Boolean flagTrue = Boolean.TRUE;
                this.flagState.setValue(flagTrue);
                return Unit.INSTANCE;
            }
            case 2: {
                Long timeMillis = (Long) arg1;
                timeMillis.getClass();
                this.valueState.setValue(timeMillis);
                Boolean flagTrue = Boolean.TRUE;
                this.flagState.setValue(flagTrue);
                return Unit.INSTANCE;
            }
            // Example: mode 7 invoked with 1000L stores 1000L and then TRUE, exactly as mode 1 or
            // 2 would.
            default: {
                Long timeMillis = (Long) arg1;
                timeMillis.getClass();
                this.valueState.setValue(timeMillis);
                Boolean flagTrue = Boolean.TRUE;
                this.flagState.setValue(flagTrue);
                return Unit.INSTANCE;
            }
        }
    }
}
