package com.dravarel.discovery.app.ui.routeselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravarel.discovery.R;
import com.dravarel.discovery.app.ui.flights.MainActivity;
import com.dravarel.discovery.app.ui.settings.main.SettingsFragment;
import com.dravarel.discovery.app.ui.splashscreen.SplashScreenActivity;
import com.dravarel.discovery.stub.backend.BackendServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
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
        System.setProperty("discovery.backend.url", "http://127.0.0.1:" + BackendServer.start(0) + "/");
    }

    @Before
    public void openTheDestinationList() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        Intent next = null;
        for (int step = 0; step < 600 && next == null; step++) {
            settle(1);
            next = shadowOf(splash).getNextStartedActivity();
        }
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle(50);
        main.findViewById(R.id.btn_where_to_fly).performClick();
        // The destination's map chooser comes first; a tap on the destination field turns it to the list.
        until(() -> main.findViewById(R.id.iv_location_chooser_pin) != null);
        main.findViewById(R.id.et_select_destination).performClick();
        until(() -> main.findViewById(R.id.rv_airports) != null);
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
            List<String> texts = new ArrayList<>();
            texts(list.getChildAt(i), texts);
            if (texts.contains(row)) {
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
                texts(list.getChildAt(i), names);
            }
        }
        return names;
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Lets the app run until the condition holds, or about a minute of its time has passed. */
    private static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int step = 0; step < 600 && !condition.getAsBoolean(); step++) {
            settle(1);
        }
        settle(5);
    }

    private static void settle(int steps) throws InterruptedException {
        for (int step = 0; step < steps; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static boolean shows(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment fragment : manager.getFragments()) {
            if ((type.isInstance(fragment) && fragment.isVisible()) || shows(fragment.getChildFragmentManager(), type)) {
                return true;
            }
        }
        return false;
    }

    private static void texts(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
