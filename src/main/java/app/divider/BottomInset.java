/*
 * Value-type decoration holding just a bottom inset; equality, hash and text all derive from that
 * one int, so two instances with the same bottom are equal and hash alike.
 */
package app.divider;

public final class BottomInset extends ItemDecoration {
    public final int bottom;

    public BottomInset(int bottom) {
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BottomInset)) return false;

        BottomInset other1 = (BottomInset) other;

        if (bottom != other1.bottom) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(bottom);
    }

    @Override
    public final String toString() {
        return "Bottom(bottom=" + bottom + ')';
    }
}
