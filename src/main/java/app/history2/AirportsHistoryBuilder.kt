/*
 * Turns up to three recent routes for one direction into history entries tied to the given
 * airports. The airports' IATA and country codes are passed to the repository as exclusions, and
 * codes taken from the chosen locations are passed as countries. Each returned location is then
 * matched back against the given airports, and only airport and country locations that find a
 * match become entries.
 */
package app.history2

import android.content.Context
import app.airports.SearchHistoryRepository
import app.search.location2.AirportLookupUseCase
import com.dravarel.discovery.R
import com.dravarel.discovery.entity.Airport
import com.dravarel.discovery.entity.AirportsHistoryData
import com.dravarel.discovery.entity.RouteDirection
import com.dravarel.discovery.entity.SearchHistory.Location
import com.dravarel.discovery.entity.getCountryCodes
import com.dravarel.discovery.entity.getIataCodes

class AirportsHistoryBuilder(
	private val context: Context,
	private val airportRepository: SearchHistoryRepository,
	airportLookupUseCase: AirportLookupUseCase,
) {
	suspend fun buildHistoryItems(
		airports: List<Airport>,
		direction: RouteDirection,
		locations: List<Location>,
	): List<AirportsHistoryData> {
		// Only routes to these airports and their countries are asked for (the query accepts the
		// first two lists), less the locations already chosen, so history never repeats them.
		val iataCodes = airports.getIataCodes()
		val countryCodes = airports.getCountryCodes()
		// Airport locations give IATA codes and country locations give country codes, mixed in one
		// list; the other location kinds add nothing.
		val countries = locations.mapNotNull {
			when (it) {
				is Location.Airport -> it.iataCode
				is Location.Country -> it.countryCode
				is Location.Region -> null
				is Location.ManyAirports -> null
				Location.Anywhere -> null
			}
		}
		// This shadows the parameter, so from here on locations means the repository result.
		val locations = airportRepository.queryRecentRoutes(
			excludeAirportCodes = iataCodes,
			excludeCountryCodes = countryCodes,
			direction = direction,
			countries = countries,
			limit = 3,
		)
		// Null results are dropped, and a location with no matching airport yields no entry, so
		// fewer than three items can come back.
		return locations.filterNotNull().mapNotNull { location ->
			when (location) {
				is Location.Airport -> {
					airports.firstOrNull { it.iataCode == location.iataCode }
						?.let { airport -> AirportsHistoryData.AirportData(airport, location) }
				}

				is Location.Country -> {
					// The first airport in that country supplies the country name.
					airports.firstOrNull { it.countryCode == location.countryCode }
						?.let { airport ->
							AirportsHistoryData.CountryData(
								countryCode = airport.countryCode,
								countryName = airport.countryName,
								location = location,
								description = context.getString(R.string.airports_all),
							)
						}
				}

				is Location.Region -> null
				is Location.ManyAirports -> null
				Location.Anywhere -> null
			}
		}
	}
}
