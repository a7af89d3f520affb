/*
 * Resolves ALIGN_LEFT and ALIGN_RIGHT once at class load by scanning every Layout.Alignment
 * constant, and keeps them in static fields.
 */
package app.layout;

import android.text.Layout;

import R1.i_2;

public abstract class AlignmentUtil {
    public static final Layout.Alignment alignLeft;
    public static final Layout.Alignment alignRight;

    // ALIGN_LEFT / ALIGN_RIGHT are looked up by name and fall back to ALIGN_NORMAL when absent.
    static {
        // Defaults used when no constant name matches, so neither field is ever null.
        Layout.Alignment left = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment right = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment[] alignments = Layout.Alignment.values();
        int length = alignments.length;
        for (int i = 0; i < length; i++) {
            Layout.Alignment alignment = alignments[i];
            if (i_2.a(alignment.name(), "ALIGN_LEFT")) {
                left = alignment;
            } else if (i_2.a(alignment.name(), "ALIGN_RIGHT")) {
                right = alignment;
            }
        }
        alignLeft = left;
        alignRight = right;
    }
}
