/*
 * Drives the settings screens through the app's real fragments, with the backend started once for
 * the class. Each test opens its screen through a private helper, then asserts on view models and
 * on what the views draw. openRouteSelection must run first, because it sets main, which shown and
 * openCalendar read to find fragments. openSettings also installs remote config limits before the
 * settings open. first walks the view tree to reach widgets that have no id, such as the passenger
 * picker, the month view and the trip length bar.
 */
package com.dravarel.discovery.app.ui.settings;

import static com.dravarel.discovery.app.StartedApp.drawn;
import static com.dravarel.discovery.app.StartedApp.find;
import static com.dravarel.discovery.app.StartedApp.settle;
import static com.dravarel.discovery.app.StartedApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.NullableDateRange;
import app.databinding.CalendarBinding;
import app.databinding.FlightTypeBinding;
import app.flights2.TripLengthKt;
import app.itemlist.BasePresenter;
import app.nav.flights.SearchCompleted;

import com.dravarel.calendar.CalendarMonthView;
import com.dravarel.calendar.CalendarView;
import com.dravarel.discovery.R;
import com.dravarel.discovery.app.StartedApp;
import com.dravarel.discovery.app.customview.NumberPicker;
import com.dravarel.discovery.app.customview.rangeseekbar.RangeSB;
import com.dravarel.discovery.app.ui.flights.MainActivity;
import com.dravarel.discovery.app.ui.flights.PelbeLiaFragment;
import com.dravarel.discovery.app.ui.home.HomeFragment;
import com.dravarel.discovery.app.ui.routeselection.RouteSelectionFragment;
import com.dravarel.discovery.app.ui.settings.calendar.CalendarFragment;
import com.dravarel.discovery.app.ui.settings.currency.CurrencyFragment;
import com.dravarel.discovery.app.ui.settings.main.SettingsFragment;
import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.entity.settings.DateRange;
import com.dravarel.discovery.entity.settings.SettingsModel;
import com.dravarel.discovery.entity.settings.TripLengthSettings;
import com.dravarel.discovery.presentation.flights.FlightsStrategy;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Arrays;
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
import org.threeten.bp.format.DateTimeFormatter;

