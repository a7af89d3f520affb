package app.update;

/**
 * Download state for a failed attempt; two failures with the same reason text are equal and hash
 * alike.
 */
public final class UpdateFailed implements UpdateDownloadState {

    public final String reason;

    public UpdateFailed(String reason) {
        R1.i_2.e(reason, "reason");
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
        if (!R1.i_2.a(this.reason, updateFailed.reason)) {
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
