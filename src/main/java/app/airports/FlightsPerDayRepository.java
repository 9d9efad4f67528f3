/*
 * Fetches cheapest-fare data from the fare finder service and reshapes the replies with mappers.
 * Both search overloads flatten the search into service arguments with joinWithComma and
 * formatDate. Each then maps the reply with a mapper built from this repository, the pax settings,
 * the currency and the recommendations. getCheapestPerDayFlights follows the same request-then-map
 * path and adds a step on success, built from the repository and the request. calculatePrice turns
 * a per-person fare into a party total, adding infant charges taken from MockedPriceCalculator.
 */
package app.airports;

import app.cache.flights.FlightsDetailsCache;
import app.dates.DateFormats;
import app.locale.LanguageHelper;
import app.map.IndexedMapper;
import app.ui.calendar.FunctionConsumer;
import com.dravarel.discovery.dataaccess.api.service.FareFinderService;
import com.dravarel.discovery.entity.search.FlightsPerDayRequest;
import com.dravarel.discovery.entity.search.OneWaySearch;
import com.dravarel.discovery.entity.search.RoundTripSearch;
import com.dravarel.discovery.entity.settings.PaxSettings;
import org.threeten.bp.LocalDate;
import io.reactivex.Single;
import java.util.List;
import java.util.Map;
import wc.d_2;
import kotlin.collections.CollectionsKt;

public final class FlightsPerDayRepository {

    public final MockedPriceCalculator calculateMockedPrice;
    public final FareFinderService fareFinderService;
    public final LanguageHelper applicationLanguage;
    public final FlightsDetailsCache flightsDetailsCache;


    public FlightsPerDayRepository(FareFinderService service, LanguageHelper applicationLanguage, FlightsDetailsCache flightsDetailsCache, MockedPriceCalculator mockedPriceCalculator) {
        d_2.m(service, "service");
        d_2.m(applicationLanguage, "applicationLanguage");
        d_2.m(flightsDetailsCache, "flightsDetailsCache");
        d_2.m(mockedPriceCalculator, "calculateMockedPrice");
        this.fareFinderService = service;
        this.applicationLanguage = applicationLanguage;
        this.flightsDetailsCache = flightsDetailsCache;
        this.calculateMockedPrice = mockedPriceCalculator;
    }

    /**
     * Static, so the repository is passed in explicitly. The returned Single is lazy: the service
     * call, the map and the success step run only on subscription, in that order. The success step
     * sees the mapped value, not the raw reply.
     */
    public static final Single getCheapestPerDayFlights(FlightsPerDayRepository repository, FlightsPerDayRequest original, String dateOut, String dateIn) {
        Single cheapestPerDayOneWayFlight = repository.fareFinderService.getCheapestPerDayOneWayFlight(original.getDepartureAirportsIataCode(), original.getArrivalAirportsIataCode(), dateOut, dateIn, original.getCurrencyCode());
        FlightMappingReference repository1 = new FlightMappingReference(repository, 0);
        IndexedMapper lambdaReferences = new IndexedMapper(18, repository1);
        Single result = cheapestPerDayOneWayFlight.map(lambdaReferences);
        CacheUpdateLambda lambdaRefs = new CacheUpdateLambda(repository, original, 2);
        FunctionConsumer consumer = new FunctionConsumer(21, lambdaRefs);
        Single cheapestPerDayFares = result.doOnSuccess(consumer);
        d_2.k(cheapestPerDayFares, "doOnSuccess(...)");
        return cheapestPerDayFares;
    }

    /**
     * The first page of the cheapest one-way flight to each destination of the search, priced for
     * its passengers.
     */
    public final Single search(OneWaySearch search, List recommendations) {
        PaxSettings paxSettings = search.getPaxSettings();
        // Each airport-code list is sent as one comma-separated string and both ends of the date
        // range as formatted dates. The passenger count is the total across all pax types.
        Single response = this.fareFinderService.getCheapestOneWayFlights(joinWithComma(search.getDepartureAirportsIataCodes()),
                joinWithComma(search.getArrivalAirportsIataCodes()), formatDate(search.getDateRange().getStartDate()),
                formatDate(search.getDateRange().getEndDate()), search.getCurrency(), paxSettings.getTotal(), null);
        return response.map(new IndexedMapper(19, new OneWayFlightsMapper(this, paxSettings, search.getCurrency(), recommendations)));
    }

    /**
     * The first page of the cheapest return trip to each destination of the search, priced for
     * its passengers.
     */
    public final Single search(RoundTripSearch search, List recommendations) {
        PaxSettings paxSettings = search.getPaxSettings();
        // Outbound and inbound ranges are sent separately, followed by the minimum and maximum
        // trip length.
        Single response = this.fareFinderService.getCheapestReturnFlights(joinWithComma(search.getDepartureAirportsIataCodes()),
                joinWithComma(search.getArrivalAirportsIataCodes()), formatDate(search.getOutboundDateRange().getStartDate()),
                formatDate(search.getOutboundDateRange().getEndDate()), formatDate(search.getInboundDateRange().getStartDate()),
                formatDate(search.getInboundDateRange().getEndDate()), search.getTripLengthSettings().getMinTripLength(),
                search.getTripLengthSettings().getMaxTripLength(), search.getCurrency(), paxSettings.getTotal(), null);
        return response.map(new IndexedMapper(20, new CheapFlightMapper(this, paxSettings, search.getCurrency(), recommendations)));
    }

    /**
     * Joins without prefix, suffix or length limit, so ["DUB", "STN"] gives "DUB,STN" and an empty
     * list gives an empty string. The "..." marker never appears because the limit is -1.
     */
    public static String joinWithComma(List items) {
        return CollectionsKt.joinToString(items, ",", "", "", -1, "...", null);
    }

    public static String formatDate(LocalDate date) {
        // Every date sent to the service uses the shared formatter from DateFormats.
        String s = DateFormats.getDateFormatter().format(date);
        d_2.k(s, "format(...)");
        return s;
    }

    /**
     * Charges the fare once per adult, teen and child, plus a fixed infant amount looked up by
     * currency and scaled by the OneWay multiplier of 1. For example, a fare of 50 with 2 adults,
     * 1 teen, 1 child and 1 infant in EUR gives 4 × 50 + 25 = 225. A currency absent from the
     * table, such as JPY, adds nothing for infants.
     */
    public final double calculatePrice(double fare, PaxSettings settings, String currency) {
        Map<String, Double> map = MockedPriceCalculator.INFANT_PRICES;
        TripType infantsCalculationType = TripType.OneWay;
        this.calculateMockedPrice.getClass();
        d_2.m(settings, "paxSettings");
        d_2.m(currency, "currency");
        d_2.m(infantsCalculationType, "infantsCalculationType");
        int adult = settings.getAdult();
        double dAdult = adult * fare;
        int teen = settings.getTeen();
        double dTeen = teen * fare + dAdult;
        int child = settings.getChild();
        double dChild = dTeen + (child * fare);
        int infant = settings.getInfant();
        Double mockedPrice = (Double) MockedPriceCalculator.INFANT_PRICES.get(currency);
        return dChild + (infant * (mockedPrice != null ? mockedPrice.doubleValue() : 0.0d) * infantsCalculationType.getMultiplier());
    }
}
