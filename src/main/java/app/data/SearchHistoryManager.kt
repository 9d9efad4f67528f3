package app.data

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.coroutines.ListProcessor
import app.history.SearchHistoryRouteEntity
import app.history.SearchHistoryWithRoutes
import app.history.SearchHistoryEntity
import app.history.SearchHistoryMapper
import com.dravarel.discovery.entity.RouteDirection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import task.DatabaseTask

abstract class SearchHistoryManager : ListProcessor {

    /** Every stored search with its routes, newest first, again on each change. */
    abstract fun observeSearchHistories(): Flow<List<SearchHistoryWithRoutes>>

    /**
     * Refreshes the date of a stored search equal to [history], or inserts [history] with its routes.
     */
    suspend fun insertOrUpdate(history: SearchHistoryWithRoutes) {
        val searchHistory = history.searchHistory
        val pax = searchHistory.paxDto
        // This only works for SearchHistoryRouteDao; any other subclass fails here with
        // ClassCastException.
        val dao = this as SearchHistoryRouteDao
        // Five placeholders, bound below with 1-based indexes; adding a filter means raising the
        // count too.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM searchHistories WHERE adult =? AND teen =? AND child =? AND infant =? AND isReturnFlight =? ORDER BY date DESC",
            5
        )
        query.bindLong(1, pax.adult.toLong())
        query.bindLong(2, pax.teen.toLong())
        query.bindLong(3, pax.child.toLong())
        query.bindLong(4, pax.infant.toLong())
        // The flag is stored as an integer, so true binds 1 and false binds 0.
        query.bindLong(5, if (searchHistory.isReturnFlight) 1L else 0L)
        val signal = CancellationSignal()
        @Suppress("UNCHECKED_CAST")
        val storedHistories =
            CoroutinesRoom.execute(dao.database, true, signal, SearchHistoryQueryCallable2(dao, query)) as List<SearchHistoryWithRoutes>

        // Results are ordered newest first, so when several match, the most recent one is
        // refreshed.
        val match = storedHistories.firstOrNull { SearchHistoryMapper.toSearchHistory(it) == SearchHistoryMapper.toSearchHistory(history) }
        if (match != null) {
            // Only the date changes; the stored routes stay as they are and the incoming routes
            // are dropped.
            val stored = match.searchHistory
            val updated = SearchHistoryEntity(stored.id, history.searchHistory.date, stored.isReturnFlight, stored.tripDatesDto, stored.paxDto, stored.tripLengthDto, stored.destinationRegionContext)
            CoroutinesRoom.execute(dao.database, true, InsertTaskCallable(dao, updated, 0))
            return
        }

        // The history row must be written first because its generated id becomes the parent id of
        // every route.
        val newId = (CoroutinesRoom.execute(dao.database, true, InsertTaskCallable(dao, history.searchHistory, 1)) as Long).toInt()
        val routes = history.routes.map {
            it as SearchHistoryRouteEntity
            SearchHistoryRouteEntity(
                it.id,
                newId,
                it.direction,
                it.countryCode,
                it.iataCode,
                it.recommendationDescription,
            )
        }
        // Each route keeps its own id but is re-pointed at newId, whatever parent id it carried
        // before.
        CoroutinesRoom.execute(dao.database, true, DatabaseTask(11, dao, routes))
    }

    /** Deletes the searches whose departure date lies before [today], with their routes. */
    suspend fun deleteExpiredHistories(today: LocalDate) =
        deleteHistories { it.searchHistory.tripDatesDto.departureDate?.isBefore(today) == true }

    /** Deletes the searches made before [date], with their routes. */
    suspend fun saveSearchRoute(date: OffsetDateTime) = deleteHistories { it.searchHistory.date.isBefore(date) }

    /**
     * Deletes the searches with a route to an airport or a country that the local airports and
     * countries tables no longer hold, with their routes.
     */
    suspend fun deleteOutdated() {
        val dao = this as SearchHistoryRouteDao
        withContext(Dispatchers.IO) {
            dao.database.runInTransaction {
                val database = dao.database.openHelper.writableDatabase
                database.execSQL(
                    "DELETE FROM searchHistories WHERE id IN (SELECT historyId FROM searchHistoryRoutes " +
                        "WHERE iataCode NOT IN (SELECT iataCode FROM airports) OR countryCode NOT IN (SELECT countryCode FROM countries))"
                )
                database.execSQL("DELETE FROM searchHistoryRoutes WHERE historyId NOT IN (SELECT id FROM searchHistories)")
            }
        }
    }

    private suspend fun deleteHistories(expired: (SearchHistoryWithRoutes) -> Boolean) {
        val ids = observeSearchHistories().first().filter(expired).map<SearchHistoryWithRoutes, Any> { it.searchHistory.id }
        if (ids.isEmpty()) return
        val dao = this as SearchHistoryRouteDao
        val marks = ids.joinToString(",") { "?" }
        withContext(Dispatchers.IO) {
            dao.database.runInTransaction {
                val database = dao.database.openHelper.writableDatabase
                database.execSQL("DELETE FROM searchHistoryRoutes WHERE historyId IN ($marks)", ids.toTypedArray())
                database.execSQL("DELETE FROM searchHistories WHERE id IN ($marks)", ids.toTypedArray())
            }
        }
    }

    /**
     * The routes in [direction] of the newest [limit] searches that lead to one of the
     * [acceptedAirports] or [acceptedCountries], leaving out those to a code in [restricted].
     */
    suspend fun queryRecentRoutes(
        acceptedAirports: List<String>,
        acceptedCountries: List<String>,
        direction: RouteDirection,
        restricted: List<String>,
        limit: Int,
    ): List<SearchHistoryRouteEntity> = observeSearchHistories().first()
        .map { history ->
            history.routes.map { it as SearchHistoryRouteEntity }.filter { route ->
                route.direction == direction &&
                    (route.iataCode in acceptedAirports || route.countryCode in acceptedCountries) &&
                    route.iataCode !in restricted && route.countryCode !in restricted
            }
        }
        .filter { it.isNotEmpty() }
        .take(limit)
        .flatten()
}
