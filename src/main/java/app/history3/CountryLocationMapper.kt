/*
 * Builds a country selection from the IATA codes of the given airports and the country code of the
 * stored location.
 */
package app.history3

import com.dravarel.discovery.entity.Airport
import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.SearchHistory

class CountryLocationMapper(
        private val location: SearchHistory.Location,
) : (List<Airport>) -> LocationSelection.CountrySelection {
    override operator fun invoke(it: List<Airport>): LocationSelection.CountrySelection {
        val selectedAirports = it.map(Airport::iataCode)
        // This cast throws ClassCastException unless the stored location is a Country.
        val countryCode = (location as SearchHistory.Location.Country).countryCode
        return LocationSelection.CountrySelection(countryCode, selectedAirports)
    }
}
