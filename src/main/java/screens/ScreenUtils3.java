package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Screens of the All tab (thirdTab), the Settings tab (fallbackScreen) and the update prompt
 * (updatePanel) that TodoInputContent shows.
 */
public final class ScreenUtils3 {
    private ScreenUtils3() {}

    public static void thirdTab(int changed, Composer composer, Modifier modifier, Function1 onEdit) {
        AllTabKt.AllTab(modifier, onEdit, composer, changed);
    }
}
