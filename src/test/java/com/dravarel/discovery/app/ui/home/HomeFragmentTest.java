/*
 * Tests the home screen under Robolectric: its map camera, the location permission flow, the
 * bottom sheet's rows and the screens they open. Before each test, the computation scheduler of
 * RxJava is replaced by the TestScheduler clock, and the After method restores it. Tests that need
 * real timing drop the clock themselves. Most tests open MainActivity through openHome and reply
 * to its permission request through answer. saveSearches writes history rows into the local
 * database before home opens, and holder and holders find the sheet's rows by view holder class.
 */
package com.dravarel.discovery.app.ui.home;

import static com.dravarel.discovery.app.StartedApp.find;
import static com.dravarel.discovery.app.StartedApp.settle;
import static com.dravarel.discovery.app.StartedApp.shows;
import static com.dravarel.discovery.app.StartedApp.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.SearchHistoryManager;
import app.databinding.CardItemBindingBase;
import app.databinding.HeaderBaseBinding;
import app.discovery.home.ActionItemViewHolder;
import app.discovery.home.HistoryItemViewHolder;
import app.discovery.home.InformationItemViewHolder;
import app.map2.MapCamera;
import app.nav.flights.EventBus;
import app.nav.flights.NormalAction;
import app.nav.flights.RouteSelectionAction;
import app.nav.flights.ValueEvent;
import com.dravarel.discovery.R;
import com.dravarel.discovery.app.StartedApp;
import com.dravarel.discovery.app.ui.flights.MainActivity;
import com.dravarel.discovery.app.ui.flights.PelbeLiaFragment;
import com.dravarel.discovery.app.ui.settings.main.SettingsFragment;
import com.dravarel.discovery.dataaccess.database.local.LocalDatabase;
import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.entity.SearchHistory;
import com.dravarel.discovery.entity.SearchHistoryKt;
import com.dravarel.discovery.entity.settings.DateRange;
import com.dravarel.discovery.entity.settings.PaxSettings;
import com.dravarel.discovery.entity.search.SearchModel;
import com.dravarel.discovery.entity.settings.TripLengthSettings;
import com.dravarel.discovery.presentation.flights.FlightsStrategy;
import com.dravarel.discovery.searchhistory.ui.HistoryFragment;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;

import resource.OptionalValue;

