package app.update;

/**
 * Release description. All nine fields take part in equals, hashCode and toString, so any
 * differing field makes two manifests unequal.
 */
public final class UpdateManifest {

    public final String downloadPath;

    public final String fileName;
    public final int minSupportedVersionCode;

    public final String notes;
    public final long size;

    public final String sha256;

    public final String versionName;
    public final int versionCode;

    public final String releasedAt;

    /**
     * The argument order differs from the field declaration order; callers must pass values by
     * this signature.
     */
    public UpdateManifest(String versionName, int versionCode, String notes, long size, String sha256, int minSupportedVersionCode, String fileName, String downloadPath, String releasedAt) {
        R1.i_2.e(versionName, "versionName");
        R1.i_2.e(notes, "notes");
        R1.i_2.e(fileName, "fileName");
        R1.i_2.e(releasedAt, "releasedAt");
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.notes = notes;
        this.size = size;
        this.sha256 = sha256;
        this.minSupportedVersionCode = minSupportedVersionCode;
        this.fileName = fileName;
        this.downloadPath = downloadPath;
        this.releasedAt = releasedAt;
    }

    /**
     * Compares every field, so manifests differing only in notes or releasedAt are unequal. The
     * result and state types that wrap a manifest inherit this strictness.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateManifest)) {
            return false;
        }
        UpdateManifest updateManifest = (UpdateManifest) other;
        if (!R1.i_2.a(this.versionName, updateManifest.versionName)) {
            return false;
        }
        if (this.versionCode != updateManifest.versionCode) {
            return false;
        }
        if (!R1.i_2.a(this.notes, updateManifest.notes)) {
            return false;
        }
        if (this.size != updateManifest.size) {
            return false;
        }
        if (!R1.i_2.a(this.sha256, updateManifest.sha256)) {
            return false;
        }
        if (this.minSupportedVersionCode != updateManifest.minSupportedVersionCode) {
            return false;
        }
        if (!R1.i_2.a(this.fileName, updateManifest.fileName)) {
            return false;
        }
        if (!R1.i_2.a(this.downloadPath, updateManifest.downloadPath)) {
            return false;
        }
        if (!R1.i_2.a(this.releasedAt, updateManifest.releasedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Covers the same nine fields as equals. Any field added to or dropped from one method
        // must change in the other, or equal manifests could hash differently.
        return this.releasedAt.hashCode() + A.e_2.d(A.e_2.d(n.j_2.a(this.minSupportedVersionCode, A.e_2.d(A.e_2.c(A.e_2.d(n.j_2.a(this.versionCode, this.versionName.hashCode() * 31, 31), 31, this.notes), 31, this.size), 31, this.sha256), 31), 31, this.fileName), 31, this.downloadPath);
    }

    @Override
    public final String toString() {
        // Includes the full notes and sha256 text, so the output grows with the release notes.
        String name = this.versionName;
        int code = this.versionCode;
        String notesText = this.notes;
        long sizeBytes = this.size;
        String hash = this.sha256;
        int minCode = this.minSupportedVersionCode;
        String name2 = this.fileName;
        String path = this.downloadPath;
        String released = this.releasedAt;
        StringBuilder sb = new StringBuilder("UpdateManifest(versionName=");
        sb.append(name);
        sb.append(", versionCode=");
        sb.append(code);
        sb.append(", notes=");
        sb.append(notesText);
        sb.append(", size=");
        sb.append(sizeBytes);
        sb.append(", sha256=");
        sb.append(hash);
        sb.append(", minSupportedVersionCode=");
        sb.append(minCode);
        sb.append(", fileName=");
        sb.append(name2);
        sb.append(", downloadPath=");
        sb.append(path);
        sb.append(", releasedAt=");
        sb.append(released);
        sb.append(")");
        return sb.toString();
    }
}
