/*
 * Check result that reports no update, holding only a message. Equality compares messages with
 * nulls handled, and the hash is the message's own hash.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateNotAvailable implements UpdateCheckResult {

    public final String message;

    public UpdateNotAvailable(String message) {
        // Stored without a null check, unlike the reason in the other results.
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateNotAvailable)) {
            return false;
        }
        UpdateNotAvailable updateNotAvailable = (UpdateNotAvailable) other;
        if (!Intrinsics.areEqual(this.message, updateNotAvailable.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "NotAvailable(message=" + this.message + ")";
    }
}
