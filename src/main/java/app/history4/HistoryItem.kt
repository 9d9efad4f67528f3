/*
 * Lets the list and its holders read the stored search behind any history row.
 */
package app.history4

import app.itemlist.BaseItem
import com.dravarel.discovery.entity.history.HistoryData

/** A row of the history list that stands for one stored search. */
interface HistoryItem : BaseItem {
    val entry: HistoryData
}
