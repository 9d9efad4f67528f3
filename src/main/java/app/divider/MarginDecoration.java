/*
 * Decoration carrying four int margins that also acts as a value type: equality, hash and text all
 * use the four sides in left, top, right, bottom order.
 */
package app.divider;

public final class MarginDecoration extends ItemDecoration {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public MarginDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** As a list's own decoration, every row gets the four margins. */
    @Override
    public final void getItemOffsets(android.graphics.Rect outRect, android.view.View view, androidx.recyclerview.widget.RecyclerView parent, androidx.recyclerview.widget.RecyclerView.State state) {
        outRect.set(left, top, right, bottom);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof MarginDecoration)) return false;

        MarginDecoration other1 = (MarginDecoration) other;

        if (left != other1.left) return false;
        if (top != other1.top) return false;
        if (right != other1.right) return false;
        if (bottom != other1.bottom) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: sides 1, 2, 3 and 4 hash to ((1*31 + 2)*31 + 3)*31 + 4 = 31810.
        int result = Integer.hashCode(left) * 31;
        result = (result + Integer.hashCode(top)) * 31;
        result = (result + Integer.hashCode(right)) * 31;
        return Integer.hashCode(bottom) + result;
    }

    @Override
    public final String toString() {
        return "All(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ')';
    }
}
