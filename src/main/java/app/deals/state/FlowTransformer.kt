/*
 * Adapts one upstream value to a Flow and picks, by type, how its collection is turned into
 * emissions. Types 0, 2 and 3 wrap the downstream collector in a HistorySearchCollector with
 * collector types 0, 1 and 2, so the numbering differs for 2 and 3. Type 1 combines an array of
 * flows, and any other type hands collection to t_2. Each collect call builds new wrappers, so
 * separate collections share no state.
 */
package app.deals.state

import app.history5.SearchHistoryRepository
import app.history4.HistoryViewModel

import com.dravarel.discovery.entity.history.HistoryData

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

import wd.t_2

/**
 * Flow whose collection is routed through the transformation selected by [type].
 */
class FlowTransformer(
    @JvmField val type: Int,
    @JvmField val upstream: Any?,
    @JvmField val target: Any?
) : Flow<Any?> {

    /**
     * Every cast is unchecked, so a wrong upstream or target type fails with ClassCastException
     * only when collection starts, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (type) {
            0 -> (upstream as Flow<Boolean>).collect(HistorySearchCollector(collector, target as SnackbarParams, 0))
            1 -> {
                val flows = upstream as Array<Flow<Any?>>
                // combine emits only after every flow has emitted once, then on each later
                // emission, passing the latest values in array order.
                combine(*flows, transform = target as suspend (Array<Any?>) -> Any?).collect(collector)
            }
            2 -> (upstream as Flow<List<HistoryData>>).collect(HistorySearchCollector(collector, target as HistoryViewModel, 1))
            3 -> (upstream as Flow<List<HistoryData>>).collect(HistorySearchCollector(collector, target as SearchHistoryRepository, 2))
            else -> (upstream as Flow<Any?>).collect(t_2(Ref.BooleanRef(), collector, target as (Any?, Any?) -> Any?))
        }
    }
}
