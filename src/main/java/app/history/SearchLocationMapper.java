/*
 * Reduces the route rows for one side of a search into a single SearchHistory.Location. It sorts
 * each row's code into airport-only or country-only lists and collects recommendation entries. It
 * then picks the location kind: a Region when a region context is given, otherwise Country,
 * ManyAirports, Airport or Anywhere, depending on what was collected.
 */
package app.history;

import kotlin.NoWhenBranchMatchedException;

import com.dravarel.discovery.entity.DestinationRegionContext;
import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.entity.SearchHistory;
import com.dravarel.discovery.entity.recommendations.Recommendation;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import kotlin.collections.CollectionsKt;

public abstract class SearchLocationMapper {
    public static final SearchHistory.Location toLocation(List routes, DestinationRegionContext destinationRegionContext) {
        SearchHistory.Location location;
        wc.d_2.m(routes, "<this>");
        List airports = new ArrayList();
        ArrayList countries = new ArrayList();
        if (!routes.isEmpty()) {
            // Walks from the last route to the first, so the collected lists hold codes in reverse
            // input order.
            ListIterator listIterator = routes.listIterator(routes.size());
            while (listIterator.hasPrevious()) {
                SearchHistoryRouteEntity route = (SearchHistoryRouteEntity) listIterator.previous();
                String iataCode = route.getIataCode();
                String countryCode = route.getCountryCode();
                // A route with only a country code counts as a country and one with only an
                // airport code counts as an airport; a route with both or neither is skipped.
                if (iataCode != null || countryCode != null) {
                    if (iataCode == null && countryCode != null) {
                        countries.add(countryCode);
                    } else if (iataCode != null && countryCode == null) {
                        airports.add(iataCode);
                    }
                }
            }
        }
        List<Recommendation> recommendations = new ArrayList<>();
        if (!routes.isEmpty()) {
            ListIterator listIterator = routes.listIterator(routes.size());
            while (listIterator.hasPrevious()) {
                SearchHistoryRouteEntity route = (SearchHistoryRouteEntity) listIterator.previous();
                // A recommendation needs both an airport code and a description, and the list
                // keeps the same reverse order as the codes.
                if (route.getIataCode() != null) {
                    String description = route.getRecommendationDescription();
                    if (description != null) {
                        recommendations.add(new Recommendation(route.getIataCode(), description));
                    }
                }
            }
        }
        if (destinationRegionContext != null) {
            String id = destinationRegionContext.getId();
            String name = destinationRegionContext.getName();
            LocationSelection.Type type = destinationRegionContext.getType();
            LocationSelection.Type selectionType = destinationRegionContext.getType();
            // Regular keeps the collected airports; any type the switch does not list throws
            // NoWhenBranchMatchedException, and a null type makes the switch itself throw.
            switch (selectionType) {
                case Regular:
                    break;
                case Recommendations:
                    // For a recommendations region the airport list is replaced by an empty list.
                    airports = CollectionsKt.emptyList();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            location = new SearchHistory.Location.Region(id, type, name, airports, destinationRegionContext.getDestinationDescription(), recommendations);
        } else if (!airports.isEmpty() || !countries.isEmpty()) {
            if (!countries.isEmpty()) {
                location = new SearchHistory.Location.Country((String) CollectionsKt.first(countries));
            } else if (airports.size() > 1) {
                location = new SearchHistory.Location.ManyAirports(airports);
            } else {
                location = new SearchHistory.Location.Airport((String) CollectionsKt.first(airports));
            }
        } else {
            // Having no usable codes and no region, which includes an empty route list, maps to
            // Anywhere.
            location = SearchHistory.Location.Anywhere.INSTANCE;
        }
        return location;
    }
}
