/*
 * Registers an UnfilteredEventForwarder with the measurement SDK at construction and holds the
 * listener that forwarder sends each accepted event to.
 */
package app.analytics3;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import connector.AnalyticsListener;

public final class AnalyticsRegistrar {

    public final AnalyticsListener analytics;

    public AnalyticsRegistrar(AppMeasurementSdk appMeasurementSdk, AnalyticsListener analytics) {
        this.analytics = analytics;

        appMeasurementSdk.registerOnMeasurementEventListener(new UnfilteredEventForwarder(this));
    }
}
