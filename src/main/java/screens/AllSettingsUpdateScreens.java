/*
 * Java entry points that forward straight to the Kotlin composables of the All tab, the Settings
 * screen and the update prompt. Each adds nothing of its own: the Composer and the changed bits
 * are passed through untouched, and only the argument order is adapted.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.helpers.UiHelpersKt;
import app.update.UpdateDownloadState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Screens of the All tab (AllScreen), the Settings tab (settingsScreen) and the update prompt
 * (updatePanel) that TodoInputContent shows. The Today and Recognize tabs are in TodayRecognizeTabs,
 * the Plan tab in app.todo.ui.ScreenUtils.
 */
public final class AllSettingsUpdateScreens {
    private AllSettingsUpdateScreens() {}

    /**
     * Reorders the arguments into AllTab's JVM signature (modifier, onEdit, composer, changed). A
     * null modifier is allowed, since AllTab falls back to Modifier.
     */
    public static void AllScreen(int changed, Composer composer, Modifier modifier, Function1 onEdit) {
        AllTabKt.AllTab(modifier, onEdit, composer, changed);
    }

    public static void settingsScreen(Modifier modifier, Composer composer, int changed) {
        UiHelpersKt.SettingsScreen(modifier, composer, changed);
    }

    public static void updatePanel(UpdateDownloadState state, int step, Function1 onDownload, Function2 onInstall, Function0 onOpenSettings,
            Function1 onSkip, Function0 onDismiss, Composer composer, int changed) {
        // The download state, the step and all five callbacks pass through unchanged to
        // UpdateContent.
        UiHelpersKt.UpdateContent(state, step, onDownload, onInstall, onOpenSettings, onSkip, onDismiss, composer, changed);
    }
}
