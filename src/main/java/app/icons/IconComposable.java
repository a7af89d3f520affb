package app.icons;

import app.model.NamedIcon;
import app.ui.components.UiComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls LoadingIndicator again with the stored icon, size, colour and modifier.
 */
public final class IconComposable implements Function2 {
    public final NamedIcon icon;
    public final float iconSize;
    public final long color;
    public final O.o_2 modifier;
    public final int size;

    public IconComposable(NamedIcon namedIcon, float f, long j, O.o_2 modifier, int i) {
        this.icon = namedIcon;
        this.iconSize = f;
        this.color = j;
        this.modifier = modifier;
        this.size = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C.p_2 composer = (C.p_2) obj;
        ((Integer) obj2).intValue();
        // The stored int is passed on with its lowest bit set, e.g. 6 becomes 7.
        int i = C.d_2.S(this.size | 1);
        UiComponents.appIcon(this.icon, this.iconSize, this.color, this.modifier, composer, i);
        return Unit.INSTANCE;
    }
}
