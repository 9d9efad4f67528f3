/*
 * Checks the handlers that the splash screen's deep-link parser keeps for the PelbeLia and Alert
 * targets. Each handler is taken from a Provider in the parser's handler map. The first test
 * passes a handler's result to SplashActivityHandler and follows the MainActivity it starts until
 * the flights list fills. The second test fills the local airport database itself with
 * DatabaseTask runs and checks only the search each handler returns, without opening a screen. A
 * handler's answer is read with blockingGet, and a destination that cannot be resolved gives null.
 */
package com.dravarel.discovery.app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.airportdata.DatabaseTask;
import app.airportdata.LocalDatabaseSetup;
import app.alvolin.DeepLinkHandler;
import app.cache.flights.PelbeLiaDatabaseProvider;
import app.deeplink.DeepLinkTarget;
import app.flights.support.FlightItem;
import app.splash.SplashActivityHandler;

import com.dravarel.discovery.app.StartedApp;
import com.dravarel.discovery.app.ui.flights.MainActivity;
import com.dravarel.discovery.app.ui.flights.PelbeLiaFragment;

import com.dravarel.discovery.app.ui.splashscreen.SplashScreenActivity;
import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.entity.settings.DateRange;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.inject.Provider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.TemporalAdjusters;

import runtime.Injectable;

