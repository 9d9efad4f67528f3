package com.dravarel.discovery.app.ui.routeselection;

import static com.dravarel.discovery.app.StartedApp.settle;
import static com.dravarel.discovery.app.StartedApp.shows;
import static com.dravarel.discovery.app.StartedApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravarel.discovery.R;
import com.dravarel.discovery.app.StartedApp;
import com.dravarel.discovery.app.ui.flights.MainActivity;
import com.dravarel.discovery.app.ui.settings.main.SettingsFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Route selection and its airport list, reached as a user reaches them: the app starts, the home
 * screen's search header opens route selection (origin prefilled nearby), a tap on the destination
 * field opens the airport list.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteSelectionTest {
    private MainActivity main;

    @BeforeClass
    public static void startBackend() {
        StartedApp.backend();
    }

    @Before
    public void openTheDestinationList() throws Exception {
        main = StartedApp.start();
        main.findViewById(R.id.btn_where_to_fly).performClick();
        // The destination's map chooser comes first; a tap on the destination field turns it to the list.
        until(() -> main.findViewById(R.id.iv_location_chooser_pin) != null);
        // A late answer of the start can turn it back to the map: the user taps again.
        for (int tap = 0; tap < 10 && main.findViewById(R.id.rv_airports) == null; tap++) {
            main.findViewById(R.id.et_select_destination).performClick();
            settle(20);
        }
        assertNotNull("no airport list", main.findViewById(R.id.rv_airports));
    }

    @Test
    public void typingPartOfANameListsTheMatchingAirports() throws Exception {
        type("Barc");
        assertEquals(List.of("Barcelona · BCN"), airportRows());
    }

    @Test
    public void aPickedAirportGoesToRouteSelection() throws Exception {
        pick("Barc", "Barcelona · BCN");
        assertEquals("Barcelona", text(R.id.et_select_destination));
    }

    @Test
    public void swapExchangesOriginAndDestination() throws Exception {
        pick("Barc", "Barcelona · BCN");
        String origin = text(R.id.et_select_origin);
        main.findViewById(R.id.but_swap_directions).performClick();
        until(() -> text(R.id.et_select_origin).equals("Barcelona"));
        assertEquals("Barcelona", text(R.id.et_select_origin));
        assertEquals(origin, text(R.id.et_select_destination));
    }

    @Test
    public void theSearchButtonOpensTheFirstSearchsSettings() throws Exception {
        pick("Barc", "Barcelona · BCN");
        main.findViewById(R.id.cta).performClick();
        until(() -> shows(main.getSupportFragmentManager(), SettingsFragment.class));
        assertTrue("no settings screen", shows(main.getSupportFragmentManager(), SettingsFragment.class));
    }

    private void type(String query) throws InterruptedException {
        ((EditText) main.findViewById(R.id.et_select_destination)).setText(query);
        until(() -> !airportRows().isEmpty() && airportRows().stream().allMatch(row -> row.startsWith(query)));
    }

    private void pick(String query, String row) throws InterruptedException {
        type(query);
        RecyclerView list = main.findViewById(R.id.rv_airports);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(row)) {
                list.getChildAt(i).performClick();
            }
        }
        until(() -> !text(R.id.et_select_destination).equals(query));
    }

    /** The names of the airport rows on screen, section headers left out. */
    private List<String> airportRows() {
        RecyclerView list = main.findViewById(R.id.rv_airports);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildViewHolder(list.getChildAt(i)).getItemViewType() == 0) {
                names.addAll(texts(list.getChildAt(i)));
            }
        }
        return names;
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Lets the app run until the condition holds, or about a minute of its time has passed. */
    private static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        StartedApp.until(condition);
        settle(5);
    }
}
