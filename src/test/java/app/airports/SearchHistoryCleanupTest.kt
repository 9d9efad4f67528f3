/*
 * Checks that the search-history cleanup drops stored searches made before a cut-off, or departing
 * before today, together with their route rows. Three searches go into the database through the
 * dao, and SearchHistoryRepository.saveSearch runs with a cut-off ninety days back. Both the
 * remaining histories and the raw route table are then read back.
 */
package app.airports

import javax.inject.Provider
import app.history.PaxDto
import app.history.SearchHistoryEntity
import app.history.SearchHistoryRouteEntity
import app.history.SearchHistoryWithRoutes
import app.history.TripDatesDto
import app.history.TripLengthDto
import com.dravarel.discovery.dataaccess.database.local.LocalDatabase
import com.dravarel.discovery.entity.RouteDirection
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

@RunWith(RobolectricTestRunner::class)
class SearchHistoryCleanupTest {

    /**
     * Builds a stored search made at the given time, with dates from the departure to seven days
     * later and two routes: the origin airport and a destination country. Every search therefore
     * adds two route rows.
     */
    private fun search(made: OffsetDateTime, departure: LocalDate, origin: String) = SearchHistoryWithRoutes(
        SearchHistoryEntity(
            0, made, false, TripDatesDto(departure, departure.plusDays(7)),
            PaxDto(1, 0, 0, 0), TripLengthDto(3, 7), null
        ),
        arrayListOf(
            SearchHistoryRouteEntity(RouteDirection.ORIGIN, iataCode = origin),
            SearchHistoryRouteEntity(RouteDirection.DESTINATION, countryCode = "es"),
        )
    )

    @Test
    fun cleanupBeforeStartDropsSearchesOlderThanTheCutOffOrWithAPastDeparture() = runBlocking {
        val database = app.di.ProviderFactory(null, Provider { RuntimeEnvironment.getApplication() }, 4).get() as LocalDatabase
        val dao = database.searchHistoryManager()
        val now = OffsetDateTime.now()
        val today = LocalDate.now()
        // Made 100 days ago, ten days before the cut-off, so it goes even though its departure is
        // still ahead.
        dao.insertOrUpdate(search(now.minusDays(100), today.plusDays(30), "DUB"))
        // Recent, but its departure was yesterday, so it goes too.
        dao.insertOrUpdate(search(now.minusDays(10), today.minusDays(1), "STN"))
        // Recent with a future departure: the only search expected to stay.
        dao.insertOrUpdate(search(now.minusDays(10), today.plusDays(30), "BVA"))

        // As DelayedRefresher runs it: the cut-off is ninety days back.
        SearchHistoryRepository(dao).saveSearch(now.minusDays(90))

        val left = dao.observeSearchHistories().first()
        // Each remaining history is reduced to the code of its origin route; routes are cast to
        // SearchHistoryRouteEntity to read their direction and code.
        assertEquals(listOf("BVA"), left.map { (it.routes.first { route -> (route as SearchHistoryRouteEntity).direction == RouteDirection.ORIGIN } as SearchHistoryRouteEntity).iataCode })
        database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM searchHistoryRoutes").use { routes ->
            routes.moveToFirst()
            // The two rows are the BVA search's origin and destination, so the dropped searches'
            // routes were deleted with them.
            assertEquals(2, routes.getInt(0))
        }
    }
}
