/*
 * Firebase messaging service that turns incoming push messages into system notifications and
 * handles new push tokens. Dependencies are injected from the Injectable application in onCreate.
 * onNewToken and onMessageReceived each launch a coroutine on a scope built from the service's
 * lazily created job, and onDestroy cancels that job, ending any work still running.
 * buildNotification assembles a notification whose tap opens an activity and whose dismissal fires
 * a broadcast. send posts a notification on the high-importance channel and logs an analytics
 * event.
 */
package com.dravarel.discovery.app.service;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsService;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;

import androidx.annotation.Keep;
import androidx.work.k0_2;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dravarel.discovery.R;

import app.resources.ResourceLoader;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.Lazy;
import kotlin.LazyKt;

import extensions.ArrayUtils;

import initializers.JobInitializer;

import kotlinx.coroutines.sync.Mutex;

import notifications.HandleMessageCoroutine;
import notifications.NotificationCompanion;
import app.notifications.NotificationData;
import notifications.RegisterTokenCoroutine;

import app.firebase.PriceAlertNotificationFactory;
import app.firebase.PriceAlertTokenRegistrar;

import app.dispatch2.ActivityProvider;

import runtime.Injectable;
import runtime.Intrinsics;

import java.util.UUID;
import java.util.concurrent.CancellationException;

@Keep
public final class NotificationService extends FirebaseMessagingService {
    /**
     * NotificationBroadcastReceiver checks the dismissal broadcast against this action and reads
     * the analytics model from the extra named by KeyAlertAnalyticsModel.
     */
    public static final String ActionPriceAlertDismissed = "ActionPriceAlertDismissed";
    /**
     * The builder in buildNotification and the channel created in send use this same id; on API 26
     * and later a notification only shows if its channel id matches an existing channel.
     */
    private static final String ChannelId = "DiscoveryNotificationChannelId";
    private static final String ChannelName = "Discovery";
    public static final NotificationCompanion Companion = new NotificationCompanion();
    public static final String KeyAlertAnalyticsModel = "KeyAlertAnalyticsModel";
    /**
     * The public injected fields are set by injectDependencies in onCreate; each getter throws if
     * its field is read before injection.
     */
    public AnalyticsService analyticsTracker;
    public PriceAlertNotificationFactory getPriceAlertsNotificationData;
    /**
     * The job is created on first access, and cancelling it in onDestroy ends the coroutines
     * launched on the scope built from it.
     */
    private final Lazy job$delegate = LazyKt.lazy(JobInitializer.INSTANCE);
    // Scope built lazily on top of this service's job.
    private final Lazy coroutineScope$delegate = LazyKt.lazy(new ActivityProvider(this, 11));
    public Mutex priceAlertsTokenRegistrationLock;
    public PriceAlertTokenRegistrar registerPriceAlertsToken;

    @Override
    public void onCreate() {
        // Injection happens once per service instance, before Firebase delivers any token or
        // message callback.
        super.onCreate();
        Application application = getApplication();
        injectDependencies(application);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling with no cause stops every coroutine still running on the service scope, such
        // as a message still being handled.
        getJob().cancel((CancellationException) null);
    }

