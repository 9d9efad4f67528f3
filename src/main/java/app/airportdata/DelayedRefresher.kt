/*
 * Saves a search stamped 90 days before the current moment, then refreshes price alerts. Both
 * calls run in sequence inside one suspend function, so the price refresh starts only after
 * saveSearch has returned.
 */
package app.airportdata

import app.airports.SearchHistoryRepository
import app.pricealerts.data.PriceAlertsRepository
import org.threeten.bp.Clock
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.Instant

class DelayedRefresher(
        private val searchHistoryRepository: SearchHistoryRepository,
        private val priceAlertsRepository: PriceAlertsRepository,
) {
    suspend fun runAfterDelay() {
            // the moment 90 days before now, in the clock's zone
            val clock = Clock.systemDefaultZone()
            val now = OffsetDateTime.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), clock.zone)
            now.plusDays(-90L)
                    .let { searchHistoryRepository.saveSearch(it) }

            priceAlertsRepository.refreshPrices()
    }
}
