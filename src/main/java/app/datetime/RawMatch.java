/*
 * Pairs one regex match, its start and end offsets, and the rule callback that writes the match's
 * result into a ParseAccumulator; equality and hashing cover all four parts.
 */
package app.datetime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.MatchResult;

public final class RawMatch {
    public final int start;
    public final int end;
    public final MatchResult match;
    /**
     * A DateRule or TimeRule fits this type; neither class overrides equals, so two RawMatch
     * values are equal only when they hold the very same callback object.
     */
    public final Function2<ParseAccumulator, MatchResult, Unit> apply;

    public RawMatch(int start, int end, MatchResult match, Function2<ParseAccumulator, MatchResult, Unit> apply) {
        this.start = start;
        this.end = end;
        this.match = match;
        this.apply = apply;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RawMatch)) {
            return false;
        }
        RawMatch other = (RawMatch) o;
        if (start != other.start) {
            return false;
        }
        if (end != other.end) {
            return false;
        }
        if (!match.equals(other.match)) {
            return false;
        }
        if (!apply.equals(other.apply)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(start) * 31;
        result = (result + Integer.hashCode(end)) * 31;
        result = (match.hashCode() + result) * 31;
        return apply.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "RawMatch(start=" + start + ", end=" + end + ", match=" + match + ", apply=" + apply + ")";
    }
}
