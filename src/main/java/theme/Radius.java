/*
 * Corner radius steps as plain floats; role names alias a step, so changing medium also changes
 * bannerRadius.
 */
package theme;

public final class Radius {
    public static final float small = 8f;
    public static final float medium = 12f;
    public static final float large = 16f;
    public static final float pill = 999f;

    public static final float highlightRadius = 4f;
    public static final float chipCorner = pill;
    public static final float bannerRadius = medium;
}
