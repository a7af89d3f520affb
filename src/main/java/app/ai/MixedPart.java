/*
 * Composite request part holding a list of other AiPart values. Equality and hashing delegate to
 * the list, so two mixed parts are equal when they hold equal parts in the same order.
 */
package app.ai;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MixedPart implements AiPart {

    public final List<AiPart> parts;

    public MixedPart(List<AiPart> parts) {
        this.parts = parts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MixedPart) && Intrinsics.areEqual(this.parts, ((MixedPart) obj).parts);
    }

    @Override
    public final int hashCode() {
        return this.parts.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Mixed(parts=");
        sb.append(this.parts);
        sb.append(")");
        return sb.toString();
    }
}
