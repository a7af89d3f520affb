/*
 * A spacing scale of seven steps, with role names aliasing a step. Several aliases share one
 * value, such as smallGap, gapSmall, gap and verticalPadding all at sm, so retuning a step moves
 * every role on it. These are compile-time constants, so Java callers inline the values and must
 * be rebuilt to pick up a change.
 */
package theme;

public final class Spacing {
    public static final float xxs = 2f;
    public static final float xs = 4f;
    public static final float sm = 8f;
    public static final float md = 12f;
    public static final float lg = 16f;
    public static final float xl = 24f;
    public static final float xxl = 32f;

    public static final float highlightInset = xxs;
    public static final float lineGap = xs;
    public static final float smallGap = sm;
    public static final float gapSmall = sm;
    public static final float gap = sm;
    public static final float chipSpacing = sm;
    public static final float verticalPadding = sm;
    public static final float itemGap = md;
    public static final float gapMedium = md;
    public static final float iconGap = md;
    public static final float fieldGap = md;
    public static final float cardGap = md;
    public static final float bannerPadding = md;
    public static final float padding = md;
    public static final float gapLarge = lg;
    public static final float pagePadding = lg;
    public static final float horizontalPadding = lg;
    public static final float sheetPadding = lg;
    public static final float bannerMargin = lg;
    public static final float sectionGap = xl;
    public static final float bottomExtra = xl;
    /**
     * The one role not tied to a step.
     */
    public static final float navBarHeight = 64f;
}
