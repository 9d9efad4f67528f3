/*
 * Checks the airport search against the airport data the app ships. The shipped database is
 * filled, every airport is loaded in country and name order, and the airports are grouped under
 * country keys as the airport list holds them. The groups feed AirportSearch and
 * FilteredAirportSearch, whose mixed rows of country keys and airport items are reduced to
 * readable codes, and the Irish group feeds DistanceComparator.
 */
package app.airports2;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.room.RoomSQLiteQuery;

import app.airportdata.DatabaseTask;
import app.airportdata.LocalDatabaseSetup;
import app.cache.flights.PelbeLiaDatabaseProvider;
import app.dao.AirportLoader;
import app.entity.AirportEntity;
import app.selection.model.CountryGroupKey;

import com.dravarel.discovery.entity.Airport;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import listitems.AirportItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AirportSearchTest {

    /** The shipped airports, grouped by country as the airport list shows them. */
    private static Map<CountryGroupKey, List<AirportItem>> shippedAirportsByCountry() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getFilesDir();
        PelbeLiaDatabaseProvider provider = new PelbeLiaDatabaseProvider(context);
        LocalDatabaseSetup setup = new LocalDatabaseSetup(context, provider, () -> null, () -> null);
        // The loading runs on a separate single thread, and get() blocks until the map is built,
        // rethrowing any failure wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(() -> {
            // The DatabaseTask kinds run one after another in this order, each to completion
            // before the next starts.
            for (int kind : new int[] {4, 1, 0, 3, 2, 4}) {
                new DatabaseTask(setup, kind).run();
            }
            RoomSQLiteQuery all = RoomSQLiteQuery.acquire("SELECT * FROM airports ORDER BY countryName, name", 0);
            // A LinkedHashMap keeps the order in which countries first appear, so with the query's
            // ordering the countries come alphabetically and each list holds its airports by name.
            Map<CountryGroupKey, List<AirportItem>> groups = new LinkedHashMap<>();
            for (AirportEntity entity : (List<AirportEntity>) new AirportLoader(provider.getDatabase().airportDao(), all, 2).call()) {
                Airport airport = new Airport(entity);
                // Grouping relies on keys built from the same country's name and code being equal.
                groups.computeIfAbsent(new CountryGroupKey(airport.getCountryName(), airport.getCountryCode(), 1, false),
                        key -> new ArrayList<>()).add(new AirportItem(0, airport, false));
            }
            return groups;
        }).get();
    }

    /**
     * Airport rows become their IATA code, and every other row is cast to a country key and
     * becomes its country name; a row of any other type throws ClassCastException.
     */
    private static List<String> codes(List rows) {
        List<String> codes = new ArrayList<>();
        for (Object row : rows) {
            codes.add(row instanceof AirportItem ? ((AirportItem) row).airport.getIataCode() : ((CountryGroupKey) row).getCountryName());
        }
        return codes;
    }

    @Test
    public void typedTextFindsAirportsByNameOrCodeAndCountriesWithAllTheirAirports() throws Exception {
        Map<CountryGroupKey, List<AirportItem>> countries = shippedAirportsByCountry();
        AirportSearch search = new AirportSearch();

        assertEquals(List.of("LGW", "STN"), codes(search.filter("lon", countries)));
        assertEquals(List.of("DUB"), codes(search.filter("DUB", countries)));
        assertEquals(List.of("Ireland", "ORK", "DUB", "SNN"), codes(search.filter("irel", countries)));
        // With nothing typed every country heads its airports.
        List all = search.filter("", countries);
        // Eighteen country rows plus thirty-nine airport rows.
        assertEquals(18 + 39, all.size());
        // Belgium's row is followed by its single airport before Croatia's row begins.
        assertEquals(List.of("Belgium", "CRL", "Croatia", "ZAG"), codes(all.subList(0, 4)));
        // The unreachable airports' search lists airports alone, in their natural order.
        assertEquals(List.of("ORK", "DUB", "SNN"), codes(new FilteredAirportSearch().filter("irel", countries)));
    }

    @Test
    public void nearestAirportsComeFirst() throws Exception {
        List<AirportItem> irish = new ArrayList<>();
        for (Map.Entry<CountryGroupKey, List<AirportItem>> entry : shippedAirportsByCountry().entrySet()) {
            // If no group has the code ie, the list stays empty and the index lookup below throws.
            if (entry.getKey().getCountryCode().equals("ie")) irish = entry.getValue();
        }
        List<Airport> airports = new ArrayList<>();
        for (AirportItem item : irish) airports.add(item.airport);
        // Irish airports come in name order (ORK, DUB, SNN), so index 2 is SNN.
        Airport shannon = airports.get(2);
        airports.sort(new DistanceComparator(new search.AirportQueryMatcher(), shannon.getCoordinates()));
        // Shannon sorts first at zero distance from its own coordinates, then ORK as the next
        // nearest.
        assertEquals("SNN", airports.get(0).getIataCode());
        assertEquals("ORK", airports.get(1).getIataCode());
    }
}
