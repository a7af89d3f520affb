/*
 * Download state that holds a manifest, received and total counters and a resumed flag. Equality
 * needs all four to match, with the manifest compared null-tolerantly and the numbers compared
 * exactly.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateDownloading implements UpdateDownloadState {

    public final UpdateManifest manifest;
    public final long received;
    public final long total;
    public final boolean resumed;

    public UpdateDownloading(UpdateManifest manifest, long received, long total, boolean resumed) {
        this.manifest = manifest;
        this.received = received;
        this.total = total;
        this.resumed = resumed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateDownloading)) {
            return false;
        }
        UpdateDownloading updateDownloading = (UpdateDownloading) other;
        if (!Intrinsics.areEqual(this.manifest, updateDownloading.manifest)) {
            return false;
        }
        if (this.received != updateDownloading.received) {
            return false;
        }
        if (this.total != updateDownloading.total) {
            return false;
        }
        if (this.resumed == updateDownloading.resumed) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with 31 as multiplier; manifest 1, received 2, total 3 and
        // false give ((31 + 2) * 31 + 3) * 31 + 1237 = 33043.
        return Boolean.hashCode(this.resumed) + ((this.manifest.hashCode() * 31 + Long.hashCode(this.received)) * 31 + Long.hashCode(this.total)) * 31;
    }

    @Override
    public final String toString() {
        return "Downloading(manifest=" + this.manifest + ", received=" + this.received + ", total=" + this.total
                + ", resumed=" + this.resumed + ")";
    }
}
