/*
 * Exercises the flights screen's deal card against a backend that StartedApp starts once for the
 * class. Each test starts the app, searches DUB to STN from the home screen and takes the first
 * card. Chart positions, price texts and the booking intent are checked against fares read
 * straight from the backend's cheapest-per-day endpoint. settle is called after every scroll,
 * click or navigation before views are read, and one test calls the chart's repository directly
 * for a route the backend does not fly.
 */
package app.flightitem;

import static com.dravarel.discovery.app.StartedApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.airports.FlightsPerDayRepository;
import app.chart.ChartBarItem;
import app.chart.ChartItem;
import app.chart.PriceItem;
import app.databinding.FlightsPriceBaseBinding;
import app.flights.support.FlightItem;
import app.nav.flights.NormalAction;

import com.dravarel.discovery.R;
import com.dravarel.discovery.app.StartedApp;
import com.dravarel.discovery.app.ui.flights.MainActivity;
import com.dravarel.discovery.app.ui.flights.PelbeLiaFragment;
import com.dravarel.discovery.app.ui.flights.PelbeLiaMapFragment;
import com.dravarel.discovery.app.ui.pricechart.PriceChart;
import com.dravarel.discovery.entity.JourneyType;
import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.entity.search.FlightsPerDayRequest;
import com.dravarel.discovery.entity.search.SearchModel;
import com.dravarel.discovery.entity.settings.DateRange;
import com.dravarel.discovery.entity.settings.PaxSettings;
import com.dravarel.discovery.entity.settings.SettingsModel;
import com.dravarel.discovery.presentation.flights.FlightsStrategy;
import com.google.gson.JsonParser;

import io.reactivex.Single;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

/**
 * The deal card of the flights screen for a search from DUB to STN (one way, or return), with the
 * results handed to the flights view model's own results handler (the route lookup behind the
 * screen's search needs the airport database, which the start does not fill yet).
 */
@RunWith(RobolectricTestRunner.class)
public class DealCardTest {

    /**
     * The backend's base address, set once before any test and prefixed to the fare paths.
     */
    private static String backend;

    @BeforeClass
    public static void startBackend() {
        backend = StartedApp.backend();
    }

    @Test
    public void scrollingTheChartToADayShowsThatDaysPriceFromTheServer() throws Exception {
        FlightItemFragment card = openDealCard(true);
        PriceChart chart = card.getChart(JourneyType.OUTBOUND);
        LocalDate dealDay = chart.getCentralItem().getDate();

        // Scrolls the chart three bar widths to the right so that a later day becomes central.
        chart.recyclerView.smoothScrollBy(3 * (int) card.getResources().getDimension(R.dimen.chart_bar_all_width), 0);
        settle(30);

        LocalDate day = chart.getCentralItem().getDate();
        assertTrue(day.isAfter(dealDay));
        FlightsPriceBaseBinding binding = (FlightsPriceBaseBinding) card.getPriceBindings().getOneWayBinding();
        // The spaces on both sides keep the 5th from matching a date text that holds 15.
        assertTrue(binding.dateTextView.getText().toString().contains(" " + day.getDayOfMonth() + " "));
        // Everything but digits and dots is stripped from the shown price, and compareTo ignores
        // scale, so 19.9 and 19.90 count as equal.
        assertEquals(0, fare("DUB", "STN", day).compareTo(new BigDecimal(String.join("", StartedApp.texts(binding.priceView)).replaceAll("[^0-9.]", ""))));
        // The price's change animation ends with it back where the layout put it.
        assertEquals(binding.priceView.getTop(), binding.priceView.getY(), 0f);
    }

    @Test
    public void aReturnDealsChartsOpenOnItsDaysWithThoseDaysPrices() throws Exception {
        FlightItemFragment card = openDealCard(false);
        FlightItem deal = card.getFlightItem();
        // Outbound uses the deal's departure day and DUB to STN; any other type uses the inbound
        // day with the airports swapped.
        for (JourneyType type : JourneyType.values()) {
            PriceChart chart = card.getChart(type);
            boolean outbound = type == JourneyType.OUTBOUND;
            LocalDate day = outbound ? deal.getDepartureDate().toLocalDate() : deal.inboundDepartureDate();
            assertEquals(day, chart.getCentralItem().getDate());
            // The header text is reduced to digits and dots before it is compared with the fare.
            BigDecimal header = new BigDecimal(chart.binding.statusView.getText().toString().replaceAll("[^0-9.]", ""));
            assertEquals(0, fare(outbound ? "DUB" : "STN", outbound ? "STN" : "DUB", day).compareTo(header));
        }
    }

