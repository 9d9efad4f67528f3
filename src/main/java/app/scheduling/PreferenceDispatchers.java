/*
 * Stores three collaborators in untyped fields, filled by one of two constructors. One constructor
 * takes preferences, coroutine dispatchers and a ConfigurationProvider. The other puts an
 * AnalyticsTrackerDelegate and two VariantAnalyticsTrackers into the same three fields, so the
 * field names match only the first form and readers must cast according to how the instance was
 * built.
 */
package app.scheduling;

import app.analytics2.VariantAnalyticsTracker;
import usecase.ConfigurationProvider;
import app.coroutines.CoroutineDispatchers;
import app.airports.SharedPreferencesWrapper;
import app.settings3.AnalyticsTrackerDelegate;

import wc.d_2;

public final class PreferenceDispatchers {
    public final Object preferences;
    public final Object dispatchers;
    public final Object dispatcher;

    /**
     * Only the first two arguments go through d_2.m; the ConfigurationProvider is stored as given.
     */
    public PreferenceDispatchers(SharedPreferencesWrapper preferences, CoroutineDispatchers dispatchers, ConfigurationProvider dispatcher) {
        d_2.m(preferences, "preferences");
        d_2.m(dispatchers, "dispatchers");
        this.preferences = preferences;
        this.dispatchers = dispatchers;
        this.dispatcher = dispatcher;
    }

    public PreferenceDispatchers(AnalyticsTrackerDelegate trackerDelegate, VariantAnalyticsTracker primaryTracker, VariantAnalyticsTracker secondaryTracker) {
        this.preferences = trackerDelegate;
        this.dispatchers = primaryTracker;
        this.dispatcher = secondaryTracker;
    }
}
