/*
 * Cross-axis alignment with a bias of -1.0, which both a() and hashCode use.
 */
package ui.layout;

/** Cross-axis alignment that positions a child by a vertical alignment. */
public final class VerticalCrossAxisAlignment {

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerticalCrossAxisAlignment)) {
            return false;
        }
        O.f_2 vertical = O.b_2.m;
        return vertical.equals(vertical);
    }

    public int a(int totalSize, F0.k_2 layoutDirection) {
        // The offset is round((1 + bias) * size / 2). With bias -1 it is 0 for any size and
        // direction, so the child sits at the start.
        return Math.round((1 + -1.0f) * ((totalSize + 0) / 2.0f));
    }

    @Override
    public int hashCode() {
        return Float.hashCode(-1.0F);
    }

    @Override
    public String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + O.b_2.m + ')';
    }
}
