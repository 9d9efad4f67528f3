/*
 * As a Callable, the lookup runs on whatever executor or scheduler the caller picks; it only reads
 * the cache and never alters or evicts entries.
 */
package app.flights.callable

import app.cache.flights.CacheHit
import app.cache.flights.CacheIntervalValue
import app.cache.flights.CacheKey
import app.cache.flights.CacheMiss
import app.cache.flights.CachePartiallyHit
import app.cache.flights.CacheResult
import app.cache.flights.FlightsDetailsCache
import app.commons.flighttype.DateInterval
import com.dravarel.discovery.entity.Route
import com.dravarel.discovery.entity.search.FlightsPerDayRequest
import com.dravarel.discovery.entity.settings.DateRange
import java.util.SortedMap
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

/**
 * Looks a per-day request up in the flight-details cache. A fresh cached interval that holds the
 * request's first day gives a hit when it also holds the last day, else a partial hit with the days
 * still missing; anything else is a miss. An entry is fresh for the cache's TTL in minutes.
 */
class FlightsDetailsCacheCallable(
    private val id: Int,
    private val cache: FlightsDetailsCache,
    private val request: FlightsPerDayRequest,
) : Callable<CacheResult> {

    @Suppress("UNCHECKED_CAST")
    override fun call(): CacheResult {
        val key = CacheKey(Route(request.departureAirportsIataCode, request.arrivalAirportsIataCode), request.currencyCode)
        // The key pairs route and currency, so the same route in another currency is a separate
        // miss.
        val intervals = cache.entries[key] as SortedMap<DateInterval, CacheIntervalValue>? ?: return CacheMiss.INSTANCE
        // The store holds minutes as an Int: 30 becomes 1,800,000,000,000 nanoseconds; timestamps
        // must come from System.nanoTime for the comparison below to hold.
        val ttl = TimeUnit.MINUTES.toNanos((cache.cacheStore.value as Int).toLong())
        val wanted = FlightsDetailsCache.toCacheRange(request.dateRange)
        // Intervals are tried in the sorted map's key order and the first match wins; stale ones
        // are skipped, not removed.
        val (interval, value) = intervals.entries.firstOrNull { (interval, value) ->
            System.nanoTime() - value.timestamp < ttl && interval.start <= wanted.start && wanted.start <= interval.end
        } ?: return CacheMiss.INSTANCE
        if (wanted.end <= interval.end) {
            return CacheHit(FlightsDetailsCache.sliceDays(value.items, request.dateRange))
        }
        // Example: cached days 1 to 10 and requested days 5 to 20 give days 5 to 10, with 11 to 20
        // still to load.
        val lastCached = FlightsDetailsCache.toDateRange(interval).endDate
        return CachePartiallyHit(
            FlightsDetailsCache.sliceDays(value.items, DateRange(request.dateRange.startDate, lastCached)),
            DateRange(lastCached.plusDays(1), request.dateRange.endDate),
        )
    }
}
