/*
 * Converts a SearchHistory into its stored form, a SearchHistoryWithRoutes. That form holds a
 * SearchHistoryEntity with the date, return flag, trip dates, pax counts, trip length and an
 * optional region context, plus route rows for the stored locations. Origin and destination are
 * each expanded by toRouteEntities and tagged with their RouteDirection, and the destination rows
 * come before the origin rows. A region destination feeds both the region context and the route
 * rows, while every other destination kind gives a null context. A location kind that none of the
 * branches test throws NoWhenBranchMatchedException.
 */
package com.dravarel.discovery.entity;

import kotlin.NoWhenBranchMatchedException;

import bd.j_2;
import kotlin.collections.CollectionsKt;

import com.dravarel.discovery.entity.recommendations.Recommendation;
import com.dravarel.discovery.entity.settings.DateRange;
import com.dravarel.discovery.entity.settings.PaxSettings;
import com.dravarel.discovery.entity.settings.TripLengthSettings;

import org.threeten.bp.OffsetDateTime;

import app.history.PaxDto;
import app.history.SearchHistoryEntity;
import app.history.SearchHistoryRouteEntity;
import app.history.SearchHistoryWithRoutes;
import app.history.TripDatesDto;
import app.history.TripLengthDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import timber.log.Timber;

import wc.d_2;

