/*
 * Holds an immutable vertical anchor value whose horizontal part is fixed at 0.5, with value
 * equality, hashing and text form.
 */
package app.map2;

public final class AnchorData {
    // anchorU is always 0.5
    public final float anchorV;

    public AnchorData(float anchorV) {
        this.anchorV = anchorV;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorData)) {
            return false;
        }
        AnchorData anchorData = (AnchorData) obj;
        anchorData.getClass();
        // Equality rests on anchorV alone, compared with Float.compare, so NaN equals NaN and 0.0
        // differs from -0.0.
        return Float.compare(0.5f, 0.5f) == 0 && Float.compare(this.anchorV, anchorData.anchorV) == 0;
    }

    public final int hashCode() {
        // The fixed 0.5 hash times 31 plus anchorV's hash, so equal objects hash alike.
        return Float.hashCode(this.anchorV) + (Float.hashCode(0.5f) * 31);
    }

    public final String toString() {
        return "AnchorData(anchorU=0.5, anchorV=" + this.anchorV + ")";
    }
}
