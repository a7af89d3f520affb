package screens;

/**
 * Screens of the All tab (thirdTab), the Settings tab (fallbackScreen) and the update prompt
 * (updatePanel) that TodoInputContent shows.
 */
public final class ScreenUtils3 {
    private ScreenUtils3() {}
}