    @Test
    public void bookOpensTheBookingLinkOrReportsThatNoAppCanOpenIt() throws Exception {
        FlightItemFragment card = openDealCard(true);
        FlightsPriceBaseBinding binding = (FlightsPriceBaseBinding) card.getPriceBindings().getOneWayBinding();
        MainActivity activity = (MainActivity) card.requireActivity();

        binding.actionButton.performClick();
        // Past the button's throttle before the next tap.
        settle(20);
        assertNull("no app opens the link, so nothing starts", shadowOf(activity).getNextStartedActivity());
        // The install prompt opened instead; back returns to the card.
        activity.onBackPressed();
        StartedApp.until(() -> StartedApp.find(activity.getSupportFragmentManager(), FlightItemFragment.class) != null);
        settle(30);
        // The card and its binding are looked up afresh after the back navigation rather than
        // reusing the earlier ones.
        card = StartedApp.find(activity.getSupportFragmentManager(), FlightItemFragment.class);
        binding = (FlightsPriceBaseBinding) card.getPriceBindings().getOneWayBinding();

        // An activity whose VIEW filter takes the link's scheme with the default category is
        // registered, so the link now resolves and the second tap starts it.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("airline-app");
        ComponentName airlineApp = new ComponentName("com.example.airline", "com.example.airline.Search");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(airlineApp);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(airlineApp, filter);
        binding.actionButton.performClick();
        settle(5);

        Intent booking = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, booking.getAction());
        // The expected link carries the departure date from the outbound chart's price model.
        String date = card.getViewModel().outboundFlightsPerDayViewModel.getPriceModel().getFlightDate().date.toString();
        assertEquals("airline-app://search/oneway?values=departure=DUB:arrival=STN:departureDate=" + date
                + ":paxNum=1-0-0-0:showResults=true:cmpid=rdisc-dst-AIRPORT", booking.getDataString());
    }

    @Test
    public void barsScrolledOffAndBackShowTheirDaysPriceWhenTapped() throws Exception {
        FlightItemFragment card = openDealCard(true);
        PriceChart chart = card.getChart(JourneyType.OUTBOUND);
        // Bars that scroll off come back from the list's cache, attached again without a new bind.
        int twoBars = 2 * (int) card.getResources().getDimension(R.dimen.chart_bar_all_width);
        chart.recyclerView.smoothScrollBy(twoBars, 0);
        settle(30);
        chart.recyclerView.smoothScrollBy(-twoBars, 0);
        settle(30);

        // Only bars attached after the scroll there and back are tapped; each bar's adapter
        // position gives the chart item it shows.
        for (int i = 0; i < chart.recyclerView.getChildCount(); i++) {
            View bar = chart.recyclerView.getChildAt(i);
            ChartItem day = ((ChartBarItem) chart.adapter.getItems().get(chart.recyclerView.getChildAdapterPosition(bar))).item;
            bar.performClick();
            settle(5);
            // A day without a flight shows no price.
            if (day instanceof PriceItem && ((PriceItem) day).price > 0) {
                BigDecimal status = new BigDecimal(chart.binding.statusView.getText().toString().replaceAll("[^0-9.]", ""));
                // The date is the failure message, naming the day whose price differs.
                assertEquals(day.getDate().toString(), 0, fare("DUB", "STN", day.getDate()).compareTo(status));
            }
        }
    }

    @Test
    public void aRouteTheBackendDoesNotFlyHasNoDays() throws Exception {
        FlightItemFragment card = openDealCard(true);
        // The chart's own repository, as the app wires it; the backend has no flights from DUB to ORK.
        FlightsPerDayRepository repository = card.getViewModel().outboundFlightsPerDayViewModel.getRepository().pelbeLiaRepository;
        LocalDate today = LocalDate.now();
        // Covers today through six days later, in EUR.
        FlightsPerDayRequest request = new FlightsPerDayRequest("DUB", "ORK", new DateRange(today, today.plusDays(6)), "EUR", new PaxSettings(1, 0, 0, 0));

        Single<?> days = FlightsPerDayRepository.getCheapestPerDayFlights(repository, request,
                FlightsPerDayRepository.formatDate(today), FlightsPerDayRepository.formatDate(today.plusDays(6)));
        // blockingGet waits for the Single; a route with no flights yields an empty list rather
        // than an error.
        assertEquals(Collections.emptyList(), days.blockingGet());
    }

    /** Starts the app, searches DUB to STN (one way or return) from the home screen and returns the first deal's card. */
    private static FlightItemFragment openDealCard(boolean oneWay) throws Exception {
        // A phone where the user let the app know the location, so the start asks nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        // The location permission granted above has to be in place before the app starts.
        MainActivity main = StartedApp.start();

        // The map fragment is the first child of the first top-level fragment.
        PelbeLiaMapFragment map = (PelbeLiaMapFragment) main.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        // The current settings supply the dates, trip length, passengers and currency; only the
        // journey type and the two airports are replaced.
        SettingsModel settings = map.flowNavigator.currentSettingsModel.loadSearchModel();
        SearchModel search = new SearchModel(new LocationSelection.AirportSelection("DUB", false), new LocationSelection.AirportSelection("STN", false),
                new SettingsModel(oneWay, settings.getDateRange(), settings.getTripLengthSettings(), settings.getPaxSettings(), settings.getCurrency()));
        // Navigating with a NormalAction opens the flights screen inside the map fragment's nav
        // host.
        map.flowNavigator.navigator.navigate(new NormalAction(new FlightsStrategy.Normal(search, null)));
        settle(20);

        NavHostFragment host = (NavHostFragment) map.getChildFragmentManager().findFragmentByTag("TAG_NAV_HOST");
        PelbeLiaFragment flights = (PelbeLiaFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The screen's own search fills the pager.
        for (int step = 0; step < 100 && flights.getChildFragmentManager().getFragments().isEmpty(); step++) {
            settle(1);
        }
        settle(30);
        return (FlightItemFragment) flights.getChildFragmentManager().getFragments().get(0);
    }

    /** The backend's fare from one airport to the other on the day. */
    private static BigDecimal fare(String from, String to, LocalDate day) throws Exception {
        // dateFrom and dateTo are the same day, so the first fare returned is that day's.
        String path = "fares/one-way/cheapest-per-day?departureAirport=" + from + "&arrivalAirport=" + to + "&currency=EUR&dateFrom=" + day + "&dateTo=" + day;
        try (Reader reader = new InputStreamReader(new URL(backend + path).openStream(), StandardCharsets.UTF_8)) {
            // Reads outbound.fares[0].price.value, and an empty fares array throws here;
            // try-with-resources closes the reader.
            return JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("outbound").getAsJsonArray("fares").get(0)
                    .getAsJsonObject().getAsJsonObject("price").get("value").getAsBigDecimal();
        }
    }
}
