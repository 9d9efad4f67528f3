/*
 * Immutable pair of a divider drawable and an int offset, compared and hashed by both values.
 */
package app.divider;

import android.graphics.drawable.Drawable;

import wc.Intrinsics;

public final class DividerDecoration {
    public final int offset;
    public final Drawable divider;

    public DividerDecoration(Drawable divider, int offset) {
        this.offset = offset;
        this.divider = divider;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DividerDecoration)) return false;

        DividerDecoration other1 = (DividerDecoration) other;

        if (offset != other1.offset) return false;
        if (!Intrinsics.d(divider, other1.divider)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the offset plus the drawable's hash, so offset 2 gives 62 plus it;
        // divider.hashCode() is called directly, so a null divider throws here.
        int result = Integer.hashCode(offset) * 31;
        return divider.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "DividerConfig(offset=" + offset + ", divider=" + divider + ")";
    }
}
