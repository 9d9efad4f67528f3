/*
 * AnalyticsService wrapper that passes user properties and events to an inner service. It adds a
 * helper that logs a route-change event and a static check for whether a flight matches a purchase
 * route.
 */
package app.analytics2;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsService;
import app.analytics.UserProperty;
import app.flights.support.FlightItem;
import app.miretor.TicketPurchaseModel;

import runtime.KotlinHelpers;

public final class RouteAnalyticsTracker implements AnalyticsService {
    public final AnalyticsService tracker;

    public RouteAnalyticsTracker(AnalyticsService analyticsService) {
        KotlinHelpers.checkNotNullParameter(analyticsService, "analyticsTracker");
        this.tracker = analyticsService;
    }

    /**
     * Compares the departure and arrival IATA codes with the model's origin and destination; both
     * arguments are dereferenced, so neither may be null.
     */
    public static final boolean isSameRoute(FlightItem flightItem, TicketPurchaseModel ticketPurchaseModel) {
        return KotlinHelpers.areEqual(flightItem.getDepartureAirportIataCode(), ticketPurchaseModel.origin) && KotlinHelpers.areEqual(flightItem.getArrivalAirportIataCode(), ticketPurchaseModel.destination);
    }

    @Override
    public final void setUserProperty(UserProperty userProperty) {
        KotlinHelpers.checkNotNullParameter(userProperty, "userProperty");
        this.tracker.setUserProperty(userProperty);
    }

    @Override
    public final void logEvent(AnalyticsEvent analyticsEvent) {
        KotlinHelpers.checkNotNullParameter(analyticsEvent, "event");
        this.tracker.logEvent(analyticsEvent);
    }

    /** The flights screen opened the search for a new origin or destination. */
    public final void trackLocationSelectionOpened(com.dravarel.discovery.entity.RouteDirection direction) {
        // Lowercasing with Locale.ROOT gives the same event name under every device locale; a
        // constant named ABC yields flights_change_abc.
        logEvent(new AnalyticsEvent("flights_change_" + direction.name().toLowerCase(java.util.Locale.ROOT)));
    }
}
