package app.history4

import app.itemlist.BaseItem

/** The history list's section title (the date of the searches below it). */
data class HistoryHeader(val title: String) : BaseItem {
    override fun getItemId(): Int = title.hashCode()

    override fun getItemType(): Int = HistoryType.HEADER.ordinal
}
