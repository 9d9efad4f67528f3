/*
 * Checks the clamp of a stored date range against today and a last flight date read from Firebase
 * Remote Config defaults. The defaults hold a JSON schedule whose last flight date is three months
 * from today. That date is read through the config loader, the configuration reader and the
 * last-date use case. The clamp then pulls a range inside today to that date, and falls back to a
 * fixed range for missing or reversed input.
 */
package app.settings4;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.airports.RouteSelectionConfigLoader;
import app.commons.flighttype.CacheClock;

import com.dravarel.discovery.entity.settings.DateRange;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

import usecase.ConfigurationReader;

@RunWith(RobolectricTestRunner.class)
public class ClampedDateRangeTest {

    @Test
    public void aStoredRangeIsKeptBetweenTodayAndTheLastFlightDate() {
        Application app = RuntimeEnvironment.getApplication();
        // Creating the default Firebase app twice in one process throws, so it is created only
        // when none exists yet.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.fromResource(app));
        }
        LocalDate today = LocalDate.now();
        LocalDate last = today.plusMonths(3);
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // Only defaults are set and nothing is fetched, so schedule_config reads as this JSON. The
        // last date is derived from today, so the upper bound moves with the day the test runs.
        remoteConfig.setDefaultsAsync(Collections.<String, Object>singletonMap("schedule_config",
                "{\"lastFlightDate\":\"" + last + "\"}"));
        GetLastAvailableFlightDate lastDate = new GetLastAvailableFlightDate(new ConfigurationReader(new RouteSelectionConfigLoader(remoteConfig)));
        // The same last-date use case feeds both the clamp and the time zone converter.
        GetClampedDateRange clamp = new GetClampedDateRange(lastDate, new TimeZoneConverter(lastDate), new CacheClock());

        // A start in the past moves to today; an end after the last flight date moves to it.
        assertEquals(new DateRange(today, today.plusDays(10)), clamp.execute(new DateRange(today.minusDays(5), today.plusDays(10))));
        // Example: with today as day 0, the range day 5 to last+10 keeps its start and has its end
        // cut back to last.
        assertEquals(new DateRange(today.plusDays(5), last), clamp.execute(new DateRange(today.plusDays(5), last.plusDays(10))));
        // No range, or a reversed one, gives the default: 40 days from today.
        DateRange fallback = new DateRange(today, today.plusDays(39));
        assertEquals(fallback, clamp.execute(null));
        assertEquals(fallback, clamp.execute(new DateRange(today.plusDays(9), today.plusDays(2))));
    }
}
