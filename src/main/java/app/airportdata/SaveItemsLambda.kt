/*
 * A suspend callable that passes its fixed airport list to refreshAll on the updater's local
 * origins repository. The scope argument is unused.
 */
package app.airportdata

import com.dravarel.discovery.entity.Airport
import kotlinx.coroutines.CoroutineScope

class SaveItemsLambda(
        private val updater: UpdateLocalDatabase,
        private val items: List<Airport>,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        updater.localOriginsRepository.refreshAll(items)
    }
}
