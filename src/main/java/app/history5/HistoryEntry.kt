/*
 * A history row backed by one HistoryData, which entry returns.
 */
package app.history5

import app.history4.HistoryItem
import app.history4.HistoryType
import com.dravarel.discovery.entity.history.HistoryData

/** A stored search in the history list; [priceAlertsVisible] tells whether the row offers price alerts. */
data class HistoryEntry(val data: HistoryData, val priceAlertsVisible: Boolean) : HistoryItem {
    override val entry: HistoryData
        get() = data

    /**
     * Equal data gives equal ids, so priceAlertsVisible alone never changes a row's id.
     */
    override fun getItemId(): Int = data.hashCode()

    override fun getItemType(): Int = HistoryType.ITEM.ordinal
}
