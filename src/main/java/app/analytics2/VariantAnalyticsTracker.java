/*
 * Forwards events and user properties to the wrapped service after rejecting null. It also turns a
 * selection action into one logged event whose name comes from UserAction.encode.
 */
package app.analytics2;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsService;
import app.analytics.UserAction;
import app.analytics.UserProperty;
import wc.Action;

/**
 * Delegates to another AnalyticsService. The variant only changes which settings key
 * trackSelection encodes.
 */
public final class VariantAnalyticsTracker implements AnalyticsService {
    /**
     * Chosen at construction and never changed; only the value 1 is treated differently, and every
     * other value behaves the same.
     */
    public final int variant;
    public final AnalyticsService analyticsTracker;

    /**
     * All four branches do the same work, so the variant never changes how the tracker is stored.
     */
    public VariantAnalyticsTracker(AnalyticsService analyticsTracker, int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                Action.checkNotNullParameter(analyticsTracker, "analyticsTracker");
                this.analyticsTracker = analyticsTracker;
                return;
            case 2:
                Action.checkNotNullParameter(analyticsTracker, "analyticsTracker");
                this.analyticsTracker = analyticsTracker;
                return;
            case 3:
                Action.checkNotNullParameter(analyticsTracker, "analyticsTracker");
                this.analyticsTracker = analyticsTracker;
                return;
            default:
                Action.checkNotNullParameter(analyticsTracker, "analyticsTracker");
                this.analyticsTracker = analyticsTracker;
        }
    }

    /**
     * Variant 1 encodes with "settings_calendar", while 2, 3 and every other value use
     * "settings_currency". The event goes through logEvent, so it reaches the wrapped tracker.
     */
    public final void trackSelection(UserAction selectionType) {
        switch (variant) {
            case 1:
                Action.checkNotNullParameter(selectionType, "selectionType");
                logEvent(new AnalyticsEvent(selectionType.encode("settings_calendar")));
                return;
            default:
                Action.checkNotNullParameter(selectionType, "selectionType");
                logEvent(new AnalyticsEvent(selectionType.encode("settings_currency")));
                return;
        }
    }

    @Override
    public void setUserProperty(UserProperty userProperty) {
        Action.checkNotNullParameter(userProperty, "userProperty");
        analyticsTracker.setUserProperty(userProperty);
    }

    @Override
    public void logEvent(AnalyticsEvent event) {
        Action.checkNotNullParameter(event, "event");
        analyticsTracker.logEvent(event);
    }
}
