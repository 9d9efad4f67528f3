/*
 * Saves the same search twice with different dates through the search history DAO, then reads the
 * histories back through the local source. The second save must update the stored search rather
 * than add another. So exactly one history remains, carrying the later date. Its origin and
 * destination are mapped from the two route rows into an airport and a country.
 */
package app.storage

import javax.inject.Provider
import app.history.PaxDto
import app.history.SearchHistoryEntity
import app.history.SearchHistoryRouteEntity
import app.history.SearchHistoryWithRoutes
import app.history.TripDatesDto
import app.history.TripLengthDto
import com.dravarel.discovery.dataaccess.database.local.LocalDatabase
import com.dravarel.discovery.entity.RouteDirection
import com.dravarel.discovery.entity.SearchHistory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

@RunWith(RobolectricTestRunner::class)
class SearchHistoryLocalSourceTest {

    /**
     * Every call builds the same search, trip dates, passengers, lengths and routes alike,
     * differing only in its date.
     */
    private fun search(date: OffsetDateTime) = SearchHistoryWithRoutes(
        SearchHistoryEntity(
            0, date, true, TripDatesDto(LocalDate.of(2024, 6, 1), LocalDate.of(2024, 6, 30)),
            PaxDto(2, 0, 1, 0), TripLengthDto(3, 7), null
        ),
        arrayListOf(
            SearchHistoryRouteEntity(RouteDirection.ORIGIN, iataCode = "DUB"),
            SearchHistoryRouteEntity(RouteDirection.DESTINATION, countryCode = "es"),
        )
    )

    @Test
    fun savedSearchIsReadBackWithItsRoutesAndSavedAgainOnlyRefreshesItsDate() = runBlocking {
        // Built as the app builds it (app.di.ProviderFactory, case 4).
        val database = app.di.ProviderFactory(null, Provider { RuntimeEnvironment.getApplication() }, 4).get() as LocalDatabase
        val dao = database.searchHistoryManager()
        // 09:30 at +02:00 is 07:30 UTC on 2 May, which is later in absolute time than 10:00 UTC on
        // 1 May.
        val later = OffsetDateTime.of(2024, 5, 2, 9, 30, 0, 0, ZoneOffset.ofHours(2))
        dao.insertOrUpdate(search(OffsetDateTime.of(2024, 5, 1, 10, 0, 0, 0, ZoneOffset.UTC)))
        dao.insertOrUpdate(search(later))

        // first() takes the list the flow currently emits and then stops collecting.
        val histories = SearchHistoryLocalSource(dao).observeSearchHistories().first()

        assertEquals(1, histories.size)
        // The stored date is compared with its offset, so the row must carry the second date
        // exactly as given.
        assertEquals(later, histories[0].date)
        assertEquals(SearchHistory.Location.Airport("DUB"), histories[0].origin)
        assertEquals(SearchHistory.Location.Country("es"), histories[0].destination)
    }
}
