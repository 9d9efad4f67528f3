package app.airportdata

import app.airports.SearchHistoryRepository
import app.firebase.PriceAlertsRepository
import fe.b_2
import fe.f0_2
import fe.g_2

/**
 * Saves a search stamped ninety days back, then refreshes the price alerts.
 */
class DelayedRefresher(
        private val searchHistoryRepository: SearchHistoryRepository,
        private val priceAlertsRepository: PriceAlertsRepository,
) {
    suspend fun runAfterDelay() {
            // the moment 90 days before now, in the clock's zone
            val clock = b_2.a()
            val now = f0_2.i(g_2.i(System.currentTimeMillis()), clock.b)
            now.l(now.b.r(-90L))
                    .let { searchHistoryRepository.saveSearch(it) }

            // Runs only after the history save returns.
            priceAlertsRepository.refreshPrices()
    }
}
