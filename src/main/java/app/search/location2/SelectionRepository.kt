/*
 * Runs on the IO dispatcher. It resolves the selection's IATA codes to airports, keeps the code,
 * name and coordinates of each, and wraps them in the map's form of the selection.
 */
package app.search.location2

import app.airports2.AirportDataSource
import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.LocationSelectionKt
import com.dravarel.discovery.entity.MapAirport
import com.dravarel.discovery.entity.MapLocationSelection
import app.coroutines.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Gives a location selection as the map shows it: the selection's kind with its airports. */
class SelectionRepository(
    private val getAirports: AirportDataSource,
    private val dispatchers: CoroutineDispatchers
) {

    suspend fun load(selection: LocationSelection): MapLocationSelection = withContext(Dispatchers.IO) {
        val airports = getAirports.resolveCodes(LocationSelectionKt.getIataCodes(selection))
            .map { MapAirport(it.iataCode, it.name, it.coordinates) }
        // An airport selection becomes AirportSelection only when the lookup gives exactly one
        // airport, and Other otherwise. Nearby areas and the user's location keep their locus,
        // while regions and anywhere fall to Other.
        when (selection) {
            is LocationSelection.AirportSelection -> airports.singleOrNull()
                ?.let { MapLocationSelection.AirportSelection(it) } ?: MapLocationSelection.Other(airports)
            is LocationSelection.CountrySelection -> MapLocationSelection.CountrySelection(selection.countryCode, airports)
            is LocationSelection.NearbyAreaSelection -> MapLocationSelection.AreaSelection(selection.locus, airports)
            is LocationSelection.UserLocation -> MapLocationSelection.AreaSelection(selection.locus, airports)
            else -> MapLocationSelection.Other(airports)
        }
    }
}
