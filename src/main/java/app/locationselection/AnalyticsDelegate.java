/*
 * Routes screen views and analytics calls through one object. The three overrides check their
 * argument and pass it to the matching tracker. eventName tags an event name with the route
 * direction, which it reads from the strategy each time it is called, so the same event reads
 * differently for each direction.
 */
package app.locationselection;

import app.analytics.AnalyticsService;
import app.analytics.FirebaseScreenTracker;
import app.analytics.Screen;
import app.analytics.ScreenTracker;
import app.analytics.UserProperty;
import app.analytics.AnalyticsEvent;

import com.dravarel.discovery.presentation.locationselection.StandaloneLocationSelectionStrategy;

import common.BindingAdapters;

import shared.Selection;

/**
 * Forwards {@link AnalyticsService} and {@link ScreenTracker} calls to the instances
 * passed as constructor args.
 */
public final class AnalyticsDelegate implements AnalyticsService, ScreenTracker {

    /**
     * Read on every eventName call, so the suffix follows the strategy's current route direction.
     */
    public final StandaloneLocationSelectionStrategy strategy;
    public final AnalyticsService analyticsTracker;
    public final ScreenTracker screenTracker;

    public AnalyticsDelegate(StandaloneLocationSelectionStrategy strategy, AnalyticsService analyticsTracker, FirebaseScreenTracker screenTracker) {
        // Only analyticsTracker is checked here; strategy and screenTracker are stored as given.
        Selection.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.strategy = strategy;
        this.analyticsTracker = analyticsTracker;
        this.screenTracker = screenTracker;
    }

    @Override
    public void trackScreen(Screen screen) {
        Selection.checkNotNullParameter(screen, "screen");
        screenTracker.trackScreen(screen);
    }

     @Override
    public void setUserProperty(UserProperty userProperty) {
        Selection.checkNotNullParameter(userProperty, "userProperty");
        analyticsTracker.setUserProperty(userProperty);
    }

   @Override
    public void logEvent(AnalyticsEvent event) {
        Selection.checkNotNullParameter(event, "event");
        analyticsTracker.logEvent(event);
    }

    /** Records a screen view; the location-selection screen's name for trackScreen. */
    public void track(Screen screen) {
        trackScreen(screen);
    }

    // Appends the current route direction to the event name
    public String eventName(String eventName) {
        // For example, "ls_type_change" becomes "ls_type_change_" followed by the binding
        // adapter's text for the current direction.
        return eventName + "_" + BindingAdapters.routeDirectionText(strategy.getRouteDirection());
    }
}
