package screens;

/**
 * Screens of the Today tab (tab 0, firstTab) and the Recognize tab (tab 3, fourthTab) that
 * TodoInputContent shows.
 */
public final class ScreenUtils2 {
    private ScreenUtils2() {}
}
