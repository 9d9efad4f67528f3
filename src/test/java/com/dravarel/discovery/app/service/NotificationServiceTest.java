/*
 * Posts a price-drop notification by starting NotificationService with an Intent whose extras
 * carry the alert as strings, then reads what the notification manager holds. The test checks the
 * notification's channel and the deep link behind its tap. It then fires its delete intent and
 * checks that the analytics calls include both the received and dismissed events. The service
 * posts off the test thread, so the test polls the manager while draining the main looper.
 */
package com.dravarel.discovery.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** A pushed price drop becomes a notification whose tap opens that route and date, and whose dismissal is logged. */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    @Test
    public void aPriceDropIsPostedOnTheAppsChannelAndItsDismissalIsLogged() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The date is ten days ahead so it is in the future on any day the test runs; the payload
        // adds a midnight time, and the link below must carry the date part alone.
        String date = LocalDate.now().plusDays(10).toString();
        Intent message = new Intent(app, NotificationService.class).putExtra("subscriptionId", "7")
                .putExtra("departureAirport", "DUB").putExtra("arrivalAirport", "STN")
                .putExtra("departureDate", date + "T00:00:00").putExtra("prices", "{\"EUR\":19.99}")
                .putExtra("priceDropPercentage", "20");
        Robolectric.buildService(NotificationService.class, message).create().startCommand(0, 1);
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        // At most 200 rounds of 50 ms, about ten seconds, stopping at the first posted
        // notification; if none comes, get(0) below fails with an index error.
        for (int step = 0; step < 200 && notifications.getAllNotifications().isEmpty(); step++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("DiscoveryNotificationChannelId", notification.getChannelId());
        Uri link = shadowOf(notification.contentIntent).getSavedIntent().getData();
        assertEquals("/alert", link.getPath());
        assertEquals("DUB", link.getQueryParameter("origin"));
        assertEquals("STN", link.getQueryParameter("destination"));
        assertEquals(date, link.getQueryParameter("date"));

        // Sending the delete intent does what the system does when the user swipes the
        // notification away; idling the looper lets the work it posts run before the calls are
        // read.
        notification.deleteIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> events = new ArrayList<>();
        for (FirebaseAnalytics.Call call : FirebaseAnalytics.getInstance(app).calls) {
            events.add(call.name);
        }
        // The whole event list goes into the failure message, so a missing name shows what was
        // logged instead.
        assertTrue(events.toString(), events.contains("pa_notification_received") && events.contains("pa_notification_dismissed"));
    }
}
