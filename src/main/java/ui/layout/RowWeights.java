/*
 * Weight 1 with fill: weighted siblings split the width left over after the unweighted ones are
 * measured.
 */
package ui.layout;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class RowWeights {
    // RowScope's Modifier.weight(1f) (fill = true) for a child that takes the row's remaining width.
    public static Modifier fill() {
        return new LayoutWeightElement(1f, true);
    }
}
