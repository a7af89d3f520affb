package app.update

/**
 * Release description. All nine fields take part in equals, hashCode and toString, so any
 * differing field makes two manifests unequal.
 *
 * equals compares every field, so manifests differing only in notes or releasedAt are unequal. The
 * result and state types that wrap a manifest inherit this strictness. hashCode covers the same
 * nine fields. toString includes the full notes and sha256 text, so the output grows with the
 * release notes.
 */
data class UpdateManifest(
    @JvmField val versionName: String,
    @JvmField val versionCode: Int,
    @JvmField val notes: String,
    @JvmField val size: Long,
    @JvmField val sha256: String,
    @JvmField val minSupportedVersionCode: Int,
    @JvmField val fileName: String,
    @JvmField val downloadPath: String,
    @JvmField val releasedAt: String,
)
