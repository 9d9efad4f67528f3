/*
 * Single object that acts as both AnalyticsService and ScreenTracker by forwarding each call to
 * one of two injected delegates. Screen views go to screenTracker, while user properties and
 * events go to analyticsTracker. The two track overloads only route through logEvent and
 * trackScreen, so behaviour is the same whichever entry point a caller uses.
 */
package routeselection;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsService;
import app.analytics.Screen;
import app.analytics.ScreenTracker;
import app.analytics.UserProperty;

import wc.d_2;

public final class CompositeTracker implements AnalyticsService, ScreenTracker {
    public final AnalyticsService analyticsTracker;
    public final ScreenTracker screenTracker;

    public CompositeTracker(AnalyticsService analyticsTracker, ScreenTracker screenTracker) {
        d_2.m(analyticsTracker, "analyticsTracker");
        d_2.m(screenTracker, "screenTracker");
        this.analyticsTracker = analyticsTracker;
        this.screenTracker = screenTracker;
    }

    @Override
    public final void trackScreen(Screen screen) {
        d_2.m(screen, "screen");
        // Screens reach only the screen tracker; analyticsTracker never sees them.
        this.screenTracker.trackScreen(screen);
    }

    @Override
    public final void setUserProperty(UserProperty userProperty) {
        d_2.m(userProperty, "userProperty");
        // User properties reach only analyticsTracker.
        this.analyticsTracker.setUserProperty(userProperty);
    }

    @Override
    public final void logEvent(AnalyticsEvent event) {
        d_2.m(event, "event");
        this.analyticsTracker.logEvent(event);
    }

    /** Logs an event; the route-selection screen's name for logEvent. */
    public final void track(AnalyticsEvent event) {
        logEvent(event);
    }

    /** Records a screen view; the route-selection screen's name for trackScreen. */
    public final void track(Screen screen) {
        trackScreen(screen);
    }
}
