/*
 * Turns a remote airport list into airport-code and country-code entities, diffs each against what
 * the stores hold, and passes the diff back to the same-named store method. The diff uses list
 * subtraction, which relies on entity equality: remote [WAW, KRK] against local [KRK, GDN] gives
 * created [WAW] and deleted [GDN]. refreshAll syncs airports, then countries, then drops outdated
 * search history.
 */
package app.airports

import app.common.ListDiff
import app.data.RecentSearchStore as CountriesDao
import app.data.SearchHistoryManager as SearchHistoryDao
import app.data.SearchHistoryStore as AirportsDao
import app.history.AirportLocalEntity
import app.history.CountryLocalEntity
import com.dravarel.discovery.entity.Airport

/**
 * Synchronizes the local airport and country tables with a given list of airports.
 * Computes a diff between the given and the stored data, then applies it.
 */
class AirportSyncRepository(
    private val airportsLocalDao: AirportsDao,
    private val countriesLocalDao: CountriesDao,
    private val searchHistoryDao: SearchHistoryDao,
) {
    suspend fun syncAirports(remote: List<Airport>) {
        val remoteEntities = remote.map { AirportLocalEntity(it.iataCode) }
        val local = airportsLocalDao.loadHistory()
        val diff = ListDiff(
            created = remoteEntities - local,
            deleted = local - remoteEntities,
        )
        airportsLocalDao.loadHistory(diff)
    }

    suspend fun syncCountries(remote: List<Airport>) {
        val remoteEntities = remote
            .distinctBy { it.countryCode }
            .map { CountryLocalEntity(it.countryCode) }
        val local = countriesLocalDao.loadRecent()
        val diff = ListDiff(
            created = remoteEntities - local,
            deleted = local - remoteEntities,
        )
        countriesLocalDao.loadRecent(diff)
    }

    suspend fun refreshAll(remote: List<Airport>) {
        syncAirports(remote)
        syncCountries(remote)
        searchHistoryDao.deleteOutdated()
    }
}
