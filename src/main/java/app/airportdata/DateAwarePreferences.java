/*
 * Pairs a shared-preferences wrapper with a clock so that date-dependent preference access can be
 * injected as one object. It has no logic of its own.
 */
package app.airportdata;

import app.airports.SharedPreferencesWrapper;
import app.commons.flighttype.CacheClock;

public final class DateAwarePreferences {
    public final SharedPreferencesWrapper preferences;
    public final CacheClock currentDateProvider;

    public DateAwarePreferences(SharedPreferencesWrapper preferences, CacheClock currentDateProvider) {
        wc.d_2.m(preferences, "preferences");
        wc.d_2.m(currentDateProvider, "currentDateProvider");
        this.preferences = preferences;
        this.currentDateProvider = currentDateProvider;
    }
}