/**
 * The search settings as a user reaches them: the program starts from its launcher, the home
 * screen's search button opens route selection, and its settings button (or its search, once a
 * route is chosen) opens the settings, whose dates and currency rows open the calendar and the
 * currency list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class SettingsFlowTest {

    /**
     * The activity started by openRouteSelection. It stays null until that helper runs, so shown
     * and openCalendar work only after it.
     */
    private MainActivity main;

    /**
     * Runs once before every test in the class, so all tests share one backend.
     */
    @BeforeClass
    public static void startBackend() {
        StartedApp.backend();
    }

    @Test
    public void passengersPastTheConfiguredLimitAreHeld() throws Exception {
        SettingsFragment settings = openSettings();
        NumberPicker adults = (NumberPicker) first(settings.requireView(), NumberPicker.class);
        assertTrue(drawn(adults));
        // Six taps would pass 4 from any starting count of zero or more, so reading 4 afterwards
        // shows the cap held both on the picker and in the view model's pax settings.
        for (int tap = 0; tap < 6; tap++) {
            adults.binding.forwardButton.performClick();
            settle(2);
        }
        // pax_rules_config allows 4 passengers in all.
        assertEquals(4, adults.getValue());
        assertEquals(4, settings.viewModel.getCurrentModel().getPaxSettings().getAdult());
    }

    @Test
    public void aRangePickedInTheCalendarComesBackToTheSettingsAndTheCalendarOpensAtIt() throws Exception {
        CalendarFragment calendar = openCalendar(openSettings());
        // The settings' range shows picked, with the toolbar's clear button; the button drops it.
        View clear = ((CalendarBinding) calendar.getBinding()).toolbar.header.button;
        assertTrue(clear.isShown());
        clear.performClick();
        settle(10);
        // Clearing leaves a selection with both ends null, not a null selection.
        assertEquals(new NullableDateRange(null, null), calendar.viewModel.selectionSubject.getValue());
        assertFalse(clear.isShown());
        CalendarMonthView<?> month = (CalendarMonthView<?>) first(calendar.requireView(), CalendarMonthView.class);
        // The range lies four months ahead, inside the last flight date that openSettings sets six
        // months ahead.
        LocalDate start = LocalDate.now().plusMonths(4);
        // The end date is picked before the start. The settings still receive start to start plus
        // four (checked below), so the picks come back ordered.
        month.getOnDateSelectedListener().invoke(start.plusDays(4));
        month.getOnDateSelectedListener().invoke(start);
        settle(5);
        // The header's fourth switcher shows the end date in "dd MMM" form.
        TextView end = (TextView) ((CalendarBinding) calendar.getBinding()).rangeHeader.fourthSwitcher.getCurrentView();
        assertEquals(DateTimeFormatter.ofPattern("dd MMM").format(start.plusDays(4)), end.getText().toString());
        assertTrue(drawn(end));
        main.onBackPressed();
        settle(20);
        SettingsFragment settings = shown(SettingsFragment.class);
        assertEquals(new DateRange(start, start.plusDays(4)), settings.viewModel.getCurrentModel().getDateRange());
        // Opened again, the calendar scrolls to the range's month (the fifth), which shows whole.
        CalendarView<?> months = openCalendar(settings).requireView().findViewById(R.id.rv_month_range);
        // Adapter position 4 is the fifth month, counting the current month as position 0, which
        // matches a start four months ahead.
        RecyclerView.ViewHolder rangeMonth = months.findViewHolderForAdapterPosition(4);
        assertNotNull("the range's month is not shown", rangeMonth);
        Rect shown = new Rect();
        assertTrue(rangeMonth.itemView.getGlobalVisibleRect(shown));
        // A visible height equal to the item's full height means no part of the month is clipped.
        // The 1000dp screen height set on the class gives it room.
        assertEquals(rangeMonth.itemView.getHeight(), shown.height());
    }

    @Test
    public void aCurrencyTappedInTheListComesBackToTheSettings() throws Exception {
        SettingsFragment settings = openSettings();
        View currencyRow = (View) settings.requireView().findViewById(R.id.tv_title_currency).getParent();
        assertTrue(drawn(currencyRow));
        currencyRow.performClick();
        settle(20);
        CurrencyFragment currencies = shown(CurrencyFragment.class);
        List<?> codes = (List<?>) currencies.viewModel.currencyCodes.getValue();
        // Steps past any option whose code equals the current currency, so the tapped row is a
        // real change and the check below can fail if the pick is lost.
        int position = 0;
        while (((CurrencyOption) codes.get(position)).currency.getCode().equals(settings.viewModel.getCurrentModel().getCurrency())) {
            position++;
        }
        String code = ((CurrencyOption) codes.get(position)).currency.getCode();
        RecyclerView list = (RecyclerView) first(currencies.requireView(), RecyclerView.class);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // chosen option must be on screen.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle(20);
        settings = shown(SettingsFragment.class);
        assertEquals(code, settings.viewModel.getCurrentModel().getCurrency());
        assertTrue(code + " not shown", texts(settings.requireView()).contains(code));
        assertTrue(drawn((View) settings.requireView().findViewById(R.id.tv_title_currency).getParent()));
    }

    @Test
    public void flightTypeAndTripLengthGoIntoTheSearchAndClearRestoresTheDefaults() throws Exception {
        SettingsFragment settings = openSettingsInTheFlow();
        // Captured before any change, as the reference that the toolbar's clear button must
        // restore.
        SettingsModel defaults = settings.viewModel.getCurrentModel();
        RecyclerView list = settings.getSettingsBinding().recyclerView;
        // Position 0 of the settings list is the flight type row. Its binding is reached through
        // the presenter that holds it.
        FlightTypeBinding flightType = (FlightTypeBinding) ((BasePresenter<?>) list.findViewHolderForAdapterPosition(0)).binding;
        assertTrue(drawn(flightType.getRoot()));
        assertTrue(texts(flightType.getRoot()).containsAll(Arrays.asList(main.getString(R.string.one_way), main.getString(R.string.return_flight))));
        dragTripLengthToTheMiddle(list);
        // The minimum stays at its default and only the maximum moves to 16, so the maximum is the
        // end nearer the middle.
        TripLengthSettings longer = new TripLengthSettings(defaults.getTripLengthSettings().getMinTripLength(), 16);
        assertEquals(longer, settings.viewModel.getCurrentModel().getTripLengthSettings());
        assertTrue(texts(list).contains(TripLengthKt.formatTripLength(longer, main)));

        // The settings toolbar button resets the whole model, trip length included, to the
        // snapshot taken above.
        settings.getSettingsBinding().appBarInclude.toolbarBinding.button.performClick();
        settle(20);
        assertEquals(defaults, settings.viewModel.getCurrentModel());
        assertTrue(texts(list).contains(TripLengthKt.formatTripLength(defaults.getTripLengthSettings(), main)));

        // Dragged again so the search below carries a non-default trip length together with
        // one-way.
        dragTripLengthToTheMiddle(list);
        flightType.firstButton.getBinding().firstButton.performClick();
        settle(20);
        SettingsModel oneWay = settings.viewModel.getCurrentModel();
        assertTrue(oneWay.isOneWay());
        // first returns null here because the one-way layout holds no RangeSB at all.
        assertNull("one-way shows no trip length", first(list, RangeSB.class));

        // The action button starts the search. The flights screen's Normal strategy must carry
        // exactly the one-way model read above.
        settings.getSettingsBinding().actionButton.performClick();
        settle(30);
        PelbeLiaFragment flights = shown(PelbeLiaFragment.class);
        assertEquals(oneWay, ((FlightsStrategy.Normal) flights.getViewModel().getFlightsStrategy()).getSearchModel().getSettings());
    }

    /** Starts the program from its launcher and opens route selection with the home screen's search button. */
    private RouteSelectionFragment openRouteSelection() throws Exception {
        main = StartedApp.start();
        shown(HomeFragment.class).requireView().findViewById(R.id.btn_where_to_fly).performClick();
        settle(30);
        return shown(RouteSelectionFragment.class);
    }

    /** Opens the settings as route selection's search does once both ends are chosen: a first search asks for them. */
    private SettingsFragment openSettingsInTheFlow() throws Exception {
        // Sends SearchCompleted straight to the route selection's flow navigator with STN and DUB,
        // instead of picking both airports in the UI.
        openRouteSelection().getViewModel().getFlowNavigator().navigate(new SearchCompleted(
                new LocationSelection.AirportSelection("STN", false), new LocationSelection.AirportSelection("DUB", false)));
        settle(30);
        return shown(SettingsFragment.class);
    }

    /** A tap in the middle of the trip length bar (1 to 30 days) moves its nearer end to 16. */
    private static void dragTripLengthToTheMiddle(RecyclerView list) throws Exception {
        RangeSB bar = (RangeSB) first(list, RangeSB.class);
        // A down and an up at the same point make a tap. MotionEvent.obtain takes down time, event
        // time, action, x, y and meta state, so x is the bar's horizontal centre and y is 5 pixels
        // from its top.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.getWidth() / 2f, 5, 0));
        settle(20);
    }

    /** Opens the settings with route selection's settings button, under limits set relative to today. */
    private SettingsFragment openSettings() throws Exception {
        RouteSelectionFragment routeSelection = openRouteSelection();
        Map<String, Object> config = new HashMap<>();
        // Set before the settings button is tapped, so the settings read a 4-passenger cap and a
        // last flight date six months ahead. LocalDate's toString gives the ISO yyyy-MM-dd form.
        config.put("pax_rules_config", "{\"maxPax\":4,\"maxInfant\":2}");
        config.put("schedule_config", "{\"lastFlightDate\":\"" + LocalDate.now().plusMonths(6) + "\"}");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        routeSelection.requireView().findViewById(R.id.but_settings).performClick();
        settle(30);
        return shown(SettingsFragment.class);
    }

    /** Opens the calendar with the settings' dates row, which shows. */
    private CalendarFragment openCalendar(SettingsFragment settings) throws Exception {
        View dates = (View) settings.requireView().findViewById(R.id.tv_title_dates).getParent();
        assertTrue(drawn(dates));
        dates.performClick();
        // Waits until the calendar fragment exists before the fixed pause, so the pause measures
        // time on the open calendar.
        StartedApp.until(() -> find(main.getSupportFragmentManager(), CalendarFragment.class) != null);
        // The user looks at it a moment, still, while the focus stream's 100 ms debounce runs out in real time.
        Thread.sleep(300);
        settle(20);
        return shown(CalendarFragment.class);
    }

    /**
     * Fails with the fragment's simple name when no such fragment is found, rather than returning
     * null to the caller.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        T fragment = find(main.getSupportFragmentManager(), type);
        assertNotNull("no " + type.getSimpleName() + " on screen", fragment);
        return fragment;
    }

    /**
     * Depth-first, in child order: the view itself, then each child's subtree. It returns the
     * first match, or null when none is found. A view that is not a ViewGroup ends the loop at
     * once.
     */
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
