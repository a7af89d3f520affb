/*
 * Wraps a Locale so that equals, hashCode and toString all work from its language tag
 * (toLanguageTag) rather than from the Locale object.
 */
package app.locale;

import R1.i_2;

import java.util.Locale;

public final class AppLocale {
    public final Locale locale;

    public AppLocale(Locale locale) {
        this.locale = locale;
    }

    /**
     * Null or a non-AppLocale argument gives false; otherwise the result depends only on the two
     * language tags, which matches hashCode.
     */
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (!(object instanceof AppLocale)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        return i_2.a(this.locale.toLanguageTag(), ((AppLocale)object).locale.toLanguageTag());
    }

    public final int hashCode() {
        return this.locale.toLanguageTag().hashCode();
    }

    public final String toString() {
        return this.locale.toLanguageTag();
    }
}
