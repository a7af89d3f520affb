/*
 * Checked exception that carries a non-null reason both as its message and in a field.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateException extends Exception {

    public final String reason;

    public UpdateException(String reason) {
        super(reason);
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }
}
