/*
 * Registers an EventForwarder with the measurement SDK and holds the listener and the set of
 * allowed event names that forwarder reads; the set starts empty, so nothing passes until names
 * are added.
 */
package app.analytics3;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;

import connector.AnalyticsListener;

public final class AnalyticsEventFilter {

    public final AnalyticsListener analytics;
    public final HashSet allowedEvents;

    public AnalyticsEventFilter(AppMeasurementSdk appMeasurementSdk, AnalyticsListener analytics) {
        this.analytics = analytics;

        appMeasurementSdk.registerOnMeasurementEventListener(new EventForwarder(this));
        allowedEvents = new HashSet();
    }
}
