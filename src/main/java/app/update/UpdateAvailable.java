/*
 * Download state that holds a manifest on offer together with a mandatory-hint flag. Two instances
 * are equal when their manifests match, with nulls compared safely, and their flags match.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateAvailable implements UpdateDownloadState {

    public final UpdateManifest manifest;

    public final boolean mandatoryHint;

    public UpdateAvailable(UpdateManifest manifest, boolean mandatoryHint) {
        this.manifest = manifest;
        this.mandatoryHint = mandatoryHint;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateAvailable)) {
            return false;
        }
        UpdateAvailable updateAvailable = (UpdateAvailable) other;
        if (!Intrinsics.areEqual(this.manifest, updateAvailable.manifest)) {
            return false;
        }
        if (this.mandatoryHint == updateAvailable.mandatoryHint) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Manifest hash times 31 plus the flag hash, so equal objects hash alike; a manifest hash
        // of 2 with true gives 62 + 1231 = 1293.
        return Boolean.hashCode(this.mandatoryHint) + (this.manifest.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Available(manifest=");
        sb.append(this.manifest);
        sb.append(", mandatoryHint=");
        sb.append(this.mandatoryHint);
        sb.append(")");
        return sb.toString();
    }
}