/** The home screen as the user meets it: MainActivity opened as the splash screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Both location permissions, in the order the screen requests them; answer sends one result
     * for each.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private final Application app = RuntimeEnvironment.getApplication();
    /** The clock of the home screen's location time-out. */
    private final TestScheduler clock = new TestScheduler();
    private MainActivity main;

    @Before
    public void online() {
        StartedApp.backend();
        // Every RxJava use of the computation scheduler now runs on clock, so the home screen's
        // time-outs fire only when a test advances it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        StartedApp.online();
    }

    @After
    public void realClock() {
        // Passing null restores RxJava's default scheduler, so later tests get real time again.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    @Test
    public void homeLoadsOnline() throws Exception {
        openHome();
        // When online, the no-internet loading text must not appear anywhere in the window.
        assertFalse(texts(main.getWindow().getDecorView()).contains(app.getString(R.string.error_no_internet_loading_description)));
    }

    @Test
    public void aSearchMadeOnTheScreensShowsAmongTheRecentSearchesBackHomeAndOpensItsFlights() throws Exception {
        // This test needs the real computation scheduler, so the clock set in online() is dropped.
        RxJavaPlugins.setComputationSchedulerHandler(null);
        FusedLocationProviderClient.setLocation(51.90, -8.47);
        shadowOf(app).grantPermissions(LOCATION);
        main = StartedApp.start();
        searchThroughTheScreens("Far", "Faro · FAO");
        // Back is pressed at most five times, with a settle after each, until home shows again.
        for (int back = 0; back < 5 && !shows(main.getSupportFragmentManager(), HomeFragment.class); back++) {
            main.onBackPressed();
            settle(20);
        }
        HomeFragment home = find(main.getSupportFragmentManager(), HomeFragment.class);
        // Expanding the sheet and scrolling to its last row lays out the rows further down, and
        // holders only sees rows that are laid out.
        home.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        settle(10);
        RecyclerView sheet = home.getFragmentBinding().homeBottomSheet.recyclerView;
        sheet.scrollToPosition(sheet.getAdapter().getItemCount() - 1);
        List<Object> asked = new ArrayList<>();
        ((EventBus) home.getViewModel().navigator).subject.subscribe(event -> {
            if (((OptionalValue) event).hasValue()) {
                asked.add(((OptionalValue) event).getValue());
            }
        });
        RecyclerView.ViewHolder recent = holder(home, HistoryItemViewHolder.class);
        assertNotNull("the search is not among the recent searches", recent);
        recent.itemView.performClick();
        settle(30);
        assertTrue(shows(main.getSupportFragmentManager(), PelbeLiaFragment.class));
        // The tapped recent search must open flights with Faro as destination, as it was picked
        // through the screens.
        SearchModel search = ((NormalAction) ((ValueEvent) asked.get(0)).value).flightsStrategy.getSearchModel();
        assertEquals(new LocationSelection.AirportSelection("FAO", false), search.getDestination());
    }

    @Test
    public void seeAllOpensTheHistory() throws Exception {
        saveSearches("STN", "LGW", "ORK", "BCN");
        shadowOf(app).grantPermissions(LOCATION);
        HomeFragment home = openHome();
        // The returned row is not used; the call only waits until a history row appears.
        holder(home, HistoryItemViewHolder.class);
        // Every header whose button is visible is clicked, and the history screen must then show.
        for (RecyclerView.ViewHolder header : holders(home, ActionItemViewHolder.class)) {
            View seeAll = ((HeaderBaseBinding) ((ActionItemViewHolder) header).binding).button;
            if (seeAll.getVisibility() == View.VISIBLE) {
                seeAll.performClick();
            }
        }
        settle(30);
        assertTrue(shows(main.getSupportFragmentManager(), HistoryFragment.class));
        RecyclerView history = main.findViewById(R.id.rv_history);
        // The history list must lay out more than one row and draw the second.
        assertTrue(StartedApp.until(() -> history.getChildCount() > 1 && StartedApp.drawn(history.getChildAt(1))));
    }

    @Test
    public void theDismissedInformationCardStaysAway() throws Exception {
        shadowOf(app).grantPermissions(LOCATION);
        HomeFragment home = openHome();
        home.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        ((CardItemBindingBase) ((InformationItemViewHolder) holder(home, InformationItemViewHolder.class)).binding).leadingIcon.performClick();
        settle(10);
        // The activity is finished and home is opened anew, so the dismissal must outlast the
        // screen.
        main.finish();
        home = openHome();
        home.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        // holder settles up to thirty times before giving null.
        assertEquals(null, holder(home, InformationItemViewHolder.class));
    }

    @Test
    public void expandingTheSheetShowsTheInformationCardAndBackHidesIt() throws Exception {
        shadowOf(app).grantPermissions(LOCATION);
        HomeFragment home = openHome();
        home.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        assertNotNull(holder(home, InformationItemViewHolder.class));
        // Back with the sheet expanded must take the information rows out of the list.
        main.onBackPressed();
        settle(10);
        assertTrue(holders(home, InformationItemViewHolder.class).isEmpty());
    }

    @Test
    public void theLocationButtonAsksForPermissionAndThenCentresTheMap() throws Exception {
        FusedLocationProviderClient.setLocation(53.35, -6.26);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(LOCATION[0], true);
        HomeFragment home = openHome();
        // -1 is PackageManager.PERMISSION_DENIED and 0 is PERMISSION_GRANTED, so this refuses the
        // request made when home opens.
        answer(-1);
        home.getFragmentBinding().currentLocationButton.performClick();
        settle(1);
        // The tap asks again for both permissions.
        assertArrayEquals(LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        // The grant is recorded in the app before the answer, as it would be once the system's
        // dialog is accepted.
        shadowOf(app).grantPermissions(LOCATION);
        answer(0);
        settle(10);
        // The second tap, now with permission, must centre the camera on the set latitude to
        // within 0.01.
        home.getFragmentBinding().currentLocationButton.performClick();
        settle(10);
        assertEquals(53.35, camera(home).latitude, 0.01);
    }

    @Test
    public void refusingLocationStillShowsTheRecentSearches() throws Exception {
        saveSearches("STN");
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(LOCATION[0], true);
        HomeFragment home = openHome();
        // The sheet's list waits for the answer to the start's request.
        assertTrue(holders(home, HistoryItemViewHolder.class).isEmpty());
        answer(-1);
        // After the refusal, the list fills and shows the saved Stansted search.
        assertNotNull(holder(home, HistoryItemViewHolder.class));
    }

    @Test
    public void theStartAsksForLocationThenTakesTheNearbyAirportsAsOrigin() throws Exception {
        RxJavaPlugins.setComputationSchedulerHandler(null);
        FusedLocationProviderClient.setLocation(53.42, -6.27);
        main = StartedApp.start();
        HomeFragment home = find(main.getSupportFragmentManager(), HomeFragment.class);
        List<Object> asked = new ArrayList<>();
        ((EventBus) home.getViewModel().navigator).subject.subscribe(asked::add);
        // Opening the app asks for both location permissions at once.
        assertArrayEquals(LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        shadowOf(app).grantPermissions(LOCATION);
        answer(0);
        TextView header = home.getFragmentBinding().homeBottomSheet.button;
        // The sheet's header must turn into the route selection destination button once the nearby
        // airports are known.
        assertTrue(StartedApp.until(() -> header.getText().toString().equals(app.getString(R.string.route_selection_destination))));
        header.performClick();
        settle(10);
        // The last navigator event carries a route selection whose location is the user's
        // location, with DUB among its nearby airports.
        Object origin = ((RouteSelectionAction) ((ValueEvent) ((OptionalValue) asked.get(asked.size() - 1)).getValue()).value).locationSelectionModel.getLocationSelection();
        assertTrue(((LocationSelection.UserLocation) origin).getIataCodes().contains("DUB"));
    }

    @Test
    public void theMapCentresOnTheUser() throws Exception {
        FusedLocationProviderClient.setLocation(48.85, 2.35);
        shadowOf(app).grantPermissions(LOCATION);
        HomeFragment home = openHome();
        assertEquals(48.85, camera(home).latitude, 0.01);
    }

    @Test
    public void withNoLocationInTwoSecondsTheMapShowsEurope() throws Exception {
        HomeFragment home = openHome();
        // Advancing the TestScheduler by two seconds fires the location time-out without real
        // waiting.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        settle(5);
        // With no location, the camera centres on the middle of the Europe bounds.
        assertEquals(MapCamera.EUROPE_BOUNDS.getCenter().latitude, camera(home).latitude, 0.01);
    }

    @Test
    public void aGrantWithNoLocationInTwoSecondsLeavesALaterGrantCentringTheMap() throws Exception {
        // No location yet: earlier tests' location stays in the stand-in.
        Field location = FusedLocationProviderClient.class.getDeclaredField("location");
        // The field is static, so it is set on null.
        location.setAccessible(true);
        location.set(null, null);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(LOCATION[0], true);
        HomeFragment home = openHome();
        // The steps are: refuse at start; tap and grant with no location so the two-second
        // time-out passes; revoke and refuse again on the next tap; then set a location and grant
        // on a later tap. That last grant must still move the camera.
        answer(-1);
        home.getFragmentBinding().currentLocationButton.performClick();
        settle(1);
        shadowOf(app).grantPermissions(LOCATION);
        answer(0);
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        settle(5);
        shadowOf(app).denyPermissions(LOCATION);
        home.getFragmentBinding().currentLocationButton.performClick();
        settle(1);
        answer(-1);
        FusedLocationProviderClient.setLocation(48.85, 2.35);
        home.getFragmentBinding().currentLocationButton.performClick();
        settle(1);
        shadowOf(app).grantPermissions(LOCATION);
        answer(0);
        assertEquals(48.85, camera(home).latitude, 0.01);
    }

    private HomeFragment openHome() throws InterruptedException {
        // main is replaced on each call, so later lookups and answers use the newly opened
        // activity.
        main = StartedApp.main(new Intent(app, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        return (HomeFragment) find(main.getSupportFragmentManager(), HomeFragment.class);
    }

    /** Answers the screen's next permission request as the system's dialog does, alike for both location permissions. */
    private void answer(int result) throws InterruptedException {
        // The permission request is an activity started for result. The reply carries the asked
        // names and one result per name, in the extras the platform's request-permissions result
        // reads.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", LOCATION)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result, result}));
        settle(10);
    }

    private static LatLng camera(HomeFragment home) {
        // The target of the home map's camera position.
        return home.getHomeMapComponent().mapCamera.getMap().getCameraPosition().target;
    }

    /** Home's search button, the destination picked from the airport list, route selection's search and the settings' results. */
    private void searchThroughTheScreens(String query, String row) throws InterruptedException {
        main.findViewById(R.id.btn_where_to_fly).performClick();
        StartedApp.until(() -> main.findViewById(R.id.iv_location_chooser_pin) != null);
        // The destination field is tapped up to ten times, until the airport list appears.
        for (int tap = 0; tap < 10 && main.findViewById(R.id.rv_airports) == null; tap++) {
            main.findViewById(R.id.et_select_destination).performClick();
            settle(20);
        }
        ((EditText) main.findViewById(R.id.et_select_destination)).setText(query);
        // Typing the query filters the list until the row's text shows, and tap clicks that row.
        StartedApp.until(() -> texts(main.findViewById(R.id.rv_airports)).contains(row));
        StartedApp.tap(main.findViewById(R.id.rv_airports), row);
        settle(20);
        // This button leads to the settings, whose action button runs the search; the method
        // returns once the results list is filled.
        main.findViewById(R.id.cta).performClick();
        StartedApp.until(() -> shows(main.getSupportFragmentManager(), SettingsFragment.class));
        find(main.getSupportFragmentManager(), SettingsFragment.class).getSettingsBinding().actionButton.performClick();
        StartedApp.until(() -> find(main.getSupportFragmentManager(), PelbeLiaFragment.class) != null
                && !find(main.getSupportFragmentManager(), PelbeLiaFragment.class).flightsAdapter.flightItems.isEmpty());
    }

    /** Saves a return search from Dublin to each destination, as the flights screen saves it. */
    private void saveSearches(String... destinations) throws Exception {
        // The factory with variant 4 yields the LocalDatabase, which is closed after the inserts.
        LocalDatabase database = (LocalDatabase) new app.di.ProviderFactory(null, () -> app, 4).get();
        SearchHistoryManager manager = database.searchHistoryManager();
        LocalDate start = LocalDate.now().plusDays(10);
        for (String destination : destinations) {
            // Each saved search runs from ten days on to thirty days on, from Dublin to the given
            // airport.
            SearchHistory search = new SearchHistory(OffsetDateTime.now(), true, new DateRange(start, start.plusDays(20)),
                    new PaxSettings(1, 0, 0, 0), new TripLengthSettings(3, 7),
                    new SearchHistory.Location.Airport("DUB"), new SearchHistory.Location.Airport(destination));
            // insertOrUpdate is a suspend function, so Java calls it inside runBlocking and passes
            // the continuation itself.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    manager.insertOrUpdate(SearchHistoryKt.toSearchHistoryWithRoutes(search), continuation));
        }
        database.close();
    }

    /** The first row of the type, once the sheet shows one (null if none comes). */
    private static RecyclerView.ViewHolder holder(HomeFragment home, Class<?> type) throws InterruptedException {
        List<RecyclerView.ViewHolder> holders = holders(home, type);
        // Up to thirty single settles are tried before giving null.
        for (int i = 0; i < 30 && holders.isEmpty(); i++) {
            settle(1);
            holders = holders(home, type);
        }
        return holders.isEmpty() ? null : holders.get(0);
    }

    /** The rows of the sheet's list of the given type. */
    private static List<RecyclerView.ViewHolder> holders(HomeFragment home, Class<?> type) {
        RecyclerView list = home.getFragmentBinding().homeBottomSheet.recyclerView;
        List<RecyclerView.ViewHolder> holders = new ArrayList<>();
        // Only the list's attached children are checked, so rows scrolled out of view are missed.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (type.isInstance(holder)) {
                holders.add(holder);
            }
        }
        return holders;
    }
}
