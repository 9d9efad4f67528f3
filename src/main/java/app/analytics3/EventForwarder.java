/*
 * Passes measurement events on to the AnalyticsEventFilter's listener only when their name is in
 * its allowed set, sending event code 2 with just the name under the "events" key; origin, params
 * and timestamp are not forwarded.
 */
package app.analytics3;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzjb;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzhc;

import connector.AnalyticsListener;

public final class EventForwarder implements AppMeasurementSdk.OnEventListener {

    public final AnalyticsEventFilter filter;

    public EventForwarder(AnalyticsEventFilter filter) {
        this.filter = filter;
    }

    @Override
    public final void onEvent(String origin, String eventName, Bundle eventParams, long timestamp) {
        AnalyticsEventFilter analyticsEventFilter = this.filter;
        if(!analyticsEventFilter.allowedEvents.contains(eventName))
            return;
        AnalyticsListener analytics = analyticsEventFilter.analytics;
        Bundle firebaseBundle = new Bundle();
        // Reading the set makes sure its holder class is initialized
        zzjb reservedEvents = ReservedEvents.NAMES;
        // zzhc.zza may give a replacement name; a null result keeps the original, so an unmapped
        // event still goes out under its own name.
        String eventChange = zzhc.zza(eventName);
        String name = eventChange != null ? eventChange : eventName;
        firebaseBundle.putString("events", name);
        analytics.onEventReceived(2, firebaseBundle);
    }
}
