/*
 * Handles the broadcast raised when a price alert notification is dismissed and logs an analytics
 * event for it. Every broadcast first injects the analytics dependency from the Injectable
 * application. Then, only for the ActionPriceAlertDismissed action, it reads the NotificationModel
 * extra stored under KeyAlertAnalyticsModel and logs the event that buildNotificationEvent makes
 * from it. The action and extra key are the constants NotificationService declares.
 */
package com.dravarel.discovery.app.receiver;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.work.k0_2;

import com.dravarel.discovery.app.service.NotificationService;
import com.dravarel.discovery.presentation.flights.PriceAlertsAnalytics;

import compat.IntentExtras;

import runtime.Injectable;
import runtime.Intrinsics;

import app.analytics2.PriceAlertAnalytics;

@Keep
public final class NotificationBroadcastReceiver extends BroadcastReceiver {
    /**
     * Set by injectDependencies; reading it through the getter before injection throws.
     */
    public PriceAlertAnalytics priceAlertsAnalytics;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection runs before the action check, so every broadcast needs a non-null context
        // whose application is Injectable, whatever its action.
        injectDependencies(context, intent);
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, NotificationService.ActionPriceAlertDismissed)) {
            PriceAlertsAnalytics.NotificationModel notificationModel = null;
            // From API 34 the type-checked extra lookup is used; older versions read the raw
            // parcelable and keep it only if it is a NotificationModel, so a missing or
            // other-typed extra leaves the model null.
            if (Build.VERSION.SDK_INT >= 34) {
                notificationModel = (PriceAlertsAnalytics.NotificationModel) IntentExtras.getParcelableExtra(intent, NotificationService.KeyAlertAnalyticsModel, PriceAlertsAnalytics.NotificationModel.class);
            } else {
                Parcelable parcelableExtra = intent.getParcelableExtra(NotificationService.KeyAlertAnalyticsModel);
                if (PriceAlertsAnalytics.NotificationModel.class.isInstance(parcelableExtra)) {
                    notificationModel = (PriceAlertsAnalytics.NotificationModel) parcelableExtra;
                }
            }
            PriceAlertsAnalytics.NotificationModel notificationModel2 = notificationModel;
            // When the extra is absent or of another type, nothing is logged.
            if (notificationModel2 != null) {
                PriceAlertAnalytics priceAlertsAnalytics2 = getPriceAlertsAnalytics();
                priceAlertsAnalytics2.logEvent(PriceAlertAnalytics.buildNotificationEvent(notificationModel2));
            }
        }
    }

    public final void injectDependencies(Context context, Intent intent) {
        if (context != null) {
            Application applicationContext = (Application) context.getApplicationContext();
            if (applicationContext instanceof Injectable) {
                k0_2.N(this, (Injectable) applicationContext);
                return;
            }
            // An application that is not Injectable is a setup error, reported with both class
            // names in the message.
            throw new RuntimeException(String.format("%s does not implement %s", new Object[]{applicationContext.getClass().getCanonicalName(), Injectable.class.getCanonicalName()}));
        }
        throw new NullPointerException("context");
    }

    public final PriceAlertAnalytics getPriceAlertsAnalytics() {
        PriceAlertAnalytics priceAlertAnalytics = this.priceAlertsAnalytics;
        if (priceAlertAnalytics != null) {
            return priceAlertAnalytics;
        }
        // The call always throws for an unset field, so the return null below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("priceAlertsAnalytics");
        return null;
    }

    public final void setPriceAlertsAnalytics(PriceAlertAnalytics priceAlertAnalytics) {
        Intrinsics.checkNotNullParameter(priceAlertAnalytics, "<set-?>");
        this.priceAlertsAnalytics = priceAlertAnalytics;
    }
}
