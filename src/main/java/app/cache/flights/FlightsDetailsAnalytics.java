/*
 * Wraps another AnalyticsService and forwards each user property and event to it unchanged, after
 * passing the argument to d_2.m. Callers can depend on this type while the real tracker stays
 * behind it.
 */
package app.cache.flights;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsService;
import app.analytics.UserProperty;

import wc.d_2;

public final class FlightsDetailsAnalytics implements AnalyticsService{
    public final AnalyticsService delegate;

    public FlightsDetailsAnalytics(AnalyticsService analyticsTracker)
    {
        d_2.m(analyticsTracker, "analyticsTracker");
        this.delegate = analyticsTracker;
    }

    @Override
    public final void setUserProperty(UserProperty userProperty)
    {
        d_2.m(userProperty, "userProperty");
        delegate.setUserProperty(userProperty);
    }

    @Override
    public final void logEvent(AnalyticsEvent event)
    {
        d_2.m(event, "event");
        delegate.logEvent(event);
    }
}
