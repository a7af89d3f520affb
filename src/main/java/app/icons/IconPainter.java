package app.icons;

import app.model.NamedIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Canvas callback that scales the 24-unit grid to the canvas and then runs the icon's drawer with
 * the stored colour.
 */
public final class IconPainter implements Function1 {
    public final NamedIcon icon;
    public final long color;

    public IconPainter(NamedIcon namedIcon, long j) {
        this.icon = namedIcon;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj) {
        NamedIcon namedIcon = this.icon;
        long j = this.color;
        X.d_2 drawScope = (X.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // icons are drawn on a 24x24 grid, scaled to the canvas width
        float width = U.f_2.c(drawScope.e()) / 24.0f;
        A0.a_2 drawContext = drawScope.W();
        long save = drawContext.m();
        drawContext.h().e();
        try {
            ((B.X_2) drawContext.a_3).E(width, width, 0L);
            ((Function2) namedIcon.drawer).invoke(drawScope, new V.s_2(j));
        } finally {
            drawContext.h().a();
            drawContext.x(save);
        }
        return Unit.INSTANCE;
    }
}
