/*
 * Location selection action that carries a set of coordinates, which may be null, and compares
 * instances by those coordinates.
 */
package airport.selection;

import com.dravarel.discovery.entity.Coordinates;

import wc.d_2;

public final class GoToCurrentLocation extends LocationSelectionAction {

    public final Coordinates coordinates;

    public GoToCurrentLocation(Coordinates coordinates) {
        // Stored without any check, so null is a valid value here.
        this.coordinates = coordinates;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof GoToCurrentLocation)) {
            return false;
        } else {
            GoToCurrentLocation other = (GoToCurrentLocation) o;
            // Two actions with null coordinates count as equal.
            if (d_2.d(coordinates, other.coordinates)) {
                return true;
            }
            return false;
        }
    }


    @Override
    public final int hashCode() {
        Coordinates coordinates = this.coordinates;
        // A null value hashes to 0, which keeps hashCode total and agrees with equals when both
        // sides are null.
        return coordinates == null ? 0 : coordinates.hashCode();
    }


    @Override
    public final String toString() {
        // A null value prints as "null" through string concatenation.
        return "GoToCurrentLocation(coordinates=" + coordinates + ")";
    }
}
