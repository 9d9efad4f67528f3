/*
 * Applies list updates to the airport view model and reacts to user actions, with the branch fixed
 * by the index given at construction. Indexes 0 and 3 store incoming list state through
 * handleUpdate; ModelFunctionReference later reads the direction and country maps written here.
 * Index 1 turns a tapped position into an action: it emits a navigation event, records analytics
 * or selects a section, and then tracks a click event. Index 2 waits for the first item-selection
 * update, and any other index reports whether any airport data is loaded.
 */
package app.airports3

import com.dravarel.discovery.entity.AirportsHistoryData
import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.iataCodes

import java.util.Locale

import app.location.DeviceLocationProvider
import app.flights.navigation.IndexedFunction
import app.selection.model.TripAirportsModel
import app.analytics.AnalyticsEvent
import app.ui.subscribeSingle
import xb.AirportItem
import xb.ChipItem
import xb.CountryItem
import xb.ExploreChip
import xb.HistoryItem
import xb.LocationChip
import xb.RegionChip
import xb.SectionItem

class ObserveCommandsLambda(
        private val viewModel: AirportsViewModel,
        private val index: Int
) : (Any) -> Any {
    /**
     * Index 0 expects a RoutesChainModel and replaces all list state; the other caller (index 3)
     * passes an AirportListUpdate that only swaps the visible items and the filtered flag.
     */
    private fun handleUpdate(update: Any) {
        if (index == 0) {
            val model = update as RoutesChainModel
            val direction = model.routeDirection
            // The direction stored here is what ModelFunctionReference compares against on the
            // next update to detect ROUTE_CHANGED.
            viewModel.selectedDirection = direction
            viewModel.availableAirportsByCountry = model.availableAirportsByCountry
            viewModel.unavailableAirportsByCountry = model.unavailableAirportsByCountry
            viewModel.airports = model.airports
            viewModel.filterState = AirportListUpdate(model.items, model.updateType)
            // Stored per direction, so the other direction's entry stays when the route changes;
            // handleItemSelection reads it to report whether history is visible.
            viewModel.selectedAirports[direction] = model.selectedAirports
        } else {
            val listUpdate = update as AirportListUpdate
            // True only for FILTERED updates; it later becomes analytics type 1, and any other
            // update type gives 0.
            viewModel.unavailableSelected = listUpdate.type === AirportListUpdateType.FILTERED
            viewModel.filterState = listUpdate
        }
    }

    /**
     * Throttled actions other than these two types are ignored.
     */
    private fun handleDataType(k: ThrottledAction) {
        when (k) {
            is OnItemSelected -> handleItemSelection(k)
            is OnNearbySelected -> handleNearby(k)
        }
    }

    private fun handleItemSelection(command: OnItemSelected) {
        val items = viewModel.filterState?.items
        // A missing list or an out-of-range position gives a null item, which means no action and
        // no click analytics.
        val item = if (items != null) items.getOrNull(command.position) else null
        val action = if (item != null) {
            when (item) {
                is AirportItem -> if (item.viewType == 0) {
                    LocationSelectedState(LocationSelection.AirportSelection(item.airport.iataCode))
                } else {
                    AirportSelectedState(item.airport)
                }
                is CountryItem -> if (item.viewType == 1) {
                    val code = item.code
                    LocationSelectedState(LocationSelection.CountrySelection(code, viewModel.airportCodesForCountry(code)))
                } else {
                    CountrySelectedState(item.name)
                }
                is SectionItem -> SimpleState.NONE
                is ChipItem -> when (val chip = item.chip) {
                    ExploreChip -> SimpleState.EXPLORE
                    LocationChip.ANYWHERE -> {
                        // Anywhere covers every known airport: the unavailable ones plus all
                        // available airports flattened across countries.
                        val availableAirports = viewModel.availableAirportsByCountry?.values?.flatten()
                        val iataCodes = (viewModel.getAllUnavailableAirports() + AirportsViewModel.toAirports(availableAirports)).iataCodes
                        LocationSelectedState(LocationSelection.Anywhere(iataCodes))
                    }
                    is RegionChip -> {
                        val region = chip.region
                        val type = region.type.toLocationSelectionType()
                        // Region countries are looked up by their lower-case codes
                        val regionAirportCodes = region.countryCodes
                                .map { code -> viewModel.airportCodesForCountry(code.lowercase(Locale.ROOT)) }
                                .flatten()
                        LocationSelectedState(LocationSelection.RegionSelection(region.id, region.name, type, regionAirportCodes, null, null))
                    }
                    LocationChip.NEARBY -> SelectNearby
                }
                is HistoryItem -> {
                    val data = item.variant
                    // History selections pass true as an extra argument that the list-item
                    // selections leave out.
                    val selection: LocationSelection = when (data) {
                        is AirportsHistoryData.AirportData -> LocationSelection.AirportSelection(data.airport.iataCode, true)
                        is AirportsHistoryData.CountryData -> LocationSelection.CountrySelection(
                                data.countryCode, viewModel.airportCodesForCountry(data.countryCode), true)
                    }
                    LocationSelectedState(selection)
                }
            }
        } else {
            SimpleState.NONE
        }

        val analytics = viewModel.analytics
        val events = viewModel.navigationEvents
        when (action) {
            is LocationSelectedState -> {
                // The selection is tracked as type 1 when the last list update was FILTERED,
                // otherwise 0.
                val type = if (viewModel.unavailableSelected) 1 else 0
                analytics.track(AnalyticsEvent("airports_selected", mapOf("type" to type)))
                events.onNext(LocationChosen(action.selection))
            }
            SimpleState.EXPLORE -> events.onNext(ExploreRequested)
            SimpleState.NONE -> {
            }
            SimpleState.REGION -> viewModel.selectSection(viewModel.selectedDirection, "region")
            is AirportSelectedState -> viewModel.selectSection(viewModel.selectedDirection, action.airport.name)
            is CountrySelectedState -> viewModel.selectSection(viewModel.selectedDirection, action.countryName)
            is SelectNearby -> {
                val coordinates = (viewModel.locationProvider as DeviceLocationProvider).getLastCoordinates()
                events.onNext(NearbyRequested(coordinates))
            }
        }

        // Click analytics run only when a real item was tapped and a direction is known, after the
        // action above has already been dispatched.
        if (item != null) {
            val direction = viewModel.selectedDirection
            if (direction != null) {
                val history = viewModel.selectedAirports[direction]
                // 1 when the stored list for this direction is non-empty, else 0.
                val historyVisible = if (history != null && history.isNotEmpty()) 1 else 0
                val itemType = when (item) {
                    is AirportItem -> "airport"
                    is CountryItem -> "country"
                    is ChipItem -> when (val chip = item.chip) {
                        // The explore chip and section headers send no click event.
                        ExploreChip -> null
                        LocationChip.ANYWHERE -> "anywhere"
                        is RegionChip -> "region_" + chip.region.id
                        LocationChip.NEARBY -> "nearby"
                    }
                    is HistoryItem -> when (item.variant) {
                        is AirportsHistoryData.AirportData -> "history_airport"
                        is AirportsHistoryData.CountryData -> "history_country"
                    }
                    is SectionItem -> null
                }
                if (itemType != null) {
                    // The name is built from the direction's string form, lower-cased with the
                    // default locale; a direction whose string form is ORIGIN gives
                    // "airports_origin_clicked".
                    val eventName = ("airports_" + direction + "_clicked").lowercase(Locale.getDefault())
                    analytics.track(AnalyticsEvent(eventName, mapOf(
                            "item_type" to itemType,
                            "is_history_visible" to historyVisible
                    )))
                }
            }
        }
    }

    private fun handleNearby(k: OnNearbySelected) {
        val availableAirports = viewModel.availableAirportsByCountry?.values?.flatten()
        // Uses the same airport union as the anywhere chip and the same 200_000.0 radius as the
        // nearby check in ModelFunctionReference.
        val allAirports = viewModel.getAllUnavailableAirports() + AirportsViewModel.toAirports(availableAirports)
        val coordinates = k.coordinates
        val nearbyAirports = viewModel.userSettings.findNearbyAirports(allAirports, coordinates, 200_000.0)
                .map(NearbyMapper(viewModel, coordinates))
                .map(NearbyFilter)
        // The mapped and filtered result is subscribed with NearbyHandler as the receiver.
        viewModel.subscribeSingle(bd.j_2.M0(nearbyAirports), NearbyHandler(viewModel))
    }

    /**
     * Indexes 0, 1 and 3 run for their side effects and return Unit.
     */
    override fun invoke(it: Any): Any = when (index) {
        0 -> handleUpdate(it)
        1 -> handleDataType(it as ThrottledAction)
        2 -> {
            val model = it as TripAirportsModel
            // Takes only the first selection update, which fails with an error if the stream
            // completes without one, and hands it on with this model.
            viewModel.itemSelectionUpdates.firstOrError().flatMap(IndexedFunction(13, viewModel, model))
        }
        3 -> handleUpdate(it)
        else -> {
            // True when either country map is non-empty; false only when both are null or empty.
            val availableAirports = viewModel.availableAirportsByCountry
            if (availableAirports == null || availableAirports.isEmpty()) {
                val unavailableAirports = viewModel.unavailableAirportsByCountry
                unavailableAirports != null && unavailableAirports.isNotEmpty()
            } else {
                true
            }
        }
    }
}
