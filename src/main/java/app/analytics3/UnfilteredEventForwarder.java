/*
 * Forwards each measurement event that has an origin and a name outside ReservedEvents.NAMES to
 * the registrar's listener with code 3, as a bundle holding the name, the timestamp and the
 * original params bundle.
 */
package app.analytics3;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import connector.AnalyticsListener;

public final class UnfilteredEventForwarder implements AppMeasurementSdk.OnEventListener {

    public final AnalyticsRegistrar filter;

    public UnfilteredEventForwarder(AnalyticsRegistrar registrar) {
        filter = registrar;
    }

    @Override
    public final void onEvent(String origin, String token, Bundle bundle, long l) {
        // The null origin is tested first, so such events are dropped before the reserved-name
        // lookup.
        if(origin == null || ReservedEvents.NAMES.contains(token)) {
            return;
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString("name", token);
        bundle2.putLong("timestampInMillis", l);
        bundle2.putBundle("params", bundle);
        AnalyticsListener firebaseStub = filter.analytics;
        firebaseStub.onEventReceived(3, bundle2);
    }
}
