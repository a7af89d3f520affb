/*
 * Immutable value holding the outcome of parsing one text: an optional instant in epoch
 * milliseconds, whether a clock time was given, the repeat rule, the matched text and a title.
 * equals and hashCode compare all five fields, so results compare by value.
 */
package app.datetime;

import kotlin.jvm.internal.Intrinsics;

import com.velvalia.app.data.model.RepeatRule;

public final class ParsedTime {
    /**
     * Boxed so it can be null when no instant was resolved; equals and hashCode both handle null
     * here.
     */
    public final Long epochMillis;
    public final boolean hasExplicitTime;
    public final RepeatRule repeat;
    public final String hitText;
    public final String title;

    public ParsedTime(Long epochMillis, boolean hasExplicitTime, RepeatRule repeat, String hitText, String title) {
        this.epochMillis = epochMillis;
        this.hasExplicitTime = hasExplicitTime;
        this.repeat = repeat;
        this.hitText = hitText;
        this.title = title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParsedTime)) {
            return false;
        }
        ParsedTime other = (ParsedTime) o;
        if (!Intrinsics.areEqual(epochMillis, other.epochMillis)) {
            return false;
        }
        if (hasExplicitTime != other.hasExplicitTime) {
            return false;
        }
        if (!Intrinsics.areEqual(repeat, other.repeat)) {
            return false;
        }
        if (!Intrinsics.areEqual(hitText, other.hitText)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = ((epochMillis == null ? 0 : epochMillis.hashCode()) * 31 + Boolean.hashCode(hasExplicitTime)) * 31;
        result = (repeat.hashCode() + result) * 31;
        // hitText may be null and then adds 0 to the hash.
        result = (result + (hitText != null ? hitText.hashCode() : 0)) * 31;
        return title.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ParsedTime(epochMillis=" + epochMillis + ", hasExplicitTime=" + hasExplicitTime + ", repeat=" + repeat
                + ", hitText=" + hitText + ", title=" + title + ")";
    }
}
