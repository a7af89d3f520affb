/*
 * Holds the arguments of one UiComponents.appIcon call so the call can be made later through
 * invoke, which receives only a composer and a change value. The change value is unboxed and then
 * ignored. The flags passed on come from size | 1 run through C.d_2.S.
 */
package app.icons;

import app.model.NamedIcon;
import app.ui.components.UiComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconComposable implements Function2 {
    public final NamedIcon icon;
    public final float iconSize;
    public final long color;
    public final O.o_2 modifier;
    public final int size;

    public IconComposable(NamedIcon namedIcon, float iconSize, long color, O.o_2 modifier, int size) {
        this.icon = namedIcon;
        this.iconSize = iconSize;
        this.color = color;
        this.modifier = modifier;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        C.p_2 composer = (C.p_2) composerArg;
        ((Integer) changedArg).intValue();
        int flags = C.d_2.S(this.size | 1);
        UiComponents.appIcon(this.icon, this.iconSize, this.color, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
