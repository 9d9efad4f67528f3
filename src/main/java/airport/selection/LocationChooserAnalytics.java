/*
 * Serves as both analytics service and screen-event callback for the location chooser. User
 * properties and logged events go straight to the wrapped tracker. Screen events go through a
 * wrapper that is built over the same tracker and bound to the location chooser screen.
 */
package airport.selection;

import app.airports3.AnalyticsTrackerWrapper;
import app.analytics.ActionCallback;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsService;
import app.analytics.UserProperty;
import app.state.Screen;
import app.state.ScreenEvent;
import wc.d_2;

public final class LocationChooserAnalytics implements AnalyticsService, ActionCallback {

    public final AnalyticsService analyticsTracker;

    public final AnalyticsTrackerWrapper screenTracker;


    public LocationChooserAnalytics(AnalyticsService analyticsTracker) {
        d_2.m(analyticsTracker, "analyticsTracker");
        this.analyticsTracker = analyticsTracker;
        // Built once for each instance from the tracker passed in, so both routes report to the
        // same service object.
        this.screenTracker = new AnalyticsTrackerWrapper(analyticsTracker, Screen.LOCATION_CHOOSER);
    }

    @Override
    public final void accept(ScreenEvent screenEvent) {
        // Screen events never reach analyticsTracker directly; they are handed only to the
        // screen-bound wrapper.
        this.screenTracker.accept(screenEvent);
    }


    @Override
    public final void setUserProperty(UserProperty userProperty) {
        d_2.m(userProperty, "userProperty");
        this.analyticsTracker.setUserProperty(userProperty);
    }

    @Override
    public final void logEvent(AnalyticsEvent event) {
        d_2.m(event, "event");
        // Passed straight through, with nothing added or filtered on the way.
        this.analyticsTracker.logEvent(event);
    }
}
