/*
 * A pass-through: track hands each event unchanged to the injected service, which stays public for
 * direct use.
 */
package app.flightitem;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsService;

/** Records a deal card's events (loads, date errors) with the app's analytics service. */
public final class FlightDetailsAnalytics {
    public final AnalyticsService analyticsService;

    public FlightDetailsAnalytics(AnalyticsService analyticsService) {
        this.analyticsService = analyticsService;
    }

    public final void track(AnalyticsEvent event) {
        analyticsService.logEvent(event);
    }
}
