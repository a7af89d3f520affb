/*
 * Groups ten TextStyle roles, from display down to badge, into one value that AppTheme builds once
 * as typography and provides through localAppTypography. equals compares each role with
 * Intrinsics.areEqual, hashCode folds the ten hashCodes with the multiplier 31, and toString
 * prints every role.
 */
package app.theme;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Intrinsics;

public final class AppTypography {
    public final TextStyle display;
    public final TextStyle title1;
    public final TextStyle title2;
    public final TextStyle title3;
    public final TextStyle body;
    public final TextStyle bodyStrong;
    public final TextStyle bodySm;
    public final TextStyle label;
    public final TextStyle caption;
    public final TextStyle badge;

    /**
     * All ten parameters are TextStyle, so a swapped pair still compiles; AppTheme.typography
     * passes them in exactly this order.
     */
    public AppTypography(TextStyle display, TextStyle title1, TextStyle title2, TextStyle title3, TextStyle body, TextStyle bodyStrong, TextStyle bodySm, TextStyle label, TextStyle caption, TextStyle badge) {
        this.display = display;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.body = body;
        this.bodyStrong = bodyStrong;
        this.bodySm = bodySm;
        this.label = label;
        this.caption = caption;
        this.badge = badge;
    }

    /**
     * Comparison stops at the first role that differs, going from display through to badge.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AppTypography)) {
            return false;
        }
        AppTypography other = (AppTypography)object;
        if (!Intrinsics.areEqual(this.display, other.display)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title1, other.title1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title2, other.title2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title3, other.title3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, other.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyStrong, other.bodyStrong)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodySm, other.bodySm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, other.caption)) {
            return false;
        }
        return Intrinsics.areEqual(this.badge, other.badge);
    }

    public int hashCode() {
        // Unlike equals, which accepts nulls through Intrinsics.areEqual, this calls hashCode on
        // every field, so a null style throws NullPointerException here.
        return ((((((((this.display.hashCode() * 31 + this.title1.hashCode()) * 31 + this.title2.hashCode()) * 31 + this.title3.hashCode()) * 31 + this.body.hashCode()) * 31 + this.bodyStrong.hashCode()) * 31 + this.bodySm.hashCode()) * 31 + this.label.hashCode()) * 31 + this.caption.hashCode()) * 31 + this.badge.hashCode();
    }

    public String toString() {
        // Prints under the label AppTypo rather than the class name, listing every role in
        // constructor order.
        return "AppTypo(display=" + this.display + ", title1=" + this.title1 + ", title2=" + this.title2 + ", title3=" + this.title3 + ", body=" + this.body + ", bodyStrong=" + this.bodyStrong + ", bodySm=" + this.bodySm + ", label=" + this.label + ", caption=" + this.caption + ", badge=" + this.badge + ")";
    }
}
