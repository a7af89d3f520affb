package app.theme;

import C.Y_2;
import C.d_2;

import com.velvalia.app.TodoApp;

import java.time.ZoneId;

import Q1.a_2;

/**
 * One provider class serves several defaults, chosen by kind.
 */
public final class DefaultLocalProvider implements a_2 {
    public final int kind;

    public DefaultLocalProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Kinds 0 and 1 back the AppTheme locals. Any kind not listed, including negatives and
        // values above 8, returns the current time in milliseconds.
        switch (this.kind) {
            case 7: return TodoApp.getInstance();
            case 6: return d_2.H(0);
            case 5: return d_2.I(null, Y_2.i);
            case 4: return d_2.I(Boolean.FALSE, Y_2.i);
            case 3: return d_2.H(0);
            case 2: return d_2.I("", Y_2.i);
            case 1: return AppTheme.typography;
            case 0: return AppTheme.lightColors;
            case 8: return ZoneId.systemDefault();
            default: return System.currentTimeMillis();
        }
    }
}
