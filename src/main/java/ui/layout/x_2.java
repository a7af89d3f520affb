/*
 * Each side is a's value from a.e() minus b's value for that side, clamped at zero, so a side that
 * b already covers fully contributes nothing. equals and hashCode both use a and b, and toString
 * shows the subtraction.
 */
package ui.layout;

/** Insets of {@code a} minus the insets of {@code b}, never below zero. */
public final class x_2 implements c0_2 {
    public final a_2 a;
    public final c0_2 b;

    public x_2(a_2 a, c0_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof x_2)) {
            return false;
        }
        x_2 that = (x_2) other;
        return R1.i_2.a(that.a, this.a) && R1.i_2.a(that.b, this.b);
    }

    @Override
    public int hashCode() {
        return this.b.hashCode() + (this.a.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "(" + this.a + " - " + this.b + ')';
    }

    @Override
    public int a(i0.F_2 measureScope, F0.k_2 layoutDirection) {
        int left = this.a.e().a - this.b.a(measureScope, layoutDirection);
        return left < 0 ? 0 : left;
    }

    @Override
    public int b(i0.F_2 measureScope, F0.k_2 layoutDirection) {
        int value = this.a.e().c - this.b.b(measureScope, layoutDirection);
        return value < 0 ? 0 : value;
    }

    @Override
    public int c(i0.F_2 measureScope) {
        int value = this.a.e().b - this.b.c(measureScope);
        return value < 0 ? 0 : value;
    }

    @Override
    public int d(F0.b_2 density) {
        // For a bottom of 48 in a.e() and 20 from b, the result is 28. With 60 from b it is 0, not
        // -12.
        int bottom = this.a.e().d - this.b.d(density);
        return bottom < 0 ? 0 : bottom;
    }
}
