/*
 * Request part carrying one base64 image. Equality and hashing depend only on that string, and
 * toString reports the type as image/jpeg.
 */
package app.ai;

public final class ImagePart implements AiPart {

    public final String base64;

    public ImagePart(String base64) {
        this.base64 = base64;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImagePart)) {
            return false;
        }
        if (!this.base64.equals(((ImagePart) obj).base64)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.base64.hashCode() + 1135405796;
    }

    @Override
    public final String toString() {
        return "Image(mime=image/jpeg, base64=" + this.base64 + ")";
    }
}
