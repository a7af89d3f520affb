package app.ocr.ui;

import components.TodoComponents;
import home.HomeComponents;

public final class ComposableWrapper implements Q1.e_2 {
    public final int mode;
    public final float elevation;
    public final int flags;

    public ComposableWrapper(float elevation, int flags, int mode) {
        this.mode = mode;
        this.elevation = elevation;
        this.flags = flags;
    }

    @Override
    public final Object k(Object arg1, Object arg2) {
        int mode = this.mode;
        C.p_2 composer = (C.p_2) arg1;
        ((Integer) arg2).intValue();
        switch (mode) {
            case 0: {
                // Every branch builds its flags from the captured field alone. The incoming arg2
                // only has to be an Integer.
                int changed = C.d_2.S(flags | 1);
                HomeComponents.SizedIllustration(elevation, composer, changed);
                return D1.o_2.a;
            }
            case 1: {
                int changed = C.d_2.S(flags | 1);
                a.a_2.d(elevation, composer, changed);
                return D1.o_2.a;
            }
            case 2: {
                int changed = C.d_2.S(flags | 1);
                TodoComponents.SizedIcon(elevation, composer, changed);
                return D1.o_2.a;
            }
            default: {
                int changed = C.d_2.S(flags | 1);
                TodoComponents.SizedLogo(elevation, composer, changed);
                return D1.o_2.a;
            }
        }
    }
}