public final class SearchHistoryKt {
    /**
     * Returns null for airport, many-airport, country and anywhere destinations. For a region, the
     * description is read only when the type is Recommendations, so a Regular region gets a null
     * description.
     */
    public static final DestinationRegionContext toRegionSearchContext(SearchHistory searchHistory) {
        d_2.m(searchHistory, "<this>");
        SearchHistory.Location destination = searchHistory.getDestination();
        DestinationRegionContext destinationRegionContext = null;
        if (!((destination instanceof SearchHistory.Location.ManyAirports) || (destination instanceof SearchHistory.Location.Country) || (destination instanceof SearchHistory.Location.Airport) || d_2.d(destination, SearchHistory.Location.Anywhere.INSTANCE))) {
            if (destination instanceof SearchHistory.Location.Region) {
                SearchHistory.Location.Region region = (SearchHistory.Location.Region) destination;
                String id = region.getId();
                String name = region.getName();
                LocationSelection.Type type = region.getType();
                String str = null;
                switch (region.getType()) {
                    case Regular:
                        break;
                    case Recommendations:
                        str = region.optionalDestinationDescription();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                destinationRegionContext = new DestinationRegionContext(id, name, type, str);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return destinationRegionContext;
    }

    /**
     * Each row carries only the field its location kind has: a country code for Country, or an
     * IATA code for Airport, ManyAirports and regions. ManyAirports and Regular regions give one
     * row per code in order, so an empty code list gives no rows at all.
     */
    public static final List<SearchHistoryRouteEntity> toRouteEntities(SearchHistory.Location location, RouteDirection routeDirection) {
        List<SearchHistoryRouteEntity> list;
        d_2.m(location, "<this>");
        d_2.m(routeDirection, "routeDirection");
        if (location instanceof SearchHistory.Location.Airport) {
            return j_2.j0(new SearchHistoryRouteEntity(routeDirection, (String) null, ((SearchHistory.Location.Airport) location).getIataCode(), (String) null));
        }
        if (location instanceof SearchHistory.Location.Country) {
            return j_2.j0(new SearchHistoryRouteEntity(routeDirection, ((SearchHistory.Location.Country) location).getCountryCode(), (String) null, (String) null));
        }
        if (location instanceof SearchHistory.Location.ManyAirports) {
            List<String> iataCodes = ((SearchHistory.Location.ManyAirports) location).getIataCodes();
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iataCodes, 10));
            for (String iataCode : iataCodes) {
                list.add(new SearchHistoryRouteEntity(routeDirection, (String) null, iataCode, (String) null));
            }
        } else if (location instanceof SearchHistory.Location.Region) {
            SearchHistory.Location.Region region = (SearchHistory.Location.Region) location;
            LocationSelection.Type type = region.getType();
            switch (type) {
                case Regular: {
                    List<String> optionalIataCodes = region.optionalIataCodes();
                    list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(optionalIataCodes, 10));
                    for (String iataCode2 : optionalIataCodes) {
                        list.add(new SearchHistoryRouteEntity(routeDirection, (String) null, iataCode2, (String) null));
                    }
                    break;
                }
                // Recommendation rows also keep each recommendation's description.
                case Recommendations: {
                    // A Recommendations region builds its rows from its recommendation list,
                    // taking one IATA code per recommendation rather than using optionalIataCodes.
                    List<Recommendation> requireRecommendations = region.requireRecommendations();
                    list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(requireRecommendations, 10));
                    for (Recommendation recommendation : requireRecommendations) {
                        list.add(new SearchHistoryRouteEntity(routeDirection, (String) null, recommendation.getIataCode(), recommendation.getDescription()));
                    }
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (d_2.d(location, SearchHistory.Location.Anywhere.INSTANCE)) {
            RouteDirection routeDirection2 = RouteDirection.DESTINATION;
            if (routeDirection == routeDirection2) {
                return j_2.j0(new SearchHistoryRouteEntity(routeDirection2, (String) null, (String) null, (String) null));
            }
            Timber.e("Anywhere applied with route direction = ORIGIN. It is not valid state");
            return CollectionsKt.emptyList();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return list;
    }

    /**
     * Only a Recommendations region can return recommendations; Regular regions and every other
     * location kind give null. The LocationSelection version of this method gives an empty list
     * instead.
     */
    public static final List<Recommendation> optionalRecommendations(SearchHistory.Location location) {
        boolean z;
        d_2.m(location, "<this>");
        if ((location instanceof SearchHistory.Location.ManyAirports) || (location instanceof SearchHistory.Location.Country) || (location instanceof SearchHistory.Location.Airport) || d_2.d(location, SearchHistory.Location.Anywhere.INSTANCE)) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            if (location instanceof SearchHistory.Location.Region) {
                SearchHistory.Location.Region region = (SearchHistory.Location.Region) location;
                LocationSelection.Type type = region.getType();
                switch (type) {
                    case Regular:
                        return null;
                    case Recommendations:
                        return region.optionalRecommendations();
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            throw new NoWhenBranchMatchedException();
        }
        return null;
    }

    /**
     * Each settings object is copied field by field into its own DTO before the entity is built,
     * and the region context is derived from the destination only.
     */
    public static final SearchHistoryWithRoutes toSearchHistoryWithRoutes(SearchHistory searchHistory) {
        d_2.m(searchHistory, "<this>");
        OffsetDateTime date = searchHistory.getDate();
        boolean isReturnFlight = searchHistory.isReturnFlight();
        DateRange tripDates = searchHistory.getTripDates();
        d_2.m(tripDates, "<this>");
        TripDatesDto tripDatesDto = new TripDatesDto(tripDates.getStartDate(), tripDates.getEndDate());
        PaxSettings pax = searchHistory.getPax();
        d_2.m(pax, "<this>");
        PaxDto paxDto = new PaxDto(pax.getAdult(), pax.getTeen(), pax.getChild(), pax.getInfant());
        TripLengthSettings tripLength = searchHistory.getTripLength();
        d_2.m(tripLength, "<this>");
        TripLengthDto tripLengthDto = new TripLengthDto(tripLength.getMinTripLength(), tripLength.getMaxTripLength());
        DestinationRegionContext regionSearchContext = toRegionSearchContext(searchHistory);
        SearchHistoryEntity searchHistoryEntity = new SearchHistoryEntity(0, date, isReturnFlight, tripDatesDto, paxDto, tripLengthDto, regionSearchContext);
        // The origin rows are built first but are appended after the destination rows.
        Collection collection = (Collection) toRouteEntities(searchHistory.getOrigin(), RouteDirection.ORIGIN);
        // For example, an Airport origin and a two-code ManyAirports destination give three rows:
        // the two destination rows, then the single origin row.
        ArrayList routes = (ArrayList) CollectionsKt.plus(toRouteEntities(searchHistory.getDestination(), RouteDirection.DESTINATION), collection);
        return new SearchHistoryWithRoutes(searchHistoryEntity, routes);
    }
}
