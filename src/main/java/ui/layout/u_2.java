package ui.layout;

import androidx.compose.foundation.layout.LayoutWeightElement;

/** Gives a modifier a layout weight of 1 that fills the space it gets. */
public final class u_2 {
    public static final u_2 a = new u_2();

    public static O.o_2 a(O.o_2 modifier) {
        float weight = 1.0f;
        // The weight is the constant 1, so this check never throws.
        if (1.0f <= 0.0d) {
            throw new IllegalArgumentException(("invalid weight " + weight + "; must be greater than zero").toString());
        }
        // The flag true makes the weighted child fill the share it is given.
        return modifier.e(new LayoutWeightElement(c0.c_2.C(weight, Float.MAX_VALUE), true));
    }
}
