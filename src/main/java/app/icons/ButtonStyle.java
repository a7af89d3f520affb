/*
 * Fixed set of four looks that a button can be drawn in.
 */
package app.icons;

/** Look of an ActionButton; a missing style means Primary. */
public enum ButtonStyle {
    Primary,
    Secondary,
    Ghost,
    Danger
}
