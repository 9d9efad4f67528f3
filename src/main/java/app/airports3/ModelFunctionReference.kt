/*
 * Builds the data behind the airport list screen from an UpdateModel, picking one of three jobs by
 * the index given at construction. Index 0 works out whether the nearby option can be offered and
 * maps that Boolean back together with the same UpdateModel. Index 1 turns the model into a
 * RoutesChainModel of list items, chips and per-country maps, which
 * ObserveCommandsLambda.handleUpdate then copies onto the view model. Any other index takes a
 * search query and reads those stored maps, so a search gives nothing until a RoutesChainModel has
 * been handled.
 */
package app.airports3

import com.dravarel.discovery.entity.RouteDirection
import com.dravarel.discovery.entity.SearchHistory

import io.reactivex.Maybe
import io.reactivex.Single

import app.location.DeviceLocationProvider
import app.settings.ResultMappers
import app.map.IndexedMapper
import i5.AirportsLocator
import app.selection.model.AirportItemSelection
import app.selection.model.AllSelection
import app.selection.model.CountryItemSelection
import xb.AirportItem
import xb.ChipItem
import xb.ExploreChip
import xb.HistoryItem
import xb.LocationChip
import xb.RegionChip
import xb.RegionData

/**
 * Every invoke call runs the branch fixed by index, and each branch casts its untyped argument, so
 * passing the wrong input type for an index throws ClassCastException.
 */
class ModelFunctionReference(private val viewModel: AirportsViewModel, private val index: Int) : (Any) -> Any {
    override fun invoke(it: Any): Any = when (index) {
        0 -> {
            val updateModel = it as UpdateModel
            // The coordinates can be null when no last location is known, and that null picks the
            // second branch below.
            val coordinates = (viewModel.locationProvider as DeviceLocationProvider).getLastCoordinates()
            val tripModel = updateModel.tripAirportsModel
            val routeDirection = tripModel.routeDirection
            val airports = tripModel.allAirports.map { route -> route.airport }
            val nearbyChecker = viewModel.nearbyChecker
            // Destination lists never offer nearby, so no lookup is made for them; with no
            // coordinates the answer is true without a search, and otherwise airports within the
            // fixed 200_000.0 radius (the same radius handleNearby uses) decide it.
            val nearbyAvailable: Single<Boolean> = if (routeDirection == RouteDirection.DESTINATION) {
                Single.just(false)
            } else if (coordinates == null) {
                Single.just(true)
            } else {
                (nearbyChecker.airportsSource as AirportsLocator).findNearbyAirports(airports, coordinates, 200_000.0)
                        .map(ResultMappers.NEARBY_AVAILABLE)
            }
            nearbyAvailable.map(IndexedMapper(updateModel, 5))
        }

        1 -> {
            val updateModel = it as UpdateModel
            val tripModel = updateModel.tripAirportsModel
            val selectionModel = updateModel.selection
            val selection = when (tripModel.routeDirection) {
                RouteDirection.ORIGIN -> selectionModel.originSelection
                RouteDirection.DESTINATION -> selectionModel.destinationSelection
            }
            val routeDirection = tripModel.routeDirection
            // Available routes become view type 0 items, marked selected only for an airport
            // selection with the same IATA code; for example an AirportItemSelection of "LIS"
            // marks just the LIS item, and a country selection marks none.
            val airportItems = tripModel.availableRoutes.map { airport ->
                val selected = if (selection is AirportItemSelection) airport.iataCode == selection.iataCode else false
                AirportItem(0, airport, selected)
            }
            // Unavailable airports become view type 3 items and are never marked selected.
            val unavailableItems = tripModel.allAirports
                    .filter { route -> !route.isAvailable }
                    .map { route -> AirportItem(3, route.airport, false) }
            val previousDirection = viewModel.selectedDirection
            // A change of direction wins over filtering: going from ORIGIN to DESTINATION gives
            // ROUTE_CHANGED even on a filtered update, while a null previous direction (no update
            // handled yet) falls through to FILTERED or NOT_FILTERED.
            val updateType = if (previousDirection != null && previousDirection != routeDirection) {
                AirportListUpdateType.ROUTE_CHANGED
            } else if (updateModel.isFiltered) {
                AirportListUpdateType.FILTERED
            } else {
                AirportListUpdateType.NOT_FILTERED
            }
            val historyItems = updateModel.history.map { historyItem ->
                val location = historyItem.variant.location
                // Only airport and country history entries can match the selection; many-airports,
                // anywhere and region entries are never marked selected.
                val selected = when (location) {
                    is SearchHistory.Location.Airport ->
                        selection is AirportItemSelection && location.iataCode == selection.iataCode
                    is SearchHistory.Location.Country ->
                        selection is CountryItemSelection && location.countryCode == selection.countryCode
                    is SearchHistory.Location.ManyAirports, SearchHistory.Location.Anywhere, is SearchHistory.Location.Region -> false
                }
                HistoryItem(historyItem.variant, selected)
            }
            val (availableByCountry, availableSections) = viewModel.buildCountrySections(airportItems, true, selection)
            // Unavailable sections are built with false and AllSelection instead of the current
            // selection.
            val (unavailableByCountry, unavailableSections) = viewModel.buildCountrySections(unavailableItems, false, AllSelection)
            val region = updateModel.region
            // The region chip appears only on destination lists; on origin lists takeIf yields
            // null even when a region is present.
            val regionChip = if (region != null) {
                ChipItem(RegionChip(RegionData(region.id, region.type, region.name, region.description, region.imageUrl, region.countryCodes)))
                        .takeIf { routeDirection == RouteDirection.DESTINATION }
            } else {
                null
            }
            // Destination lists offer "anywhere", other lists offer "nearby" when it is available
            val locationChip = ChipItem(LocationChip.ANYWHERE).takeIf { routeDirection == RouteDirection.DESTINATION }
                    ?: ChipItem(LocationChip.NEARBY).takeIf { updateModel.isNearbyAvailable }
            // The explore chip always comes first; listOfNotNull drops missing chips, so an origin
            // list without nearby gets the explore chip alone.
            val chips = listOfNotNull(ChipItem(ExploreChip), regionChip, locationChip)
            val historyAndChips = AirportsViewModel.historySection(historyItems) + chips
            // Items run as merged country sections, then the history section, then the chips;
            // mergeSections is told whether any history exists.
            val items = AirportsViewModel.mergeSections(availableSections, unavailableSections, historyItems.isNotEmpty()) + historyAndChips
            RoutesChainModel(routeDirection, availableByCountry, unavailableByCountry, chips, items, updateType, historyItems)
        }

        else -> {
            val query = it as String
            val availableAirportsByCountry = viewModel.availableAirportsByCountry
            // Both maps are written by handleUpdate from a RoutesChainModel; until then, or if
            // either is null, the search completes empty.
            if (availableAirportsByCountry == null) {
                Maybe.empty<Any>()
            } else {
                val unavailableAirportsByCountry = viewModel.unavailableAirportsByCountry
                if (unavailableAirportsByCountry == null) {
                    Maybe.empty<Any>()
                } else {
                    val findIataCodesCallable = FindIataCodesCallable(
                            viewModel, availableAirportsByCountry, query, unavailableAirportsByCountry)
                    // fromCallable defers the lookup until subscription and completes empty if the
                    // callable returns null.
                    Maybe.fromCallable(findIataCodesCallable)
                }
            }
        }
    }
}
