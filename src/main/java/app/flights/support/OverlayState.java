/*
 * Immutable pair of flags for whether the map has loaded and whether the network is connected,
 * with value equality and a readable toString.
 */
package app.flights.support;

public final class OverlayState {
    public final boolean isMapLoaded;
    public final boolean isNetworkConnected;

    public OverlayState(boolean isMapLoaded, boolean isNetworkConnected) {
        this.isMapLoaded = isMapLoaded;
        this.isNetworkConnected = isNetworkConnected;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof OverlayState)) {
            return false;
        } else {
            OverlayState state = (OverlayState)object;
            // Both flags must match for the states to be equal.
            if (this.isMapLoaded != state.isMapLoaded) {
                return false;
            } else if (this.isNetworkConnected != state.isNetworkConnected) {
                return false;
            } else
                return true;
        }
    }

    public final int hashCode() {
        // Each flag counts as 1 when true, so the result is one of 0, 1, 31 or 32. Example: a
        // loaded map with no network gives 1*31+0 = 31.
        int result = 0;
        boolean isMapLoaded = this.isMapLoaded;
        boolean isNetworkConnected = this.isNetworkConnected;

        int onApplyWindowInsetsListenerResult;
        if (isMapLoaded) {
            onApplyWindowInsetsListenerResult = 1;
        } else {
            onApplyWindowInsetsListenerResult = 0;
        }
        result = onApplyWindowInsetsListenerResult * 31;
        if (!isNetworkConnected) {
            onApplyWindowInsetsListenerResult = 0;
        } else {
            onApplyWindowInsetsListenerResult = 1;
        }
        return result + onApplyWindowInsetsListenerResult;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OverlayState(isMapLoaded=");
        sb.append(isMapLoaded);
        sb.append(", isNetworkConnected=");
        sb.append(isNetworkConnected);
        sb.append(')');
        return sb.toString();
    }
}
