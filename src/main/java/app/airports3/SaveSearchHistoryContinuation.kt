/*
 * Turns the selection for the model's current direction into at most one SearchHistory.Location
 * and returns what the airport repository builds from it and the available routes. Airport,
 * country and region selections each add one location; AllSelection and AnySelection add none, so
 * an empty list is passed on.
 */
package app.airports3

import com.dravarel.discovery.entity.RouteDirection
import com.dravarel.discovery.entity.SearchHistory

import app.selection.model.AirportItemSelection
import app.selection.model.AllSelection
import app.selection.model.AnySelection
import app.selection.model.CountryItemSelection
import app.selection.model.RegionSelection
import app.selection.model.SelectionModel
import app.selection.model.TripAirportsModel

suspend fun AirportsViewModel.saveSearchHistory(tripModel: TripAirportsModel, selectionModel: SelectionModel): Any? {
    val airportRepository = airportRepository

    val historyItems = mutableListOf<SearchHistory.Location>()

    val selection = when (tripModel.routeDirection) {
        RouteDirection.ORIGIN -> selectionModel.originSelection
        RouteDirection.DESTINATION -> selectionModel.destinationSelection
    }

    when (selection) {
        is AirportItemSelection -> SearchHistory.Location.Airport(selection.iataCode).let(historyItems::add)
        is CountryItemSelection -> SearchHistory.Location.Country(selection.countryCode).let(historyItems::add)
        is RegionSelection -> SearchHistory.Location.Region(selection.id, selection.type, selection.name, selection.iataCodes, selection.destinationDescription, selection.recommendations).let(historyItems::add)
        AllSelection, AnySelection -> Unit
    }

    // The repository's result is returned unchanged, typed only as Any?.
    return airportRepository.buildHistoryItems(tripModel.availableRoutes, tripModel.routeDirection, historyItems)
}
