/*
 * Each test starts the app through StartedApp, against a backend started once for the class. It
 * reaches a screen by driving the Navigator and NavController that PelbeLiaMapFragment holds, then
 * steps the main looper with runUntil until the expected destination, list or dialog is there. The
 * navigator, navController and openDescriptionDialog helpers dig these objects out of the running
 * activity's fragments. The @After hook undoes the Play-services availability that the splash test
 * forces, so it cannot leak into tests that run later.
 */
package com.dravarel.discovery.app.ui;

import static com.dravarel.discovery.app.StartedApp.find;
import static com.dravarel.discovery.app.StartedApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.history.PaxDto;
import app.history.SearchHistoryEntity;
import app.history.SearchHistoryRouteEntity;
import app.history.SearchHistoryWithRoutes;
import app.history.TripDatesDto;
import app.history.TripLengthDto;
import app.nav.flights.Close;
import app.nav.flights.Navigator;
import app.nav.flights.RecommendationAction;
import app.nav.flights.RouteSelectionAction;
import app.ui.dialogs.SimpleMessageDialog;

import com.dravarel.discovery.R;
import com.dravarel.discovery.app.StartedApp;
import com.dravarel.discovery.app.ui.flights.MainActivity;
import com.dravarel.discovery.app.ui.flights.PelbeLiaMapFragment;
import com.dravarel.discovery.app.ui.onboarding.OnboardingFragment;
import com.dravarel.discovery.app.ui.routeselection.RouteSelectionFragment;
import com.dravarel.discovery.app.ui.splashscreen.SplashScreenActivity;
import com.dravarel.discovery.dataaccess.database.local.LocalDatabase;
import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.entity.LocationSelectionModel;
import com.dravarel.discovery.entity.RouteDirection;
import com.dravarel.discovery.entity.recommendations.Recommendation;
import com.dravarel.discovery.entity.recommendations.RecommendationFlowModel;
import com.dravarel.discovery.entity.recommendations.RegionSelectionRecommendationModel;
import com.dravarel.discovery.presentation.flights.FlightsStrategy;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;

