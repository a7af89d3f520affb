/*
 * Check result that flags an update as invalid, with a reason that must not be null. Equality and
 * hashing follow only the reason string.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateInvalid implements UpdateCheckResult {

    public final String reason;

    public UpdateInvalid(String reason) {
        // Rejects null at once, so hashCode never sees a null reason.
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateInvalid)) {
            return false;
        }
        UpdateInvalid updateInvalid = (UpdateInvalid) other;
        if (!Intrinsics.areEqual(this.reason, updateInvalid.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Invalid(reason=" + this.reason + ")";
    }
}
