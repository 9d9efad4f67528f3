package app.locationstate;

import app.location.LocationProvider;

/**
 * Holds the location provider, whose context the location button asks whether the GPS is on.
 */
public class LocationStateHolder {
    public LocationProvider provider;
}
