package flightresults

import com.dravarel.discovery.entity.settings.SettingsModel
import com.dravarel.discovery.presentation.flights.FlightsStrategy

/** The part of the flights screen that depends on the kind of list shown (FlightListMode). */
interface FlightsStrategyDelegate {
    /** Keeps the search of [strategy], with [settings], in the search history. */
    suspend fun saveSearch(strategy: FlightsStrategy, settings: SettingsModel)
}
