package app.sources

import app.coroutines.CoroutineDispatchers
import app.recommendations.items.ListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import permission.LocationPermission

/**
 * The home sheet's pages from its sections, each a flow of items: one list of every section's
 * latest items per change of any of them, in section order and then in the order within it.
 */
class MultiSource(
    private val sections: Set<*>,
    private val dispatchers: CoroutineDispatchers
) : LocationPermission {

    @Suppress("UNCHECKED_CAST")
    override fun observePages(): Flow<List<Any?>> =
        combine(sections.map { it as Flow<List<Any?>> }) { parts ->
            parts.flatMap { it }.sortedBy { item ->
                if (item is ListItem) item.getSection().order + item.inSectionOrder else Int.MAX_VALUE
            }
        }.flowOn(dispatchers.io)
}
