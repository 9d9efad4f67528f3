/*
 * Holds one shared AirportsCompanion, constructed once with the arguments 18 and 0.
 */
package actions;

import app.airports.callbacks.AirportsCompanion;

public abstract class RouteSelectionConstants {
    public static final AirportsCompanion defaultConfig = new AirportsCompanion(18, 0);
}
