/*
 * Turns a stored search history row and its route rows into a SearchHistory domain object. It
 * splits the routes into origin and destination groups, sorts each group and passes it to
 * SearchLocationMapper. It then copies the dates, passenger counts and trip length into their
 * settings types. It returns null when either direction has no routes.
 */
package app.history;

import com.dravarel.discovery.entity.DestinationRegionContext;
import com.dravarel.discovery.entity.RouteDirection;
import com.dravarel.discovery.entity.SearchHistory;
import com.dravarel.discovery.entity.settings.DateRange;
import com.dravarel.discovery.entity.settings.PaxSettings;
import com.dravarel.discovery.entity.settings.TripLengthSettings;

import r0.ComparatorFn;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class SearchHistoryMapper {
    public static final SearchHistory toSearchHistory(SearchHistoryWithRoutes searchHistoryWithRoutes) {
        kotlin.Pair locations;
        wc.d_2.m(searchHistoryWithRoutes, "<this>");
        SearchHistoryEntity searchHistoryEntity = searchHistoryWithRoutes.searchHistory;
        DestinationRegionContext destinationRegionContext = searchHistoryEntity.getDestinationRegionContext();
        List routes = searchHistoryWithRoutes.routes;
        wc.d_2.m(routes, "<this>");
        // group the routes by direction, keeping their order
        LinkedHashMap routesByDirection = new LinkedHashMap<>();
        for (Object route : (Iterable) routes) {
            RouteDirection direction = ((SearchHistoryRouteEntity) route).getDirection();
            // Looks up the bucket for this route's direction and creates it the first time that
            // direction appears, so each route goes into exactly one list.
            Object group = routesByDirection.get(direction);
            if (group == null) {
                group = new ArrayList<>();
                routesByDirection.put(direction, group);
            }
            ((List) group).add(route);
        }
        List originRoutes = (List) routesByDirection.get(RouteDirection.ORIGIN);
        List destinationRoutes = (List) routesByDirection.get(RouteDirection.DESTINATION);
        // Both directions need at least one route; for example, routes that are all ORIGIN leave
        // the destination group missing, and the method returns null.
        if (originRoutes == null || destinationRoutes == null) {
            locations = null;
        } else {
            // Only the destination side receives the region context, so the origin can never
            // become a Region location; each side is sorted with its own comparator before
            // mapping.
            locations = new kotlin.Pair(SearchLocationMapper.toLocation(CollectionsKt.sortedWith((Iterable) originRoutes, new ComparatorFn(11)), null), SearchLocationMapper.toLocation(CollectionsKt.sortedWith((Iterable) destinationRoutes, new ComparatorFn(12)), destinationRegionContext));
        }
        if (locations == null) {
            return null;
        }
        SearchHistory.Location location = (SearchHistory.Location) locations.getFirst();
        TripDatesDto tripDates = searchHistoryEntity.getTripDatesDto();
        wc.d_2.m(tripDates, "<this>");
        // The stored departure and arrival dates become the start and end of the date range.
        DateRange dateRange = new DateRange(tripDates.departureDate, tripDates.arrivalDate);
        PaxDto pax = searchHistoryEntity.getPaxDto();
        wc.d_2.m(pax, "<this>");
        PaxSettings paxSettings = new PaxSettings(pax.adult, pax.teen, pax.child, pax.infant);
        TripLengthDto tripLength = searchHistoryEntity.getTripLengthDto();
        wc.d_2.m(tripLength, "<this>");
        TripLengthSettings tripLengthSettings = new TripLengthSettings(tripLength.minTripLength, tripLength.maxTripLength);
        // Argument order is date, return-flight flag, date range, pax, trip length, origin
        // location, destination location.
        return new SearchHistory(searchHistoryEntity.getDate(), searchHistoryEntity.isReturnFlight(), dateRange, paxSettings, tripLengthSettings, location, (SearchHistory.Location) locations.getSecond());
    }
}
