/*
 * Turns upstream values into the item lists a list screen draws, with type choosing the mapping.
 * Type 0 maps a flag to an information card or nothing, type 1 groups history entries under date
 * headers, and type 2 builds a short search-history block. Any other type emits
 * SharingCommand.START once. Each mapped list goes to collector, and context must hold whatever
 * object the chosen type casts it to.
 */
package app.deals.state

import app.bundle.filter.DestinationCommand
import app.history5.SearchHistoryRepository
import app.history5.HistoryEntry
import app.history5.HistoryHeader
import app.history5.HistorySection
import app.history4.HistoryViewModel
import app.recommendations.items.ButtonAction
import app.recommendations.items.HeaderItem
import app.recommendations.items.HistoryItem
import app.recommendations.items.InformationItem
import app.recommendations.items.Section

import com.dravarel.discovery.R
import com.dravarel.discovery.entity.history.HistoryData

import org.threeten.bp.Clock
import org.threeten.bp.ZoneOffset
import org.threeten.bp.LocalDateTime

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/**
 * Maps each upstream value in the way selected by [type] and passes the result on to [collector].
 */
class HistorySearchCollector(
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val context: Any?,
    @JvmField val type: Int
) : FlowCollector<Any?> {

    /**
     * Index 0 never emits. The first index above 0 sets the shared flag and emits START, and later
     * calls do nothing while the flag stays true.
     */
    suspend fun emitStartIfFirst(index: Int) {
        if (index > 0) {
            context as Ref.BooleanRef
            if (!context.element) {
                context.element = true
                collector.emit(SharingCommand.START)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val result = when (type) {
            // A true flag yields a single-item list built from two string resources, and false
            // yields an empty list, so downstream still receives a value.
            0 -> if (value as Boolean) {
                context as SnackbarParams
                val title = context.context.getString(R.string.information_title)
                val content = context.context.getString(R.string.information_content)
                listOf(InformationItem(title, content))
            } else {
                emptyList<Any>()
            }
            1 -> {
                value as List<HistoryData>
                context as HistoryViewModel
                val visible = context.priceAlertsEnabled.isEnabled()
                val items = value.map { HistoryEntry(it, visible) }
                // groupBy keeps sections in the order their first entry appears. An entry from ten
                // days ago followed by one from today puts the LAST_WEEK header first.
                items.groupBy {
                    // today is read again for each entry and in UTC, so the section borders move
                    // with the clock.
                    val today = LocalDateTime.now(Clock.system(ZoneOffset.UTC))
                    // A history entry with a null date throws here.
                    val date = it.data.searchHistory.date.value!!
                    when {
                        // Both range ends are inclusive, and this test runs first, so an entry
                        // dated exactly seven days ago lands in THIS_WEEK rather than LAST_WEEK.
                        date.compareTo(today.minusDays(7L)) > -1 && date.compareTo(today) < 1 -> HistorySection.THIS_WEEK
                        date.compareTo(today.minusDays(14L)) > -1 && date.compareTo(today.minusDays(7L)) < 1 -> HistorySection.LAST_WEEK
                        else -> HistorySection.PREVIOUS
                    }
                }.flatMap { section -> listOf(HistoryHeader(section.key)) + section.value }.toList()
            }
            2 -> {
                value as List<HistoryData>
                // An empty history emits an empty list, with no header.
                if (value.isEmpty()) emptyList<Any>()
                else {
                    context as SearchHistoryRepository
                    val visibleRemove = context.isPriceAlertsEnabled.isEnabled()
                    // The header is order 0 in its section, so the searches follow it from 1.
                    val histories = value.mapIndexed { index, historyData -> HistoryItem(historyData, visibleRemove, index + 1) }
                    val headerButtonAction = ButtonAction(DestinationCommand)
                    // The header gets its button only when some searches are hidden. Five searches
                    // give items 1 to 3 plus an actionable header, and two give both items plus a
                    // header with a null action.
                    val displayAction = histories.size.takeIf { it > 3 }?.let { headerButtonAction }
                    // The header is placed after the items in the list even though its order is 0.
                    histories.take(3) + listOf(HeaderItem(R.string.continue_search, displayAction, Section.HISTORIES, 0))
                }
            }
            else -> return emitStartIfFirst((value as Number).toInt())
        }
        collector.emit(result)
    }
}
