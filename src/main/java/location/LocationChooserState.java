/*
 * Holds the `LocationCamera` that the location chooser uses and returns it from `getAreaResolver`.
 * A null camera is rejected at construction.
 */
package location;

import common.Resource;

public final class LocationChooserState {

    public final LocationCamera locationChooserData;

    public LocationChooserState(LocationCamera getLocationChooserData) {
        Resource.checkNotNullParameter(getLocationChooserData, "getLocationChooserData");
        this.locationChooserData = getLocationChooserData;
    }

    public final LocationCamera getAreaResolver() {
        return locationChooserData;
    }
}
