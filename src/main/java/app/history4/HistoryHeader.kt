/*
 * A header row keyed by its HistorySection. Its title is the lowercased enum name, e.g. THIS_WEEK
 * gives "this_week".
 */
package app.history4

import app.history5.HistorySection
import app.itemlist.BaseItem

/** The history list's section title: the date section of the searches below it. */
data class HistoryHeader(val section: HistorySection) : BaseItem {
    /** The section's key, as the analytics report it. */
    val title: String
        get() = section.name.lowercase()

    /**
     * The section's string-resource id serves as the row id.
     */
    override fun getItemId(): Int = section.label

    override fun getItemType(): Int = HistoryType.HEADER.ordinal
}
