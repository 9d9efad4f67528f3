/*
 * Injects a notification broadcast receiver with its price alert analytics, taken from the app
 * component's locationProvider; nothing else is set.
 */
package app.injection;

import com.dravarel.discovery.app.receiver.NotificationBroadcastReceiver;

import app.analytics2.PriceAlertAnalytics;
import app.inject.Injector;

public final class NotificationReceiverInjector implements Injector {

    public final AppComponent parent;

    public NotificationReceiverInjector(AppComponent component){
        parent = component;
    }

    @Override public final void injectMembers(Object o) {
        NotificationBroadcastReceiver instance = (NotificationBroadcastReceiver) o;
        // The cast throws ClassCastException if that provider yields another type.
        instance.priceAlertsAnalytics = (PriceAlertAnalytics) parent.locationProvider.get();
    }
}
