/*
 * Checks that FirebaseAnalyticsTracker passes events and user properties on to FirebaseAnalytics,
 * and that FirebaseScreenTracker reports a screen there. The calls list on the FirebaseAnalytics
 * instance records each call in order with its method, name and value. The assertions read that
 * list by index.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirebaseAnalyticsTrackerTest {

    @Test
    public void logsEventWithItsNonNullParamsUserPropertyAndScreen() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        // getInstance hands back one shared instance, so calls left by earlier tests are cleared
        // first.
        firebaseAnalytics.calls.clear();
        FirebaseAnalyticsTracker tracker = new FirebaseAnalyticsTracker(firebaseAnalytics, new AnalyticsTracker());

        // The second parameter's value is null, and the assertions below expect it to be left out
        // of the bundle.
        tracker.logEvent(new AnalyticsEvent("flights_search", new Pair<>("route", "DUB-STN"), new Pair<>("price_eur", null)));
        tracker.setUserProperty(new UserProperty("is_instant_app", false));

        assertEquals(2, firebaseAnalytics.calls.size());
        FirebaseAnalytics.Call event = firebaseAnalytics.calls.get(0);
        assertEquals("logEvent", event.method);
        assertEquals("flights_search", event.name);
        Bundle params = (Bundle) event.value;
        assertEquals("DUB-STN", params.getString("route"));
        assertFalse(params.containsKey("price_eur"));
        FirebaseAnalytics.Call property = firebaseAnalytics.calls.get(1);
        assertEquals("setUserProperty", property.method);
        assertEquals("is_instant_app", property.name);
        // The boolean property arrives as the string false.
        assertEquals("false", property.value);

        // A screen goes by its name, with the fragment's class name.
        new FirebaseScreenTracker(Robolectric.buildActivity(Activity.class).get(), firebaseAnalytics).trackScreen(Screen.HOME);
        // Third call, after the event and the user property.
        FirebaseAnalytics.Call screen = firebaseAnalytics.calls.get(2);
        assertEquals("setCurrentScreen", screen.method);
        assertEquals("HOME", screen.name);
        assertEquals("HomeFragment", screen.value);
    }
}
