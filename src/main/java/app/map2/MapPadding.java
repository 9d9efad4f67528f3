/*
 * Immutable padding for the map's four sides, stored in left, top, right, bottom order, with value
 * equality, hashing and text form. A second constructor builds vertical-only padding, where left
 * and right are always zero. It takes a bitmask that can force top or bottom to zero.
 */
package app.map2;

public final class MapPadding {

    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    // bits of defaults select a zero top (2) or bottom (8)
    public MapPadding(int top, int bottom, int defaults) {
        // Example: MapPadding(20, 30, 8) yields left 0, top 20, right 0, bottom 0, while defaults
        // 0 yields left 0, top 20, right 0, bottom 30.
        this(0, (defaults & 2) != 0 ? 0 : top, 0, (defaults & 8) == 0 ? bottom : 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapPadding)) {
            return false;
        }
        MapPadding mapPadding = (MapPadding) obj;
        return this.left == mapPadding.left && this.top == mapPadding.top && this.right == mapPadding.right && this.bottom == mapPadding.bottom;
    }

    public final int hashCode() {
        return Integer.hashCode(this.bottom) + androidx.activity.f_2.a(this.right, androidx.activity.f_2.a(this.top, Integer.hashCode(this.left) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MapPadding(left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        return androidx.activity.f_2.n(sb, this.bottom, ')');
    }

    /**
     * The parameter order matches GoogleMap.setPadding, so the fields can be passed straight
     * through.
     */
    public MapPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
