/*
 * Download state that pairs a manifest with a file and signals that install permission is
 * required. Both values are null-checked, and equality compares the manifest first, then the file.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class UpdateNeedInstallPermission implements UpdateDownloadState {

    public final UpdateManifest manifest;

    public final File file;

    public UpdateNeedInstallPermission(UpdateManifest manifest, File file) {
        Intrinsics.checkNotNullParameter(manifest, "manifest");
        Intrinsics.checkNotNullParameter(file, "file");
        this.manifest = manifest;
        this.file = file;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateNeedInstallPermission)) {
            return false;
        }
        UpdateNeedInstallPermission updateNeedInstallPermission = (UpdateNeedInstallPermission) other;
        if (!Intrinsics.areEqual(this.manifest, updateNeedInstallPermission.manifest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.file, updateNeedInstallPermission.file)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Manifest hash times 31 plus file hash; a manifest hash of 3 and a file hash of 5 give
        // 98.
        return this.file.hashCode() + (this.manifest.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NeedInstallPermission(manifest=" + this.manifest + ", file=" + this.file + ")";
    }
}