/**
 * The splash screen's link handlers turn /cheap-flights and /alert links into searches resolved in the airport database,
 * and the main screen opens the flights screen for such a search.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkHandlersTest {

    /**
     * Runs once before any test of the class.
     */
    @BeforeClass
    public static void startBackend() {
        StartedApp.backend();
    }

    @Test
    public void aCheapFlightsLinkOpensTheFlightsScreenWithItsRouteAndDeals() throws Exception {
        SplashScreenActivity splash = StartedApp.splash(StartedApp.launcher());
        StartedApp.next(splash);
        // Each map value is a Provider, and its get() gives the handler used for that target.
        DeepLinkHandler cheapFlights = (DeepLinkHandler) ((Provider) splash.deepLinkParser.handlers.get(DeepLinkTarget.PelbeLia)).get();
        // handle returns an Rx result that blockingGet waits for. SplashActivityHandler invoked
        // with it starts the next activity, which shadowOf(splash).getNextStartedActivity() then
        // picks up.
        new SplashActivityHandler(splash, 0).invoke(cheapFlights.handle(Map.of("originCountryCode", "IE", "destinationIata", "STN"), new Intent()).blockingGet());

        MainActivity main = StartedApp.main(shadowOf(splash).getNextStartedActivity());
        PelbeLiaFragment flights = StartedApp.find(main.getSupportFragmentManager(), PelbeLiaFragment.class);
        // The deals arrive asynchronously, so the list is polled with until rather than checked at
        // once.
        assertTrue(StartedApp.until(() -> !flights.flightsAdapter.flightItems.isEmpty()));
        // The first two texts in the window are the origin's name and the destination's name: IE
        // shows as Ireland and STN as London Stansted.
        assertEquals(List.of("Ireland", "London Stansted"), StartedApp.texts(main.getWindow().getDecorView()).subList(0, 2));
        for (Object deal : flights.flightsAdapter.flightItems) {
            assertEquals("STN", ((FlightItem) deal).getArrivalAirportIataCode());
        }

        // A price alert's link: that route's return trips that leave on that day, a Friday (the
        // stand-in backend's DUB to STN does not fly on Mondays).
        LocalDate date = LocalDate.now().plusDays(10).with(TemporalAdjusters.nextOrSame(DayOfWeek.FRIDAY));
        // The date above is ten days on, moved to the next Friday unless it already is one. For
        // example, if today is a Monday, ten days on is a Thursday, so the date becomes the Friday
        // after, eleven days on.
        DeepLinkHandler alert = (DeepLinkHandler) ((Provider) splash.deepLinkParser.handlers.get(DeepLinkTarget.Alert)).get();
        new SplashActivityHandler(splash, 0).invoke(alert.handle(Map.of("origin", "DUB", "destination", "STN", "date", date.toString(),
                "notifId", "7"), new Intent()).blockingGet());
        // The same splash screen starts a second MainActivity, and main now points at that one.
        main = StartedApp.main(shadowOf(splash).getNextStartedActivity());
        PelbeLiaFragment alerted = StartedApp.find(main.getSupportFragmentManager(), PelbeLiaFragment.class);
        assertTrue(StartedApp.until(() -> !alerted.flightsAdapter.flightItems.isEmpty()));
        for (Object deal : alerted.flightsAdapter.flightItems) {
            // The departure carries a time of day, so only its local date is compared with the
            // link's date.
            assertEquals(date, ((FlightItem) deal).getDepartureDate().toLocalDate());
        }
    }

    @Test
    public void cheapFlightsAndAlertLinksBecomeSearchesAndAnUnreachableDestinationNone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getFilesDir creates the app's files directory when it is missing, so the directory
        // exists before LocalDatabaseSetup uses the application.
        app.getFilesDir();
        LocalDatabaseSetup setup = new LocalDatabaseSetup(app, new PelbeLiaDatabaseProvider(app), () -> null, () -> null);
        // The tasks run on their own thread, and get() waits for all of them, so the database is
        // filled before the splash screen is built. A failing task surfaces here as an
        // ExecutionException.
        Executors.newSingleThreadExecutor().submit(() -> {
            // The kinds run in this fixed order, with 4 both first and last.
            for (int kind : new int[] {4, 1, 0, 3, 2, 4}) {
                new DatabaseTask(setup, kind).run();
            }
            return null;
        }).get();
        // The activity is only built, not created, and inject fills its deepLinkParser from the
        // app's component without running its lifecycle.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).get();
        ((Injectable) app).getComponent().inject(splash);
        DeepLinkHandler cheapFlights = (DeepLinkHandler) ((Provider) splash.deepLinkParser.handlers.get(DeepLinkTarget.PelbeLia)).get();
        DeepLinkHandler alert = (DeepLinkHandler) ((Provider) splash.deepLinkParser.handlers.get(DeepLinkTarget.Alert)).get();

        // The destination is given in lower case, yet STN is expected back, and the country comes
        // back as ie. The assertions below hold the handler to both casings.
        AppDeepLink.Home.Search search = (AppDeepLink.Home.Search) cheapFlights
                .handle(Map.of("originCountryCode", "IE", "destinationIata", "stn"), new Intent()).blockingGet();
        LocationSelection.CountrySelection ireland = (LocationSelection.CountrySelection) search.getSearchModel().getOrigin();
        assertEquals("ie", ireland.getCountryCode());
        // The country selection carries the country's airports, and Dublin must be among them.
        assertTrue(ireland.getIataCodes().contains("DUB"));
        assertEquals(new LocationSelection.AirportSelection("STN", false), search.getSearchModel().getDestination());
        assertEquals(AppDeepLink.Origin.PelbeLia.INSTANCE, search.getOrigin());
        // An airport code the database lacks resolves to no search, which blockingGet gives as
        // null.
        assertNull(cheapFlights.handle(Map.of("originCountryCode", "IE", "destinationIata", "XXX"), new Intent()).blockingGet());

        LocalDate date = LocalDate.now().plusDays(10);
        search = (AppDeepLink.Home.Search) alert.handle(Map.of("origin", "DUB", "destination", "STN", "date", date.toString(),
                "notifId", "7"), new Intent()).blockingGet();
        assertEquals(new LocationSelection.AirportSelection("DUB", false), search.getSearchModel().getOrigin());
        assertEquals(new LocationSelection.AirportSelection("STN", false), search.getSearchModel().getDestination());
        // An alert covers one day, so the range starts and ends on the link's date, and notifId 7
        // is kept as the PriceAlert origin's id.
        assertEquals(new DateRange(date, date), search.getSearchModel().getSettings().getDateRange());
        assertEquals(new AppDeepLink.Origin.PriceAlert("7"), search.getOrigin());
    }
}
