/*
 * Analytics service for price alerts that forwards logging and user properties to a wrapped
 * AnalyticsService and builds named events for notification and subscription activity.
 * Notification events are only built by the static method and returned to the caller, who must log
 * them. Subscription events are built and logged in one step through this object's own logEvent,
 * which reaches the wrapped tracker.
 */
package app.analytics2;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import com.dravarel.discovery.presentation.flights.PriceAlertsAnalytics;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.LocalDateTime;
import java.util.Map;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsService;
import app.analytics.UserProperty;
import wc.Action;
import kotlin.NoWhenBranchMatchedException;

public final class PriceAlertAnalytics implements AnalyticsService {
    public final AnalyticsService analyticsTracker;

    public PriceAlertAnalytics(AnalyticsService analyticsTracker) {
        Action.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * Maps the event type to an event name; the default branch throws, so a constant added to
     * PriceAlertNotificationEvent without a case here makes this method fail.
     */
    public static AnalyticsEvent buildNotificationEvent(PriceAlertsAnalytics.NotificationModel notificationModel) {
        PriceAlertNotificationEvent eventType = notificationModel.getEventType();
        String eventName;
        switch (eventType) {
            case Received:
                eventName = "pa_notification_received";
                break;
            case Clicked:
                eventName = "pa_notification_clicked";
                break;
            case Dismissed:
                eventName = "pa_notification_dismissed";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // There are always seven fixed keys; departure_date is null when the model has no
        // departure date, and the other values are passed through unchecked.
        Pair[] params = new Pair[7];
        params[0] = new Pair("notification_id", notificationModel.getNotificationId());
        params[1] = new Pair("subscription_id", notificationModel.getSubscriptionId());
        // Built by string concatenation, so departure X and arrival Y give "X-Y", and a null
        // airport appears as the text null.
        params[2] = new Pair("route", notificationModel.getDepartureAirport() + "-" + notificationModel.getArrivalAirport());
        LocalDateTime departureDate = notificationModel.getDepartureDate();
        // The local date-time is read as UTC and turned into whole epoch seconds, so the device
        // time zone never shifts the value.
        Long departureTime = departureDate != null ? Long.valueOf(departureDate.atZone(ZoneOffset.UTC).toEpochSecond()) : null;
        params[3] = new Pair("departure_date", departureTime);
        params[4] = new Pair("price_eur", notificationModel.getPriceEur());
        params[5] = new Pair("change_percentage", notificationModel.getPriceDropPercentage());
        params[6] = new Pair("days_difference", notificationModel.getDaysBeforeDeparture());
        Map map = MapsKt.mapOf(params);
        return new AnalyticsEvent(eventName, map);
    }

    /**
     * Null events are rejected before they reach the wrapped tracker.
     */
    @Override
    public void logEvent(AnalyticsEvent event) {

        Action.checkNotNullParameter(event,
                "event");
        this.analyticsTracker.logEvent(event);
    }

    @Override
    public void setUserProperty(UserProperty property) {

        Action.checkNotNullParameter(property,
                "userProperty");

        this.analyticsTracker.setUserProperty(property);
    }

    public final void trackSubscriptionEvent(SubscriptionEventType eventType, String subscriptionId) {
        Action.checkNotNullParameter(eventType,
                "eventType");

        String eventName;
        switch (eventType) {
            case Added:
                eventName = "pa_subscription_added";
                break;
            case Removed:
                eventName = "pa_subscription_removed";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Single-entry map; subscriptionId is not null-checked and is sent as given.
        Map map = Action.mapOf(new Pair("subscription_id", subscriptionId));
        logEvent(new AnalyticsEvent(eventName, map));
    }
}
