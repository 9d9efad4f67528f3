/*
 * Packs several PriceChart callbacks into one function object chosen by kind. Kinds 0, 1, 2 and
 * any kind outside 0–6 act on the chart and return Unit, 3 and 5 return Booleans, 4 returns a Pair
 * and 6 returns a bar's item. Each kind casts its input, so a wrong input type throws. Highlights
 * go through view holders found by adapter position, so bars that are off screen are left
 * unchanged.
 */
package app.chart

import app.databinding.ChartItemBindingBase
import app.flightitem.LoadDirection
import com.dravarel.discovery.app.ui.pricechart.PriceChart
import kotlin.jvm.internal.Lambda

class PriceChartLambda(
    val chart: PriceChart,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    @Suppress("LongMethod", "UNCHECKED_CAST")
    override fun invoke(core: Any?): Any? = when (kind) {
        0 -> {
            showHighlight(core as HighlightModel)
            Unit
        }

        1 -> {
            selectBar(core as Int?)
            Unit
        }

        2 -> {
            snapTo(core as Pair<Int, Int>)
            Unit
        }

        3 -> {
            val event = core as RecyclerState
            // This is true only while no INITIAL load subscription is registered and the scroll
            // state equals 2.
            chart.subscriptions.containsKey(LoadDirection.INITIAL).not() && event.scrollState == 2
        }

        // Clamps the scrolled position into the selectable range, -1 when it is already inside
        4 -> {
            val event = core as RecyclerState
            val last = chart.lastPriceItemIndex
            val position = event.currentPosition
            // For example, with first index 2 and last index 10, position 12 gives (12, 10),
            // position 1 gives (1, 2) and position 5 gives (5, -1).
            val target = if (position > last) {
                chart.lastPriceItemIndex
            } else if (position < chart.firstPriceItemIndex) {
                chart.firstPriceItemIndex
            } else {
                -1
            }
            Pair(position, target)
        }

        5 -> {
            val position = core as Int
            (chart.adapter.items[position] as ChartBarItem).item is PriceItem
        }

        6 -> {
            val position = core as Int
            (chart.adapter.items[position] as ChartBarItem).item
        }

        else -> {
            moveHighlight(core as Int)
            Unit
        }
    }

    private fun showHighlight(core: HighlightModel) {
        val rPos = core.newSelectedPos
        val barItem = chart.adapter.items[rPos] as ChartBarItem

        chart.changePrice(barItem)
        // Unhighlighting the previous bar before highlighting the new one leaves the bar
        // highlighted when both positions are equal.
        setHighlighted(core.prevSelectedPos, false)
        setHighlighted(rPos, true)
    }

    private fun selectBar(core: Int?) {
        // A null position throws here. Locked bars shake and are reported, price and loading bars
        // are selected, and any other item is ignored.
        val barItem = chart.adapter.items[core!!] as ChartBarItem
        when (val item = barItem.item) {
            is LockItem -> {
                chart.startShakingAnimation()
                chart.errorPositionsSubject.onNext(item)
            }

            is PriceItem, is LoadingItem -> {
                chart.barDecoration.setItemSelected(core, true)
            }
        }
    }

    private fun snapTo(core: Pair<Int, Int>) {
        val (start, end) = core
        val snapHelper = chart.barDecoration
        val recyclerView = snapHelper.recyclerView
        // When the target bar is laid out, it scrolls by the snap helper's own distance to that
        // bar; otherwise j receives the offset end minus start.
        if (recyclerView != null) {
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(end)
            if (viewHolder != null) {
                val layoutManager = recyclerView.layoutManager
                if (layoutManager != null) {
                    val distance = snapHelper.calculateDistanceToFinalSnap(layoutManager, viewHolder.itemView)!!
                    recyclerView.smoothScrollBy(distance[0], distance[1])
                }
            } else {
                snapHelper.j(recyclerView, true, end - start)
            }
        }
        // The item at start is reported whether or not a scroll happened, even when the
        // RecyclerView is null.
        val barItem = chart.adapter.items[start] as ChartBarItem
        chart.errorPositionsSubject.onNext(barItem.item)
    }

    // Unhighlights the bar before the given position and highlights the one at it
    private fun moveHighlight(position: Int) {
        val recyclerView = chart.recyclerView
        val previousHolder = recyclerView.findViewHolderForAdapterPosition(position - 1) as? ChartBarViewHolder
        if (previousHolder != null) {
            val bar = (previousHolder.binding as ChartItemBindingBase).chartBar
            bar.animateStateChange(false, bar.isEnabled)
        }
        val currentHolder = recyclerView.findViewHolderForAdapterPosition(position) as? ChartBarViewHolder
        if (currentHolder != null) {
            val bar = (currentHolder.binding as ChartItemBindingBase).chartBar
            bar.animateStateChange(true, bar.isEnabled)
        }
    }

    private fun setHighlighted(position: Int, highlighted: Boolean) {
        val bar = ((chart.recyclerView.findViewHolderForAdapterPosition(position) as? ChartBarViewHolder)?.binding as ChartItemBindingBase?)?.chartBar
        bar?.animateStateChange(highlighted, bar.isEnabled)
    }
}
