/*
 * One object that serves both analytics and screen tracking by forwarding each call to one of two
 * held trackers. Screens go to the screen tracker; user properties and events go to the analytics
 * service. Arguments pass through unchanged, with no buffering.
 */
package app.settings3;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsService;
import app.analytics.FirebaseScreenTracker;
import app.analytics.Screen;
import app.analytics.ScreenTracker;
import app.analytics.UserProperty;

import wc.d_2;

public final class AnalyticsTrackerDelegate implements AnalyticsService, ScreenTracker {
    public final AnalyticsService analyticsTracker;
    public final ScreenTracker screenTracker;

    public AnalyticsTrackerDelegate(AnalyticsService analyticsTracker, FirebaseScreenTracker screenTracker) {
        d_2.m(analyticsTracker, "analyticsTracker");
        this.analyticsTracker = analyticsTracker;
        this.screenTracker = screenTracker;
    }

    @Override
    public final void trackScreen(Screen screen) {
        d_2.m(screen, "screen");
        // The call is forwarded directly, so any exception from the held tracker reaches the
        // caller.
        this.screenTracker.trackScreen(screen);
    }

    @Override
    public final void setUserProperty(UserProperty userProperty) {
        d_2.m(userProperty, "userProperty");
        this.analyticsTracker.setUserProperty(userProperty);
    }

    @Override
    public final void logEvent(AnalyticsEvent event) {
        d_2.m(event, "event");
        this.analyticsTracker.logEvent(event);
    }
}
