/*
 * A sealed row type with one case, which wraps a HistoryData.
 */
package app.history5

import com.dravarel.discovery.entity.history.HistoryData

/** A row of the recent searches on the home screen. */
sealed class SearchHistoryItem5 {
    data class Internal(val history: HistoryData) : SearchHistoryItem5()
}
