/*
 * Download state that pairs a manifest with a file and marks the download as ready. Only the file
 * is null-checked, while equality and toString treat both fields alike.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class UpdateReady implements UpdateDownloadState {

    public final UpdateManifest manifest;

    public final File file;

    public UpdateReady(UpdateManifest manifest, File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        this.manifest = manifest;
        this.file = file;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateReady)) {
            return false;
        }
        UpdateReady updateReady = (UpdateReady) other;
        if (!Intrinsics.areEqual(this.manifest, updateReady.manifest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.file, updateReady.file)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Manifest hash times 31 plus file hash, so two instances with equal fields always hash
        // alike.
        return this.file.hashCode() + (this.manifest.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Ready(manifest=" + this.manifest + ", file=" + this.file + ")";
    }
}
