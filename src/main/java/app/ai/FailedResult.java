/*
 * Value type for a failed AI result, carrying a failure reason, a model name and the elapsed
 * milliseconds. equals checks reason and model through Intrinsics.areEqual and elapsedMs
 * numerically, and hashCode mixes the same three fields in the same order with multiplier 31, so
 * equal results hash alike.
 */
package app.ai;

import kotlin.jvm.internal.Intrinsics;

public final class FailedResult implements AiResult {
    public final long elapsedMs;

    public final String model;

    public final String reason;

    /**
     * Arguments come in the order elapsed time, reason, model, unlike OkResult, whose elapsed time
     * comes last; swapping reason and model compiles silently because both are strings.
     */
    public FailedResult(long elapsedMs, String reason, String model) {
        this.reason = reason;
        this.model = model;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult)) {
            return false;
        }
        FailedResult failedResult = (FailedResult) obj;
        if (!Intrinsics.areEqual(this.reason, failedResult.reason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, failedResult.model)) {
            return false;
        }
        if (this.elapsedMs != failedResult.elapsedMs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = (this.reason.hashCode() * 31 + this.model.hashCode()) * 31;
        return Long.hashCode(this.elapsedMs) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Failed(reason=");
        sb.append(this.reason);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", elapsedMs=");
        sb.append(this.elapsedMs);
        sb.append(")");
        return sb.toString();
    }
}
