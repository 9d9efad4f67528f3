/*
 * Tests route selection and its airport list, reached the way a user reaches them. @Before starts
 * the app, and open() uses the home header, waiting until the origin is filled and the map pin
 * chooser is shown. openTheList sends a real touch down and up to the centre of a field to open
 * that field's list. List rows are read by view type: type 0 holds the airport rows and type 2 the
 * chips at the end of the untyped list. Every wait goes through until, which also settles five
 * steps after the condition holds, so tests check a view that has had time to update.
 */
package com.dravarel.discovery.app.ui.routeselection;

import static com.dravarel.discovery.app.StartedApp.settle;
import static com.dravarel.discovery.app.StartedApp.shows;
import static com.dravarel.discovery.app.StartedApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FlightTypeBinding;
import app.flights.RecommendationFragmentArgs;
import app.itemlist.BasePresenter;

import com.dravarel.discovery.R;
import com.dravarel.discovery.app.StartedApp;
import com.dravarel.discovery.app.ui.flights.MainActivity;
import com.dravarel.discovery.app.ui.flights.PelbeLiaFragment;
import com.dravarel.discovery.app.ui.home.HomeFragment;
import com.dravarel.discovery.app.ui.recommendations.RecommendationFragment;
import com.dravarel.discovery.app.ui.settings.main.SettingsFragment;
import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.presentation.flights.FlightsStrategy;
import com.google.android.gms.location.FusedLocationProviderClient;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Route selection and its airport list, reached as a user reaches them: the app starts, the home
 * screen's search header opens route selection (origin prefilled nearby), a finger's tap on a field
 * opens that field's airport list.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteSelectionTest {
    private MainActivity main;

    @BeforeClass
    public static void startBackend() {
        StartedApp.backend();
    }

    @Before
    public void start() throws Exception {
        main = StartedApp.start();
    }

    @Test
    public void typingPartOfANameListsTheMatchingAirports() throws Exception {
        // type waits until every shown row starts with "Barc", so this exact-list check does not
        // see rows left over from the unfiltered list.
        openTheList(R.id.et_select_destination);
        type(R.id.et_select_destination, "Barc");
        assertEquals(List.of("Barcelona · BCN"), airportRows());
    }

    @Test
    public void aTappedFieldListsItsAirportsBeforeAnythingIsTyped() throws Exception {
        openTheList(R.id.et_select_destination);
        until(() -> !airportRows().isEmpty());
        // The titles the screen writes into the fields filter nothing (the filter waits 200 ms).
        settle(20);
        // Contains rather than equals, since the untyped list shows many airports.
        assertTrue(airportRows().contains("Brussels Charleroi · CRL"));
    }

    @Test
    public void aQueryWithoutAirportsShowsTheEmptyState() throws Exception {
        openTheList(R.id.et_select_destination);
        ((EditText) main.findViewById(R.id.et_select_destination)).setText("Zzq");
        // The empty-state text is looked for in the list's parent, because it is shown beside the
        // list rather than as a row of it.
        View area = (View) main.findViewById(R.id.rv_airports).getParent();
        until(() -> texts(area).contains(main.getString(R.string.airports_no_available)));
        // until does not fail on its own when time runs out, so the assertion repeats the
        // condition.
        assertTrue(texts(area).contains(main.getString(R.string.airports_no_available)));
    }

    @Test
    public void aPickedAirportGoesToRouteSelection() throws Exception {
        openTheList(R.id.et_select_destination);
        pick(R.id.et_select_destination, "Barc", "Barcelona · BCN");
        // After a pick, the field shows only the city name, without the " · BCN" code.
        assertEquals("Barcelona", text(R.id.et_select_destination));
    }

    @Test
    public void aTappedOriginListsItsAirportsAndTakesThePick() throws Exception {
        openTheList(R.id.et_select_origin);
        pick(R.id.et_select_origin, "Dub", "Dublin · DUB");
        assertEquals("Dublin", text(R.id.et_select_origin));
    }

    @Test
    public void swapExchangesOriginAndDestination() throws Exception {
        openTheList(R.id.et_select_destination);
        pick(R.id.et_select_destination, "Barc", "Barcelona · BCN");
        // The origin text before the swap, to compare against the destination after it.
        String origin = text(R.id.et_select_origin);
        main.findViewById(R.id.but_swap_directions).performClick();
        until(() -> text(R.id.et_select_origin).equals("Barcelona"));
        assertEquals("Barcelona", text(R.id.et_select_origin));
        assertEquals(origin, text(R.id.et_select_destination));
        settle(20);
        // After the swap the list must still show rows; List.of() is the empty list.
        assertNotEquals("no list after the swap", List.of(), airportRows());
    }

    @Test
    public void theSearchButtonOpensTheFirstSearchsSettings() throws Exception {
        openTheList(R.id.et_select_destination);
        pick(R.id.et_select_destination, "Barc", "Barcelona · BCN");
        // The search button opens the settings for the first search of the route.
        main.findViewById(R.id.cta).performClick();
        until(() -> shows(main.getSupportFragmentManager(), SettingsFragment.class));
        assertTrue("no settings screen", shows(main.getSupportFragmentManager(), SettingsFragment.class));
    }

    @Test
    public void inspireMeFromTheDestinationsChipsLeadsThroughTheSettingsToTheDescriptionDialog() throws Exception {
        openTheList(R.id.et_select_destination);
        // For the destination field the chips come in this exact order.
        assertEquals(List.of("Choose on map", "Inspire me", "Anywhere"), chips());
        tapChip("Inspire me");
        until(() -> shows(main.getSupportFragmentManager(), SettingsFragment.class));
        // Running the search from the settings leads to the description dialog of the inspire-me
        // flow.
        StartedApp.find(main.getSupportFragmentManager(), SettingsFragment.class).getSettingsBinding().actionButton.performClick();
        until(() -> StartedApp.descriptionDialog(main.getSupportFragmentManager()) != null);
        assertNotNull("no description dialog", StartedApp.descriptionDialog(main.getSupportFragmentManager()));
    }

    @Test
    public void settingsChosenBeforeInspireMeGoToTheRecommendations() throws Exception {
        // Only route selection is opened here; no list is opened before the settings.
        open();
        main.findViewById(R.id.but_settings).performClick();
        until(() -> shows(main.getSupportFragmentManager(), SettingsFragment.class));
        SettingsFragment settings = StartedApp.find(main.getSupportFragmentManager(), SettingsFragment.class);
        RecyclerView list = settings.getSettingsBinding().recyclerView;
        ((FlightTypeBinding) ((BasePresenter<?>) list.findViewHolderForAdapterPosition(0)).binding).firstButton.getBinding().firstButton.performClick();
        until(() -> settings.viewModel.getCurrentModel().isOneWay());
        // With no route chosen yet, the settings go back to route selection, kept for the search.
        settings.getSettingsBinding().actionButton.performClick();
        // The settings must close before the list can be opened on route selection.
        until(() -> !shows(main.getSupportFragmentManager(), SettingsFragment.class));
        openTheList(R.id.et_select_destination);
        tapChip("Inspire me");
        until(() -> StartedApp.descriptionDialog(main.getSupportFragmentManager()) != null);
        RecommendationFragment recommendations = StartedApp.find(main.getSupportFragmentManager(), RecommendationFragment.class);
        // The recommendations fragment's arguments must carry the one-way setting chosen earlier.
        assertTrue("not the one-way chosen", RecommendationFragmentArgs.fromBundle(recommendations.requireArguments()).recommendationFlowModel.getSettingsModel().isOneWay());
    }

    @Test
    public void theListsLastRowScrollsClearOfTheBottomPrompt() throws Exception {
        openTheList(R.id.et_select_destination);
        // Called only to scroll the list to its end, so the last child is the last row of the
        // list.
        chips();
        RecyclerView list = main.findViewById(R.id.rv_airports);
        View last = list.getChildAt(list.getChildCount() - 1);
        View prompt = main.findViewById(R.id.cta);
        int[] row = new int[2];
        int[] cta = new int[2];
        last.getLocationInWindow(row);
        prompt.getLocationInWindow(cta);
        // Compares window coordinates: the row's top y plus its height must not pass the prompt's
        // top y. For example, a row at y 1000 and 80 high ends at 1080, which passes for a prompt
        // starting at 1100.
        assertTrue(texts(last) + " ends under the prompt", row[1] + last.getHeight() <= cta[1]);
    }

    @Test
    public void anywhereSearchesTheFlightsToEveryAirport() throws Exception {
        openTheList(R.id.et_select_destination);
        tapChip("Anywhere");
        until(() -> shows(main.getSupportFragmentManager(), SettingsFragment.class));
        StartedApp.find(main.getSupportFragmentManager(), SettingsFragment.class).getSettingsBinding().actionButton.performClick();
        until(() -> shows(main.getSupportFragmentManager(), PelbeLiaFragment.class));
        FlightsStrategy.Normal flights = (FlightsStrategy.Normal) StartedApp.find(main.getSupportFragmentManager(), PelbeLiaFragment.class).getViewModel().getFlightsStrategy();
        LocationSelection destination = flights.getSearchModel().getDestination();
        // Anywhere must be the destination type, and its codes must include airports from several
        // countries.
        assertTrue(destination.toString(), destination instanceof LocationSelection.Anywhere && ((LocationSelection.Anywhere) destination).getIataCodes().containsAll(List.of("BCN", "CRL", "FAO")));
    }

    @Test
    public void nearbySetsTheOriginToTheAirportsNearTheLocatedUser() throws Exception {
        FusedLocationProviderClient.setLocation(53.35, -6.26);
        // Location is set and granted before restarting, so the new start finds the permission
        // already held.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        main = StartedApp.start();
        openTheList(R.id.et_select_origin);
        // The origin list offers only these two chips.
        assertEquals(List.of("Choose on map", "Nearby"), chips());
        tapChip("Nearby");
        // Nearby writes the airports_nearby string into the origin field, not a single airport's
        // name.
        until(() -> text(R.id.et_select_origin).equals(main.getString(R.string.airports_nearby)));
        assertEquals(main.getString(R.string.airports_nearby), text(R.id.et_select_origin));
    }

    @Test
    public void chooseOnMapTakesRouteSelectionBackToTheMap() throws Exception {
        openTheList(R.id.et_select_destination);
        tapChip("Choose on map");
        // Leaving the list removes the airport list view; the pin chooser must then be shown
        // instead.
        until(() -> main.findViewById(R.id.rv_airports) == null);
        assertNotNull("no map chooser", main.findViewById(R.id.iv_location_chooser_pin));
    }

    @Test
    public void routeSelectionOpensWithItsOriginEachTime() throws Exception {
        // Under load the background threads start late.
        ExecutorService threads = Executors.newCachedThreadPool();
        // Each io task runs on a cached pool after a 20 ms sleep, so background results reach
        // route selection late.
        Scheduler late = Schedulers.from(task -> threads.execute(() -> {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag, then still runs the task.
                Thread.currentThread().interrupt();
            }
            task.run();
        }));
        // All io work in the test goes through the delayed scheduler until it is reset below.
        RxJavaPlugins.setIoSchedulerHandler(io -> late);
        try {
            // Route selection is opened twice, going back up to three times between openings, so
            // the second opening starts from home again.
            for (int opening = 0; opening < 2; opening++) {
                open();
                assertNotEquals("", text(R.id.et_select_origin));
                assertNotNull("nothing under the fields", main.findViewById(R.id.iv_location_chooser_pin));
                for (int back = 0; back < 3 && !shows(main.getSupportFragmentManager(), HomeFragment.class); back++) {
                    main.onBackPressed();
                    settle(10);
                }
            }
        } finally {
            // Restores the default io scheduler and stops the pool even when an assertion fails.
            RxJavaPlugins.setIoSchedulerHandler(null);
            threads.shutdown();
        }
    }

    /** The home screen's search header opens route selection: the origin comes prefilled, the destination's map chooser under it. */
    private void open() throws InterruptedException {
        main.findViewById(R.id.btn_where_to_fly).performClick();
        // Both an origin text and the pin chooser must be present before the caller continues.
        until(() -> !text(R.id.et_select_origin).isEmpty() && main.findViewById(R.id.iv_location_chooser_pin) != null);
    }

    /** Opens route selection unless it shows; a finger's tap on the field (touch down, up) opens its airport list. */
    private void openTheList(int field) throws InterruptedException {
        if (!shows(main.getSupportFragmentManager(), RouteSelectionFragment.class)) {
            open();
        }
        View view = main.findViewById(field);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre of the field in window coordinates, used for both touch events.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The down and up events share a down time, and the up comes 50 ms later, so the view sees
        // a tap.
        main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The list may not appear at once, and the assertion reports it if it never does.
        until(() -> main.findViewById(R.id.rv_airports) != null);
        assertNotNull("no airport list", main.findViewById(R.id.rv_airports));
    }

    private void type(int field, String query) throws InterruptedException {
        ((EditText) main.findViewById(field)).setText(query);
        // Waits until every shown row starts with the query, so rows from the unfiltered list
        // cannot satisfy the wait.
        until(() -> !airportRows().isEmpty() && airportRows().stream().allMatch(row -> row.startsWith(query)));
    }

    private void pick(int field, String query, String row) throws InterruptedException {
        type(field, query);
        StartedApp.tap(main.findViewById(R.id.rv_airports), row);
        // The field text changing away from the query shows that the tap was taken.
        until(() -> !text(field).equals(query));
    }

    /** The chip row at the end of the untyped list, in its order. */
    private List<String> chips() throws InterruptedException {
        until(() -> !airportRows().isEmpty());
        settle(20);
        RecyclerView list = main.findViewById(R.id.rv_airports);
        // The chips are at the end of the list, so the list scrolls to its last item before
        // reading rows of type 2.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle(5);
        return rows(2);
    }

    private void tapChip(String chip) throws InterruptedException {
        // Fails clearly if the chip is not offered before any tap is tried.
        assertTrue(chips().contains(chip));
        StartedApp.tap(main.findViewById(R.id.rv_airports), chip);
        settle(5);
    }

    /** The names of the airport rows on screen, section headers left out. */
    private List<String> airportRows() {
        return rows(0);
    }

    /** The texts of the list's rows of the view type on screen. */
    private List<String> rows(int viewType) {
        RecyclerView list = main.findViewById(R.id.rv_airports);
        List<String> names = new ArrayList<>();
        // A missing list gives an empty result instead of a NullPointerException.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (list.getChildViewHolder(list.getChildAt(i)).getItemViewType() == viewType) {
                names.addAll(texts(list.getChildAt(i)));
            }
        }
        return names;
    }

    private String text(int id) {
        TextView view = main.findViewById(id);
        // A missing view reads as an empty string, which open() and the other waits treat as not
        // ready.
        return view == null ? "" : view.getText().toString();
    }

    /** Lets the app run until the condition holds, or about a minute of its time has passed. */
    private static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        StartedApp.until(condition);
        // The extra settle lets views update after the condition first holds.
        settle(5);
    }
}
