package permission

import kotlinx.coroutines.flow.Flow

/**
 * The home sheet's pages (information card, recent searches and their header, deals): one combined
 * item list per change of any section. The home view model collects it.
 */
interface LocationPermission {
    fun observePages(): Flow<List<Any?>>
}
