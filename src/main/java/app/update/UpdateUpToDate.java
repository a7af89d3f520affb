/*
 * Stateless download state: any two instances are equal, each hashes to 17, and each prints the
 * same fixed text.
 */
package app.update;

public final class UpdateUpToDate implements UpdateDownloadState {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateUpToDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(17);
    }

    @Override
    public final String toString() {
        return "UpToDate(localCode=17)";
    }
}
