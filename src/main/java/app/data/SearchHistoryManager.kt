package app.data

import android.os.CancellationSignal
import app.coroutines.ListProcessor
import app.history.SearchHistoryRouteEntity
import app.history.SearchHistoryWithRoutes
import app.history.toSearchHistory
import persistence.SqlStatement
import support.RoomCoroutines
import task.DatabaseTask

abstract class SearchHistoryManager : ListProcessor {

    /**
     * Refreshes the date of a stored search equal to [history], or inserts [history] with its routes.
     */
    suspend fun insertOrUpdate(history: SearchHistoryWithRoutes) {
        val searchHistory = history.searchHistory
        val pax = searchHistory.paxDto
        // This only works for SearchHistoryDaoImpl; any other subclass fails here with
        // ClassCastException.
        val dao = this as SearchHistoryDaoImpl
        // Five placeholders, bound below with 1-based indexes; adding a filter means raising the
        // count too.
        val query = SqlStatement.acquire(
            5,
            "SELECT * FROM searchHistories WHERE adult =? AND teen =? AND child =? AND infant =? AND isReturnFlight =? ORDER BY date DESC"
        )
        query.bindLong(1, pax.adult.toLong())
        query.bindLong(2, pax.teen.toLong())
        query.bindLong(3, pax.child.toLong())
        query.bindLong(4, pax.infant.toLong())
        // The flag is stored as an integer, so true binds 1 and false binds 0.
        query.bindLong(5, if (searchHistory.returnFlight) 1L else 0L)
        val signal = CancellationSignal()
        val storedHistories: List<SearchHistoryWithRoutes> =
            RoomCoroutines.execute(dao.database, true, signal, SearchHistoryQuery(dao, query))

        // Results are ordered newest first, so when several match, the most recent one is
        // refreshed.
        val match = storedHistories.firstOrNull { it.toSearchHistory() == history.toSearchHistory() }
        if (match != null) {
            // Only the date changes; the stored routes stay as they are and the incoming routes
            // are dropped.
            val updated = match.searchHistory.copy(date = history.searchHistory.date)
            RoomCoroutines.execute(dao.database, SearchHistoryWriter(dao, updated, 0))
            return
        }

        // The history row must be written first because its generated id becomes the parent id of
        // every route.
        val newId = (RoomCoroutines.execute(dao.database, SearchHistoryWriter(dao, history.searchHistory, 1)) as Long).toInt()
        val routes = history.routes.map {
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
        RoomCoroutines.execute(dao.database, DatabaseTask(11, dao, routes))
    }
}
