/*
 * Returns the cached token pair unless forced or none is cached, otherwise fetches a fresh pair
 * and stores it in the cache.
 */
package app.firebase

import kotlinx.coroutines.withTimeout

class FirebaseDataLoader(private val firebaseDataCache: FirebaseDataCache) {

    suspend fun getData(force: Boolean): PriceAlertsToken {
        return if (force) fetchData() else firebaseDataCache.value ?: fetchData()
    }

    suspend fun fetchData(): PriceAlertsToken {
        // Past 20,000 ms withTimeout throws, so the cache keeps its old value.
        val refreshed = withTimeout(20_000) { FirebaseDataFetcher().fetch(this) }

        synchronized(firebaseDataCache) {
            firebaseDataCache.value = refreshed
        }

        return refreshed
    }
}
