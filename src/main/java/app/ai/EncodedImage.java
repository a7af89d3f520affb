/*
 * Holds a base64 image payload together with a byte count. Equality and hashing use both fields,
 * and toString always labels the data as image/jpeg whatever the bytes are.
 */
package app.ai;

public final class EncodedImage {

    public final String base64;
    public final int byteCount;

    public EncodedImage(String base64, int byteCount) {
        this.base64 = base64;
        this.byteCount = byteCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodedImage)) {
            return false;
        }
        if (!this.base64.equals(((EncodedImage) obj).base64)) {
            return false;
        }
        if (this.byteCount != ((EncodedImage) obj).byteCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes base64 and then byteCount with multiplier 31, using the same fields as equals so
        // that equal images hash alike.
        int hash = (1135405796 + this.base64.hashCode()) * 31;
        return Integer.hashCode(this.byteCount) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Encoded(mime=image/jpeg, base64=");
        sb.append(this.base64);
        sb.append(", byteCount=");
        sb.append(this.byteCount);
        sb.append(")");
        return sb.toString();
    }
}
