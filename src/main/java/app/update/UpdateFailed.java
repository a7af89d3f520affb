/*
 * Download state for a failure described by a reason that must not be null. Instances with equal
 * reasons are equal and share the reason's hash.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateFailed implements UpdateDownloadState {

    public final String reason;

    public UpdateFailed(String reason) {
        // A null reason throws here, so hashCode and toString can rely on it.
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateFailed)) {
            return false;
        }
        UpdateFailed updateFailed = (UpdateFailed) other;
        if (!Intrinsics.areEqual(this.reason, updateFailed.reason)) {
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
        return "Failed(reason=" + this.reason + ")";
    }
}
