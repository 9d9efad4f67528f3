/*
 * Pairs a shared-preferences wrapper with a CacheClock date provider; it only stores the two
 * references passed to its constructor and adds no logic of its own.
 */
package app.airportdata;

import app.airports.SharedPreferencesWrapper;
import app.commons.flighttype.CacheClock;

public final class PreferencesHolder {
    public final SharedPreferencesWrapper preferences;
    public final CacheClock currentDateProvider;

    public PreferencesHolder(SharedPreferencesWrapper preferences, CacheClock currentDateProvider) {
        wc.d_2.m(preferences, "preferences");
        wc.d_2.m(currentDateProvider, "currentDateProvider");
        this.preferences = preferences;
        this.currentDateProvider = currentDateProvider;
    }
}
