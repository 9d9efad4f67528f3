/*
 * Merges the flows of the injected action sources into one page list, collected on the io
 * dispatcher.
 */
package permission

import app.coroutines.CoroutineDispatchers
import app.recommendations.items.ActionSource
import app.recommendations.items.CombineListsLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

/**
 * The home sheet's pages: the items of every source (information card, recent searches with their
 * header, deals), combined into one list in section order whenever any source changes. The home
 * view model collects it.
 */
class LocationPermission(
    private val sources: Set<@JvmSuppressWildcards ActionSource>,
    private val dispatchers: CoroutineDispatchers,
) {
    /**
     * combine emits only after every source has emitted once, then again on each change; the lists
     * come in the set's iteration order, and flowOn moves collection and merging onto io.
     */
    @Suppress("UNCHECKED_CAST")
    fun observePages(): Flow<List<Any?>> =
        combine(sources.map { it.action as Flow<List<Any?>> }) { lists -> CombineListsLambda()(lists) }
            .flowOn(dispatchers.io)
}
