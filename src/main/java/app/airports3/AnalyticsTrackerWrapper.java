/*
 * Reports location-availability events to analytics and passes other analytics calls straight to
 * the wrapped AnalyticsService. The int constructor makes a forwarding wrapper whose target is a
 * second, Screen-based wrapper over the same tracker, so accept on the outer wrapper ends up in
 * that inner one. The Screen-based wrapper turns each event into a name made of a screen prefix,
 * an underscore and a status word, and logs it through its own logEvent. logEvent and
 * setUserProperty delegate to tracker in every mode.
 */
package app.airports3;

import app.analytics.ActionCallback;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsService;
import app.analytics.UserProperty;
import app.state.Available;
import app.state.Screen;
import app.state.ScreenEvent;
import app.state.Unavailable;

import wc.d_2;
import kotlin.NoWhenBranchMatchedException;

public final class AnalyticsTrackerWrapper implements AnalyticsService, ActionCallback, navigation.EventTracker {
    // 0 and 1 forward location events to a wrapper for AIRPORTS or HOME, 2 reports them itself
    public final int mode;
    public final AnalyticsService tracker;
    // the forwarding wrapper in modes 0 and 1, the event source Screen in mode 2
    public final Object target;

    public AnalyticsTrackerWrapper(AnalyticsService analyticsTracker, int mode) {
        this.mode = mode;
        // Every int other than 1 gets an AIRPORTS inner wrapper, and 1 gets a HOME inner wrapper.
        if (mode != 1) {
            d_2.m(analyticsTracker, "analyticsTracker");
            this.tracker = analyticsTracker;
            this.target = new AnalyticsTrackerWrapper(analyticsTracker, Screen.AIRPORTS);
            return;
        }
        d_2.m(analyticsTracker, "analyticsTracker");
        this.tracker = analyticsTracker;
        this.target = new AnalyticsTrackerWrapper(analyticsTracker, Screen.HOME);
    }

    public AnalyticsTrackerWrapper(AnalyticsService analyticsTracker, Screen eventSource) {
        // Mode is fixed to 2 so that accept takes the naming branch and treats target as a Screen.
        this.mode = 2;
        d_2.m(analyticsTracker, "analyticsTracker");
        d_2.m(eventSource, "eventSource");
        this.target = eventSource;
        this.tracker = analyticsTracker;
    }

    @Override
    public final void accept(ScreenEvent event) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                ((AnalyticsTrackerWrapper) target).accept(event);
                return;
            case 1:
                ((AnalyticsTrackerWrapper) target).accept(event);
                return;
            default: {
                String str;
                StringBuilder sb = new StringBuilder();
                Screen eventSource = (Screen) target;
                switch (eventSource) {
                    case HOME:
                        str = "homepage_location";
                        break;
                    case LOCATION_CHOOSER:
                        str = "lc_location";
                        break;
                    case AIRPORTS:
                        str = "airports_location";
                        break;
                    // Any Screen constant other than HOME, LOCATION_CHOOSER and AIRPORTS throws
                    // instead of logging.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Example: source AIRPORTS with an Available event logs
                // "airports_location_available", and source LOCATION_CHOOSER with
                // Unavailable.timeout logs "lc_location_not_available".
                StringBuilder prefix = sb.append(str).append('_');
                if (event instanceof Available) {
                    str = "available";
                } else if (d_2.d(event, Unavailable.denied)) {
                    str = "not_enabled";
                } else if (d_2.d(event, Unavailable.timeout)) {
                    str = "not_available";
                } else if (d_2.d(event, Unavailable.unknown)) {
                    str = "permanently_denied";
                } else if (d_2.d(event, Unavailable.offline)) {
                    str = "ask_for_permissions";
                } else {
                    // An event that is neither Available nor one of the four Unavailable constants
                    // throws instead of being logged.
                    throw new NoWhenBranchMatchedException();
                }
                // No Pair arguments are attached, so the screen and status are carried only in the
                // event name.
                logEvent(new AnalyticsEvent(prefix.append(str).toString(), new kotlin.Pair[0]));
                return;
            }
        }
    }

    @Override
    public final void logEvent(AnalyticsEvent event) {
        d_2.m(event, "event");
        this.tracker.logEvent(event);
    }

    @Override
    public final void setUserProperty(UserProperty userProperty) {
        d_2.m(userProperty, "userProperty");
        this.tracker.setUserProperty(userProperty);
    }
}
