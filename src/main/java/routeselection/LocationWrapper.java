/*
 * Holds one AsyncStore reference, as passed in, in the final field value.
 */
package routeselection;

public final class LocationWrapper {

    public final AsyncStore value;

    public LocationWrapper(AsyncStore storeState) {
        this.value = storeState;
    }
}
