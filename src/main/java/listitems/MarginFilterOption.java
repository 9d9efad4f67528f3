/*
 * An option with no data and a single instance, which the private constructor keeps the only one.
 */
package listitems;

import app.store.async.LocationResult2;

/** The chip that opens the map to choose a place on it. */
public final class MarginFilterOption extends LocationResult2 {
    public static final MarginFilterOption INSTANCE = new MarginFilterOption();

    private MarginFilterOption() {
    }
}