    @Override
    public void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Registration runs in a coroutine on the service scope, so this callback returns without
        // waiting for it.
        ArrayUtils.launch(getCoroutineScope(), null, null, new RegisterTokenCoroutine(this, null), 3);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        // Each message gets its own coroutine; the message is passed along with the service, so
        // handling can continue after this callback until onDestroy cancels the job.
        ArrayUtils.launch(getCoroutineScope(), null, null, new HandleMessageCoroutine(this, remoteMessage, null), 3);
    }

    /**
     * Title and text are cut to the builder's limit, and the same text is also the expanded big-text body so
     * long messages are not cut off.
     */
    public final Notification buildNotification(NotificationData notificationData) {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, ChannelId);
        notificationBuilder.setContentTitle(notificationData.title);
        notificationBuilder.setContentText(notificationData.text);
        notificationBuilder.setSmallIcon(R.drawable.ic_notification);
        notificationBuilder.setColor(ResourceLoader.getColor(this, R.color.backgroundEnd));
        // Priority 0 is PRIORITY_DEFAULT, which matters on versions before channels; on newer ones
        // the channel importance set in send applies.
        notificationBuilder.setPriority(0);
        // A tap fires the click intent, and a swipe away fires the dismiss broadcast.
        notificationBuilder.setContentIntent(getOnClickPendingIntent(notificationData));
        notificationBuilder.setDeleteIntent(getOnDismissPendingIntent(notificationData));
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(notificationData.text);
        notificationBuilder.setStyle(bigTextStyle);
        // Auto-cancel removes the notification once it is tapped.
        notificationBuilder.setAutoCancel(true);
        Notification build = notificationBuilder.build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    private final PendingIntent getOnClickPendingIntent(NotificationData notificationData) {
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
        PendingIntent activity = PendingIntent.getActivity(this, 0, notificationData.onClickIntent, 201326592);
        Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
        return activity;
    }

    private final PendingIntent getOnDismissPendingIntent(NotificationData notificationData) {
        // FLAG_ONE_SHOT | FLAG_IMMUTABLE; the random request code keeps each dismiss intent distinct.
        PendingIntent broadcast = PendingIntent.getBroadcast(this, Math.abs(UUID.randomUUID().hashCode()), notificationData.onDismissIntent, 1140850688);
        Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(...)");
        return broadcast;
    }

    private final CoroutineScope getCoroutineScope() {
        return (CoroutineScope) this.coroutineScope$delegate.getValue();
    }

    public final Job getJob() {
        return (Job) this.job$delegate.getValue();
    }

    public final Mutex getPriceAlertsTokenRegistrationLock() {
        Mutex mutex = this.priceAlertsTokenRegistrationLock;
        if (mutex != null) {
            return mutex;
        }
        Intrinsics.throwUninitializedPropertyAccessException("priceAlertsTokenRegistrationLock");
        return null;
    }

    public final void setPriceAlertsTokenRegistrationLock(Mutex mutex) {
        Intrinsics.checkNotNullParameter(mutex, "<set-?>");
        this.priceAlertsTokenRegistrationLock = mutex;
    }

    public final AnalyticsService getAnalyticsTracker() {
        AnalyticsService analyticsService = this.analyticsTracker;
        if (analyticsService != null) {
            return analyticsService;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsTracker");
        return null;
    }

    public final void setAnalyticsTracker(AnalyticsService analyticsService) {
        Intrinsics.checkNotNullParameter(analyticsService, "<set-?>");
        this.analyticsTracker = analyticsService;
    }

    public final PriceAlertNotificationFactory getGetPriceAlertsNotificationData() {
        PriceAlertNotificationFactory priceAlertNotificationFactory = this.getPriceAlertsNotificationData;
        if (priceAlertNotificationFactory != null) {
            return priceAlertNotificationFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("getPriceAlertsNotificationData");
        return null;
    }

    public final void setGetPriceAlertsNotificationData(PriceAlertNotificationFactory priceAlertNotificationFactory) {
        Intrinsics.checkNotNullParameter(priceAlertNotificationFactory, "<set-?>");
        this.getPriceAlertsNotificationData = priceAlertNotificationFactory;
    }

    public final PriceAlertTokenRegistrar getRegisterPriceAlertsToken() {
        PriceAlertTokenRegistrar priceAlertTokenRegistrar = this.registerPriceAlertsToken;
        if (priceAlertTokenRegistrar != null) {
            return priceAlertTokenRegistrar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("registerPriceAlertsToken");
        return null;
    }

    public final void setRegisterPriceAlertsToken(PriceAlertTokenRegistrar priceAlertTokenRegistrar) {
        Intrinsics.checkNotNullParameter(priceAlertTokenRegistrar, "<set-?>");
        this.registerPriceAlertsToken = priceAlertTokenRegistrar;
    }

    public final void send(Notification notification, int i, AnalyticsEvent analyticsEvent) {
        // The channel is created on every send; creating one whose id already exists leaves its
        // importance unchanged and only updates its name, so repeated calls are harmless.
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        // Importance 4 is IMPORTANCE_HIGH.
        notificationManager.createNotificationChannel(new NotificationChannel(ChannelId, ChannelName, 4));
        // The id i controls replacement: a later send with the same id replaces the notification
        // already shown.
        notificationManager.notify(i, notification);
        // Logging goes through getAnalyticsTracker, which throws if injection has not set the
        // tracker.
        getAnalyticsTracker().logEvent(analyticsEvent);
    }

    /**
     * Called from onCreate with getApplication(); an application that is not Injectable makes
     * service creation fail with both class names in the message.
     */
    private final void injectDependencies(Application application) {
        if (application instanceof Injectable) {
            k0_2.N(this, (Injectable) application);
            return;
        }
        throw new RuntimeException(String.format("%s does not implement %s", new Object[]{application.getClass().getCanonicalName(), Injectable.class.getCanonicalName()}));
    }
}
