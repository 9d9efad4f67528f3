/*
 * Merges two upstream values into one result, choosing the merge by id. The results are a search
 * deep link from an origin country and a destination airport, an overlay state from two flags,
 * airports with their served direct routes from API responses, a map geography filter, or an
 * update model for airport selection. Only id 0 and the default branch read owner, for default
 * settings and a region model. apply writes no fields, so one instance can serve every emission of
 * a zip or combine.
 */
package app.alvolin;


import com.dravarel.discovery.app.deeplink.AppDeepLink;
import com.dravarel.discovery.dataaccess.api.model.AirportResponse;
import com.dravarel.discovery.dataaccess.api.model.RouteResponse;
import com.dravarel.discovery.entity.Coordinates;
import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.entity.WorldGeo;
import com.dravarel.discovery.entity.search.SearchModel;
import com.dravarel.discovery.entity.settings.SettingsModel;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.airports.AirportsRoutes;
import app.airports3.AirportSelectionViewModel;
import app.airports3.RegionModel;
import app.airports3.UpdateModel;
import app.airportdata.MapGeoFilter;
import app.entity.AirportEntity;
import app.entity.RouteEntity;
import app.flights.support.OverlayState;
import app.selection.model.SelectionModel;
import app.selection.model.TripAirportsModel;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PelbeLiaCombiner implements BiFunction {
    // Selects which of the combining functions below this instance performs.
    public final int id;
    /**
     * Read only by id 0 and the default branch; ids 1 to 3 never touch it, so for them any value,
     * including null, works.
     */
    public final Object owner;

    /**
     * obj is cast in branch 0 to PelbeLiaDeepLinkHandler and in the default branch to
     * AirportSelectionViewModel, so it must match the id given here.
     */
    public PelbeLiaCombiner(Object obj, int i) {
        this.id = i;
        this.owner = obj;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object t, Object u) {
        // Any id other than 0 to 3 lands in the default branch, which expects a Pair and a
        // SelectionModel.
        switch (this.id) {
            case 0: {
                // t is the origin country and u the destination airport, matching the order of the
                // zip in PelbeLiaDeepLinkHandler.handle.
                LocationSelection.CountrySelection countrySelection = (LocationSelection.CountrySelection) t;
                LocationSelection.AirportSelection airportSelection = (LocationSelection.AirportSelection) u;
                Object creator = AppDeepLink.Home.Search.CREATOR;
                PelbeLiaDeepLinkHandler pelbeLiaDeepLinkHandler = (PelbeLiaDeepLinkHandler) this.owner;
                // Default settings are fetched on every apply, so each zipped pair gets whatever
                // the owner's GetDefaultSettings returns at that moment.
                SettingsModel settingsModelA = pelbeLiaDeepLinkHandler.defaultSettingsModel.execute();
                SearchModel search = new SearchModel(countrySelection, airportSelection, settingsModelA);
                AppDeepLink.Origin.PelbeLia deepLink = AppDeepLink.Origin.PelbeLia.INSTANCE;
                // The result carries the PelbeLia origin marker alongside the search built above.
                return new AppDeepLink.Home.Search(search, deepLink);
            }
            case 1: {
                // Unboxing means a null flag from either source throws NullPointerException here.
                boolean shouldShowPelbeLiaOverlay = ((Boolean) t).booleanValue();
                boolean hasNewFlights = ((Boolean) u).booleanValue();
                return new OverlayState(shouldShowPelbeLiaOverlay, hasNewFlights);
            }
            case 2: {
                List airports = (List) t;
                List routes = (List) u;
                List<AirportResponse> list = airports;
                // Pre-sized to one slot per airport: collectionSizeOrDefault yields the list's
                // size for a Collection and falls back to 10 only otherwise.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (AirportResponse airport : list) {
                    String iataCode = airport.getIataCode();
                    String name = airport.getName();
                    String code = airport.getCountry().getCode();
                    String currencyCode = airport.getCountry().getCurrencyCode();
                    String code2 = airport.getCountry().getCode();
                    // A Locale with an empty language and this country code gives the country's
                    // name in the device's default locale; for example, FR shows as France under
                    // English.
                    String displayCountry = new Locale("", code2).getDisplayCountry();
                    Coordinates coordinates = airport.getCoordinates();
                    // Every airport becomes exactly one entity, in input order, with the localized
                    // country name passed as the last argument.
                    arrayList.add(new AirportEntity(iataCode, name, code, currencyCode, coordinates, displayCountry));
                }
                Iterable<RouteResponse> iterable = (Iterable) routes;
                ArrayList arrayList2 = new ArrayList();
                for (RouteResponse route : iterable) {
                    // The entity keeps only departure and arrival codes; the connecting airport is
                    // checked below but never stored.
                    RouteEntity routeEntity = new RouteEntity(route.getDepartureAirport().getCode(), route.getArrivalAirport().getCode());
                    // Only direct routes whose both ends are among the given airports are kept.
                    boolean bothServed = false;
                    // A route with any connecting airport fails this test and is dropped. Example:
                    // with airports A and B, a direct A to B is kept, A to C is dropped because C
                    // is not listed, and A to B via C is dropped.
                    if (route.getConnectingAirport() == null) {
                        boolean hasOrigin = false;
                        // A List is always a Collection, so this reduces to an emptiness check:
                        // with no airports nothing matches and every route is dropped.
                        if (!(airports instanceof Collection) || !airports.isEmpty()) {
                            Iterator iterator = airports.iterator();
                            while (iterator.hasNext()) {
                                // areEqual is null-safe and compares exact strings, so codes that
                                // differ only in case do not match.
                                if (Intrinsics.areEqual(routeEntity.origin, ((AirportResponse) iterator.next()).getIataCode())) {
                                    hasOrigin = true;
                                    break;
                                }
                            }
                        }
                        if (hasOrigin) {
                            boolean hasDestination = false;
                            if (!(airports instanceof Collection) || !airports.isEmpty()) {
                                Iterator iterator2 = airports.iterator();
                                while (iterator2.hasNext()) {
                                    if (Intrinsics.areEqual(routeEntity.destination, ((AirportResponse) iterator2.next()).getIataCode())) {
                                        hasDestination = true;
                                        break;
                                    }
                                }
                            }
                            if (hasDestination) {
                                bothServed = true;
                            }
                        }
                    }
                    // Nulling a rejected entity and then skipping nulls adds exactly the routes
                    // that passed both checks, keeping their order and any duplicates.
                    if (!bothServed) {
                        routeEntity = null;
                    }
                    if (routeEntity != null) {
                        arrayList2.add(routeEntity);
                    }
                }
                return new AirportsRoutes(arrayList, arrayList2);
            }
            case 3: {
                WorldGeo geo = (WorldGeo) t;
                List continentsIso = (List) u;
                return new MapGeoFilter(geo, continentsIso);
            }
            default: {
                // The operands are reversed compared with the other branches: t is a Pair of trip
                // airports and an airport list, and u is the selection.
                SelectionModel selectionModel = (SelectionModel) u;
                Pair intPair = (Pair) t;
                TripAirportsModel tripAirports = (TripAirportsModel) intPair.getFirst();
                List airportList = (List) intPair.getSecond();
                AirportSelectionViewModel airportSelectionViewModel = (AirportSelectionViewModel) this.owner;
                // The region model is read from the owner on each call, so this branch needs an
                // AirportSelectionViewModel as owner.
                RegionModel regionModel = (RegionModel) airportSelectionViewModel.lazyDefaults.getValue();
                // Both boolean flags are fixed to false for every update built here.
                return new UpdateModel(tripAirports, selectionModel, false, false, regionModel, airportList);
            }
        }
    }
}
