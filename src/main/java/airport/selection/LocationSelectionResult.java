/*
 * Location selection action that wraps one resource and compares instances only by that resource.
 */
package airport.selection;

import common.Resource;

import wc.d_2;

public final class LocationSelectionResult extends LocationSelectionAction {

    public final Resource resource;

    public LocationSelectionResult(Resource resource) {
        // Stored as given, with no check on the value.
        this.resource = resource;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LocationSelectionResult)) {
            return false;
        } else {
            LocationSelectionResult other = (LocationSelectionResult) o;
            // Two results are equal exactly when their resources match.
            if (d_2.d(resource, other.resource)) {
                return true;
            }
            return false;
        }
    }


    @Override
    public final int hashCode() {
        // The resource's own hash is used, which agrees with equals.
        return resource.hashCode();
    }


    @Override
    public final String toString() {
        // Text form shows the wrapped resource, for logging and debugging.
        return "LocationSelectionResult(resource=" + resource + ")";
    }
}
