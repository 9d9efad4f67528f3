package routeselection;

import app.store.async.SearchApiClient;

/**
 * Holds a store value unchanged.
 */
public final class LocationWrapper {

    public final SearchApiClient value;

    public LocationWrapper(SearchApiClient storeState) {
        this.value = storeState;
    }
}
