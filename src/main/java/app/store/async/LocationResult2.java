package app.store.async;

/**
 * Base of the location results a screen is handed (a location to show, nothing to do, an error).
 */
public abstract class LocationResult2 {
    protected LocationResult2() {
    }

    protected LocationResult2(Object unused) {
        this();
    }
}
