/*
 * Checks that location states fed to the location-state listeners become analytics events named
 * for their screen. Each listener is handed a state, and the recording AnalyticsService collects
 * the event names in call order.
 */
package app.airports3;

import static org.junit.Assert.assertEquals;

import airport.selection.LocationChooserAnalytics;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsService;
import app.analytics.UserProperty;
import app.state.Available;
import app.state.Unavailable;

import com.dravarel.discovery.entity.Coordinates;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class LocationEventsTest {

    @Test
    public void eachScreenReportsTheLocationStateUnderItsOwnName() {
        List<String> logged = new ArrayList<>();
        // Records only event names; user properties are dropped.
        AnalyticsService tracker = new AnalyticsService() {
            @Override
            public void setUserProperty(UserProperty userProperty) {
            }

            @Override
            public void logEvent(AnalyticsEvent event) {
                logged.add(event.name);
            }
        };

        // Built with 0, this listener's events take the airports_ prefix, and the one built with 1
        // below takes the homepage_ prefix, as the expected names show.
        AnalyticsTrackerWrapper airports = new AnalyticsTrackerWrapper(tracker, 0);
        airports.accept(new Available(new Coordinates(53.4213, -6.2701)));
        airports.accept(Unavailable.denied);
        new AnalyticsTrackerWrapper(tracker, 1).accept(Unavailable.offline);
        new LocationChooserAnalytics(tracker).accept(Unavailable.timeout);

        assertEquals(List.of("airports_location_available", "airports_location_not_enabled",
                "homepage_location_ask_for_permissions", "lc_location_not_available"), logged);
    }
}
