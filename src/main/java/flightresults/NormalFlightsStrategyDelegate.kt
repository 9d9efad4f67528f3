/*
 * Turns a shown search into a SearchHistory record and hands it to the history manager. A private
 * extension maps each kind of selected location onto the matching history location.
 */
package flightresults

import app.data.SearchHistoryManager
import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.SearchHistory
import com.dravarel.discovery.entity.SearchHistoryKt
import com.dravarel.discovery.entity.getIataCodes
import com.dravarel.discovery.entity.settings.SettingsModel
import com.dravarel.discovery.presentation.flights.FlightsDependencies
import com.dravarel.discovery.presentation.flights.FlightsStrategy
import app.settings4.SearchSettingsProvider
import org.threeten.bp.OffsetDateTime

/** The list of FlightListMode.NORMAL: each search shown goes into the search history. */
class NormalFlightsStrategyDelegate(
    private val searchHistory: SearchHistoryManager,
    override val localSettingsHolder: SearchSettingsProvider
) : FlightsStrategyDelegate, FlightsDependencies {

    override suspend fun saveSearch(strategy: FlightsStrategy, settings: SettingsModel) {
        // The when must cover every subtype of FlightsStrategy, so a new strategy subtype stops
        // this from compiling until it gets a branch.
        val searchModel = when (strategy) {
            is FlightsStrategy.Normal -> strategy.searchModel
        }
        // The record is stamped with the current time, and the round-trip flag is the inverse of
        // isOneWay, so a one-way search stores false.
        val history = SearchHistory(
            OffsetDateTime.now(),
            !settings.isOneWay,
            settings.dateRange,
            settings.paxSettings,
            settings.tripLengthSettings,
            searchModel.origin.toLocation(),
            searchModel.destination.toLocation()
        )
        searchHistory.insertOrUpdate(SearchHistoryKt.toSearchHistoryWithRoutes(history))
    }

    /**
     * Airport, country, region and anywhere selections keep their own shape. Any other selection,
     * such as several airports, is stored by its IATA codes alone.
     */
    private fun LocationSelection.toLocation(): SearchHistory.Location = when (this) {
        is LocationSelection.AirportSelection -> SearchHistory.Location.Airport(iataCode)
        is LocationSelection.CountrySelection -> SearchHistory.Location.Country(countryCode)
        is LocationSelection.RegionSelection ->
            SearchHistory.Location.Region(regionId, type, name, optionalIataCodes(), destinationDescription, recommendations)
        is LocationSelection.Anywhere -> SearchHistory.Location.Anywhere
        else -> SearchHistory.Location.ManyAirports(getIataCodes())
    }
}
