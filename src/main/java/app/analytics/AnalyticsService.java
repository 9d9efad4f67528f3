/*
 * Contract for analytics backends, which set user properties and log named events.
 */
package app.analytics;

public interface AnalyticsService {

    void setUserProperty(UserProperty userProperty);

    void logEvent(AnalyticsEvent analyticsEvent);

}
