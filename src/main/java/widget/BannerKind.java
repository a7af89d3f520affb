/*
 * Add new kinds at the end so existing ordinals keep their colours.
 */
package widget;

/**
 * Kind of a status banner. UiComponents.statusBanner picks its colours and icon by ordinal, so the
 * order is fixed.
 */
public enum BannerKind {
    Info,
    Success,
    Warn,
    Error
}
