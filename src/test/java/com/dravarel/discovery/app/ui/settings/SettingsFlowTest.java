package com.dravarel.discovery.app.ui.settings;

import static com.dravarel.discovery.app.StartedApp.find;
import static com.dravarel.discovery.app.StartedApp.settle;
import static com.dravarel.discovery.app.StartedApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.nav.flights.SearchCompleted;

import com.dravarel.calendar.CalendarMonthView;
import com.dravarel.discovery.R;
import com.dravarel.discovery.app.StartedApp;
import com.dravarel.discovery.app.customview.NumberPicker;
import com.dravarel.discovery.app.ui.flights.MainActivity;
import com.dravarel.discovery.app.ui.home.HomeFragment;
import com.dravarel.discovery.app.ui.routeselection.RouteSelectionFragment;
import com.dravarel.discovery.app.ui.settings.calendar.CalendarFragment;
import com.dravarel.discovery.app.ui.settings.currency.CurrencyFragment;
import com.dravarel.discovery.app.ui.settings.main.SettingsFragment;
import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.entity.settings.DateRange;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kc.CurrencyOption;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/**
 * The search settings as a user reaches them: the program starts from its launcher, the home
 * screen's search button opens route selection, and its settings button (or its search, once a
 * route is chosen) opens the settings, whose dates and currency rows open the calendar and the
 * currency list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class SettingsFlowTest {

    private MainActivity main;

    @BeforeClass
    public static void startBackend() {
        StartedApp.backend();
    }

    @Test
    public void passengersPastTheConfiguredLimitAreHeld() throws Exception {
        SettingsFragment settings = openSettings();
        NumberPicker adults = (NumberPicker) first(settings.requireView(), NumberPicker.class);
        for (int tap = 0; tap < 6; tap++) {
            adults.binding.forwardButton.performClick();
            settle(2);
        }
        // pax_rules_config allows 4 passengers in all.
        assertEquals(4, adults.getValue());
        assertEquals(4, settings.viewModel.getCurrentModel().getPaxSettings().getAdult());
    }

    @Test
    public void aRangePickedInTheCalendarComesBackToTheSettings() throws Exception {
        SettingsFragment settings = openSettings();
        ((View) settings.requireView().findViewById(R.id.tv_title_dates).getParent()).performClick();
        settle(20);
        CalendarFragment calendar = shown(CalendarFragment.class);
        CalendarMonthView<?> month = (CalendarMonthView<?>) first(calendar.requireView(), CalendarMonthView.class);
        LocalDate start = LocalDate.now().plusDays(3);
        month.getOnDateSelectedListener().invoke(start.plusDays(4));
        month.getOnDateSelectedListener().invoke(start);
        main.onBackPressed();
        settle(20);
        assertEquals(new DateRange(start, start.plusDays(4)), shown(SettingsFragment.class).viewModel.getCurrentModel().getDateRange());
    }

    @Test
    public void aCurrencyTappedInTheListComesBackToTheSettings() throws Exception {
        SettingsFragment settings = openSettings();
        ((View) settings.requireView().findViewById(R.id.tv_title_currency).getParent()).performClick();
        settle(20);
        CurrencyFragment currencies = shown(CurrencyFragment.class);
        List<?> codes = (List<?>) currencies.viewModel.currencyCodes.getValue();
        int position = 0;
        while (((CurrencyOption) codes.get(position)).currency.getCode().equals(settings.viewModel.getCurrentModel().getCurrency())) {
            position++;
        }
        String code = ((CurrencyOption) codes.get(position)).currency.getCode();
        RecyclerView list = (RecyclerView) first(currencies.requireView(), RecyclerView.class);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle(20);
        settings = shown(SettingsFragment.class);
        assertEquals(code, settings.viewModel.getCurrentModel().getCurrency());
        assertTrue(code + " not shown", texts(settings.requireView()).contains(code));
    }

    @Test
    public void applyContinuesTheFlowToTheFlights() throws Exception {
        RouteSelectionFragment routeSelection = openRouteSelection();
        // What route selection's search does once both ends are chosen: a first search asks for
        // the settings.
        routeSelection.getViewModel().getFlowNavigator().navigate(new SearchCompleted(
                new LocationSelection.AirportSelection("STN", false), new LocationSelection.AirportSelection("DUB", false)));
        settle(30);
        SettingsFragment settings = shown(SettingsFragment.class);
        settings.getSettingsBinding().actionButton.performClick();
        assertEquals(R.id.pelbeLiaFragment, NavHostFragment.findNavController(settings).getCurrentDestination().getId());
    }

    /** Starts the program from its launcher and opens route selection with the home screen's search button. */
    private RouteSelectionFragment openRouteSelection() throws Exception {
        main = StartedApp.start();
        shown(HomeFragment.class).requireView().findViewById(R.id.btn_where_to_fly).performClick();
        settle(30);
        return shown(RouteSelectionFragment.class);
    }

    /** Opens the settings with route selection's settings button, under limits set relative to today. */
    private SettingsFragment openSettings() throws Exception {
        RouteSelectionFragment routeSelection = openRouteSelection();
        Map<String, Object> config = new HashMap<>();
        config.put("pax_rules_config", "{\"maxPax\":4,\"maxInfant\":2}");
        config.put("schedule_config", "{\"lastFlightDate\":\"" + LocalDate.now().plusMonths(3) + "\"}");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        routeSelection.requireView().findViewById(R.id.but_settings).performClick();
        settle(30);
        return shown(SettingsFragment.class);
    }

    private <T extends Fragment> T shown(Class<T> type) {
        T fragment = find(main.getSupportFragmentManager(), type);
        assertNotNull("no " + type.getSimpleName() + " on screen", fragment);
        return fragment;
    }

    private static View first(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
