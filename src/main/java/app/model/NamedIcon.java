/*
 * Immutable pairing of an icon's name with the function that draws it. IconPainter scales the
 * DrawScope before calling drawer, so drawers work in 24-unit coordinates.
 */
package app.model;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * An icon: its key and the drawer that paints it on a 24-unit grid in the colour it is given
 * (a Color's packed value).
 */
public final class NamedIcon {
    public final String name;
    public final Function2<? super DrawScope, ? super Long, Unit> drawer;

    public NamedIcon(String name, Function2<? super DrawScope, ? super Long, Unit> drawer) {
        this.name = name;
        this.drawer = drawer;
    }
}
