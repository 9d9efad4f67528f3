/*
 * Forwards setUserProperty and logEvent unchanged to the AnalyticsService given to the
 * constructor. Each method passes its argument to d_2.m before it delegates.
 */
package app.location2;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsService;
import app.analytics.UserProperty;

import wc.d_2;

public final class PermissionsAnalyticsTracker implements AnalyticsService {
    /**
     * The only state this class holds. Calls reach it directly, with no buffering, filtering or
     * renaming of events.
     */
    public final AnalyticsService tracker;

    @Override
    public final void setUserProperty(UserProperty userProperty) {
        d_2.m(userProperty, "userProperty");
        this.tracker.setUserProperty(userProperty);
    }

    @Override
    public final void logEvent(AnalyticsEvent event) {
        d_2.m(event, "event");
        this.tracker.logEvent(event);
    }

    public PermissionsAnalyticsTracker(AnalyticsService analyticsTracker) {
        super();
        d_2.m(analyticsTracker, "analyticsTracker");
        this.tracker = analyticsTracker;
    }
}
