package app.theme;

import R1.i_2;

import t0.G_2;

/**
 * Ten text styles, one per text role, compared and hashed as a whole.
 */
public final class AppTypography {
    public final G_2 display;
    public final G_2 title1;
    public final G_2 title2;
    public final G_2 title3;
    public final G_2 body;
    public final G_2 bodyStrong;
    public final G_2 bodySm;
    public final G_2 label;
    public final G_2 caption;
    public final G_2 badge;

    /**
     * Every argument has the same type, so the order must match the field order.
     */
    public AppTypography(G_2 display, G_2 title1, G_2 title2, G_2 title3, G_2 body, G_2 bodyStrong, G_2 bodySm, G_2 label, G_2 caption, G_2 badge) {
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

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AppTypography)) {
            return false;
        }
        object = (AppTypography)object;
        if (!i_2.a(this.display, ((AppTypography)object).display)) {
            return false;
        }
        if (!i_2.a(this.title1, ((AppTypography)object).title1)) {
            return false;
        }
        if (!i_2.a(this.title2, ((AppTypography)object).title2)) {
            return false;
        }
        if (!i_2.a(this.title3, ((AppTypography)object).title3)) {
            return false;
        }
        if (!i_2.a(this.body, ((AppTypography)object).body)) {
            return false;
        }
        if (!i_2.a(this.bodyStrong, ((AppTypography)object).bodyStrong)) {
            return false;
        }
        if (!i_2.a(this.bodySm, ((AppTypography)object).bodySm)) {
            return false;
        }
        if (!i_2.a(this.label, ((AppTypography)object).label)) {
            return false;
        }
        if (!i_2.a(this.caption, ((AppTypography)object).caption)) {
            return false;
        }
        return i_2.a(this.badge, ((AppTypography)object).badge);
    }

    public int hashCode() {
        // Every style is dereferenced here, so all ten must be non-null.
        return ((((((((this.display.hashCode() * 31 + this.title1.hashCode()) * 31 + this.title2.hashCode()) * 31 + this.title3.hashCode()) * 31 + this.body.hashCode()) * 31 + this.bodyStrong.hashCode()) * 31 + this.bodySm.hashCode()) * 31 + this.label.hashCode()) * 31 + this.caption.hashCode()) * 31 + this.badge.hashCode();
    }

    public String toString() {
        // Printed with the prefix "AppTypo", not the class name.
        return "AppTypo(display=" + this.display + ", title1=" + this.title1 + ", title2=" + this.title2 + ", title3=" + this.title3 + ", body=" + this.body + ", bodyStrong=" + this.bodyStrong + ", bodySm=" + this.bodySm + ", label=" + this.label + ", caption=" + this.caption + ", badge=" + this.badge + ")";
    }
}
