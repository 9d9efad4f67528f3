package app.airports

import app.data.SearchHistoryManager
import app.history.toLocation
import com.dravarel.discovery.entity.RouteDirection

class SearchHistoryRepository(private val searchHistoryDao: SearchHistoryManager) {

    suspend fun saveSearch(entry: org.threeten.bp.OffsetDateTime) {
        // Expired history is deleted before saving, so the new entry is never among the rows
        // removed.
        searchHistoryDao.deleteExpiredHistories(org.threeten.bp.LocalDate.now())
        searchHistoryDao.saveSearchRoute(entry)
    }

    // Routes of the same search history entry form one location
    suspend fun queryRecentRoutes(
        acceptedRoutes: List<String>,
        destinationsAirports: List<String>,
        direction: RouteDirection,
        restrictedRoutes: ArrayList<String>,
        maxResults: Int
    ): List<Location?> {
        // Rows are grouped by historyId, so the list may hold fewer locations than maxResults
        // rows.
        return searchHistoryDao.queryRecentRoutes(
            acceptedRoutes,
            destinationsAirports,
            direction,
            restrictedRoutes, maxResults
        ).groupBy { it.historyId }
            .map { (_, routes) ->
                routes.toLocation(null)
            }
    }

}
