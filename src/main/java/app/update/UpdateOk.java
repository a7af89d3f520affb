/*
 * Check result that wraps the manifest found by a successful check. Equality compares the manifest
 * with nulls handled, and the hash is the manifest's own hash.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateOk implements UpdateCheckResult {

    public final UpdateManifest manifest;

    public UpdateOk(UpdateManifest manifest) {
        this.manifest = manifest;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateOk)) {
            return false;
        }
        UpdateOk updateOk = (UpdateOk) other;
        if (!Intrinsics.areEqual(this.manifest, updateOk.manifest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.manifest.hashCode();
    }

    @Override
    public final String toString() {
        return "Ok(manifest=" + this.manifest + ")";
    }
}
