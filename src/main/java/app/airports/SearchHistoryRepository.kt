package app.airports

import app.data.SearchHistoryManager
import app.history.SearchLocationMapper
import com.dravarel.discovery.entity.SearchHistory.Location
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
        excludeAirportCodes: List<String>,
        excludeCountryCodes: List<String>,
        direction: RouteDirection,
        countries: List<String>,
        limit: Int
    ): List<Location?> {
        // Rows are grouped by historyId, so the list may hold fewer locations than limit
        // rows.
        return searchHistoryDao.queryRecentRoutes(
            excludeAirportCodes,
            excludeCountryCodes,
            direction,
            countries, limit
        ).groupBy { it.historyId }
            .map { (_, routes) ->
                SearchLocationMapper.toLocation(routes, null)
            }
    }

}