/**
 * The screens reached through the main screen's navigation: recommendations with the
 * destination-description dialog, history, onboarding, and the splash's Play-services error.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * One value serves as the origin in both the route selection and the recommendation flow
     * model, so the two steps agree.
     */
    private static final LocationSelection DUBLIN = new LocationSelection.AirportSelection("DUB", false);

    @BeforeClass
    public static void startBackend() {
        // Runs once before any test starts an activity, so every request the screens make goes to
        // this backend.
        StartedApp.backend();
    }

    @After
    public void availableAgain() {
        // Clears the availability that the splash test sets, whatever order the tests run in.
        GoogleApiAvailability.setAvailability(null);
    }

    @Test
    public void aDescribedTripGetsRecommendationsWhoseFlightsOpen() throws Exception {
        MainActivity main = StartedApp.start();
        Dialog dialog = openDescriptionDialog(main);
        ((EditText) dialog.findViewById(R.id.destination_description)).setText("city museums");
        // Typing a description and tapping cta submits it; the app then navigates to the flights
        // screen with recommended airports.
        dialog.findViewById(R.id.cta).performClick();

        NavController navController = navController(main);
        // runUntil stops at the first task after which the flights screen is current, so the back
        // stack entry read next holds the arguments that navigation passed.
        runUntil(() -> navController.getCurrentDestination().getId() == R.id.pelbeLiaFragment);
        // The generic getParcelable casts to FlightsStrategy.Normal, so another variant throws a
        // ClassCastException here rather than failing an assertion.
        FlightsStrategy.Normal strategy = navController.getCurrentBackStackEntry().getArguments().getParcelable("flightsStrategy");
        LocationSelection.RegionSelection destination = (LocationSelection.RegionSelection) strategy.getSearchModel().getDestination();
        List<String> codes = new ArrayList<>();
        for (Recommendation recommendation : destination.getRecommendations()) {
            codes.add(recommendation.getIataCode());
        }
        // LGW must be among the recommended airports the backend returns; the codes go into the
        // failure message.
        assertTrue(codes.toString(), codes.contains("LGW"));
        // The text typed into the dialog must reach the region selection unchanged.
        assertEquals("city museums", destination.getDestinationDescription());
    }

    @Test
    public void anEmptyDescriptionKeepsTheButtonOff() throws Exception {
        Dialog dialog = openDescriptionDialog(StartedApp.start());
        EditText description = dialog.findViewById(R.id.destination_description);
        View cta = dialog.findViewById(R.id.cta);
        // All three states are checked: off while empty, on with any text, and off again once the
        // text is cleared.
        assertFalse(cta.isEnabled());
        description.setText("beach");
        assertTrue(cta.isEnabled());
        description.setText("");
        assertFalse(cta.isEnabled());
    }

    @Test
    public void aSearchFromHistoryOpensItsFlights() throws Exception {
        // The rows are written before the app starts, so the history list has them on its first
        // load.
        LocalDatabase database = (LocalDatabase) new app.di.ProviderFactory(null, RuntimeEnvironment::getApplication, 4).get();
        String[] destinations = {"STN", "ORK", "LGW", "BCN"};
        for (int i = 0; i < destinations.length; i++) {
            ArrayList<SearchHistoryRouteEntity> routes = new ArrayList<>();
            routes.add(new SearchHistoryRouteEntity(RouteDirection.ORIGIN, null, "DUB", null));
            routes.add(new SearchHistoryRouteEntity(RouteDirection.DESTINATION, null, destinations[i], null));
            // Worked example: i = 1 is ORK, starting 11 days ahead and ending 31 days ahead, saved
            // one day ago; each search is a day older than the one before, so STN is the newest.
            LocalDate start = LocalDate.now().plusDays(10 + i);
            SearchHistoryWithRoutes search = new SearchHistoryWithRoutes(new SearchHistoryEntity(0, OffsetDateTime.now().minusDays(i), true,
                    new TripDatesDto(start, start.plusDays(20)), new PaxDto(1, 0, 0, 0), new TripLengthDto(3, 7), null), routes);
            // insertOrUpdate is a suspend function; runBlocking calls it from Java and waits, so
            // every row is stored before the database is closed below.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> database.searchHistoryManager().insertOrUpdate(search, continuation));
        }
        // The test's own handle is closed so that only the app's instance stays open once the
        // activity starts.
        database.close();
        MainActivity main = StartedApp.start();
        // Close leaves the map flow; the history list is then read from the activity's views.
        navigator(main).navigate(Close.INSTANCE);
        settle(10);

        RecyclerView list = main.findViewById(R.id.rv_history);
        // Four saved searches give five items, so the adapter holds one item besides them; the
        // test also waits until position 2 is bound. The assertions below expect that row to be
        // ORK, the search one day older than STN.
        runUntil(() -> list.getAdapter().getItemCount() == 5 && list.findViewHolderForAdapterPosition(2) != null);
        assertTrue(StartedApp.drawn(list.findViewHolderForAdapterPosition(2).itemView));
        // The details come from the inserted values: a return trip, TripLengthDto(3, 7) and a
        // PaxDto with one passenger.
        assertEquals("Return • 3–7 days • 1 passenger", ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_history_details)).getText().toString());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();

        NavController navController = navController(main);
        runUntil(() -> navController.getCurrentDestination().getId() == R.id.pelbeLiaFragment);
        FlightsStrategy.Normal strategy = navController.getCurrentBackStackEntry().getArguments().getParcelable("flightsStrategy");
        // Tapping the row opens flights for its own route, so the destination must be the ORK
        // inserted at i = 1.
        assertEquals("ORK", ((LocationSelection.AirportSelection) strategy.getSearchModel().getDestination()).getIataCode());
    }

    @Test
    public void onboardingPagesThroughItsThreePages() throws Exception {
        MainActivity main = StartedApp.start();
        // Onboarding is opened straight through the NavController, not by any button.
        navController(main).navigate(R.id.onboardingFragment);
        settle(10);
        OnboardingFragment onboarding = find(main.getSupportFragmentManager(), OnboardingFragment.class);

        onboarding.binding.nextButton.performClick();
        onboarding.binding.nextButton.performClick();
        settle(5);
        // Two taps on next from page 0 reach page 2, the last of three.
        assertEquals(2, onboarding.binding.viewPager.getCurrentItem());
        onboarding.binding.previousButton.performClick();
        settle(5);
        assertEquals(1, onboarding.binding.viewPager.getCurrentItem());
        // The indicator has one child per page.
        assertEquals(3, ((ViewGroup) onboarding.binding.indicator).getChildCount());
    }

    @Test
    public void theSplashReportsMissingPlayServicesAndExits() throws Exception {
        // Forcing INTERNAL_ERROR makes the splash's Play-services check fail before it can move
        // on.
        GoogleApiAvailability.setAvailability(ConnectionResult.INTERNAL_ERROR);
        SplashScreenActivity splash = StartedApp.splash(StartedApp.launcher());
        runUntil(() -> splash.getSupportFragmentManager().findFragmentByTag("dialog_error_play_services") != null);
        SimpleMessageDialog error = (SimpleMessageDialog) splash.getSupportFragmentManager().findFragmentByTag("dialog_error_play_services");
        // Gives the dialog fragment time to show its window before the test reads it.
        settle(2);

        AlertDialog shown = (AlertDialog) error.getDialog();
        assertTrue(shown.isShowing());
        // The dialog can't be cancelled, so its button is the only way to dismiss it.
        assertFalse(error.isCancelable());
        assertEquals(splash.getString(R.string.error_play_services), ((TextView) shown.findViewById(R.id.tv_dialog_title)).getText().toString());
        // The neutral button ends the splash; no next activity is started, so the app exits rather
        // than carrying on.
        shown.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        settle(1);
        assertTrue(splash.isFinishing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    /** The route selection asks for recommendations for a region, as its settings step does, and the dialog opens. */
    private static Dialog openDescriptionDialog(MainActivity main) throws Exception {
        Navigator navigator = navigator(main);
        NavController navController = navController(main);
        // Route selection opens first, as the destination chooser for Dublin, and must be resumed
        // before the recommendation action is sent, so that action stacks on top of it as it would
        // after the user's step.
        navigator.navigate(new RouteSelectionAction(new LocationSelectionModel(DUBLIN, RouteDirection.DESTINATION)));
        runUntil(() -> find(main.getSupportFragmentManager(), RouteSelectionFragment.class) != null && find(main.getSupportFragmentManager(), RouteSelectionFragment.class).isResumed());
        // The search model comes from the map flow's current settings, and the region has an
        // editable description, which makes the description dialog open.
        navigator.navigate(new RecommendationAction(new RecommendationFlowModel.WithEditableRegionSelection(DUBLIN,
                find(main.getSupportFragmentManager(), PelbeLiaMapFragment.class).flowNavigator.currentSettingsModel.loadSearchModel(),
                new RegionSelectionRecommendationModel.WithEditableDestinationDescription("somewhere", "Somewhere", null))));
        runUntil(() -> StartedApp.descriptionDialog(main.getSupportFragmentManager()) != null);
        return StartedApp.descriptionDialog(main.getSupportFragmentManager()).requireDialog();
    }

    private static Navigator navigator(MainActivity main) {
        // Both helpers look the map fragment up again on every call, so they always use the
        // activity's current instance.
        return find(main.getSupportFragmentManager(), PelbeLiaMapFragment.class).flowNavigator.navigator;
    }

    private static NavController navController(MainActivity main) {
        return find(main.getSupportFragmentManager(), PelbeLiaMapFragment.class).navHostFragment.getNavController();
    }

    /**
     * Runs the main thread one task at a time until the condition holds, so a test can stop at the
     * moment navigation arrives, before the next screen starts.
     */
    private static void runUntil(BooleanSupplier condition) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // A wall-clock limit of one minute bounds the loop, however little each task does.
        long deadline = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < deadline && !condition.getAsBoolean()) {
            // When the looper is idle, a 3 ms sleep gives background threads time to post, and
            // advancing the clock 5 ms makes delayed tasks due; otherwise exactly one task runs,
            // so the condition is checked after each task.
            if (looper.isIdle()) {
                Thread.sleep(3);
                ShadowSystemClock.advanceBy(Duration.ofMillis(5));
            } else {
                looper.runOneTask();
            }
        }
        // Checked once more after the loop, so a deadline that passes without the condition
        // holding fails with this message.
        assertTrue("the screen never got there", condition.getAsBoolean());
    }
}
