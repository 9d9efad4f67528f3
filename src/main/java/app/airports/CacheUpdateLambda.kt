/*
 * Turns flight-per-day data into cache reads, price conversions or cache writes, with `caseId`
 * choosing which one a given instance does. Case 0 takes a `CacheResult` and returns a `Single` of
 * days, fetching from the repository only what the cache lacks. Case 1 returns a new list with
 * each price passed through `calculatePrice`. Any other id writes the list into
 * `repository.flightsDetailsCache.entries`. That map is keyed by route and currency, and each key
 * holds a sorted map of date intervals to cached days, which the write splits where intervals
 * overlap and merges where one ends just before the next begins.
 */
package app.airports

import app.cache.flights.CacheHit
import app.cache.flights.CacheIntervalValue
import app.cache.flights.CacheKey
import app.cache.flights.CacheMiss
import app.cache.flights.CachePartiallyHit
import app.cache.flights.CacheResult
import app.cache.flights.FlightsDetailsCache
import app.commons.flighttype.DateInterval as CacheInterval
import app.commons.flighttype.Timestamp
import com.dravarel.discovery.entity.CheapestFlightDay
import com.dravarel.discovery.entity.Route
import com.dravarel.discovery.entity.search.FlightsPerDayRequest
import io.reactivex.Single
import timber.log.Timber

internal class CacheUpdateLambda(
    private val repository: FlightsPerDayRepository,
    private val request: FlightsPerDayRequest,
    private val caseId: Int,
) : Function1<Any?, Any> {

    /**
     * The argument is cast according to `caseId`, so passing the wrong type for the chosen case
     * throws `ClassCastException`.
     */
    override fun invoke(arg: Any?): Any = when (caseId) {
        0 -> {
            val answer = arg as CacheResult
            when (answer) {
                is CacheHit -> Single.just(answer.items)
                is CacheMiss -> FlightsPerDayRepository.getCheapestPerDayFlights(
                    repository,
                    request,
                    FlightsPerDayRepository.formatDate(request.dateRange.startDate),
                    FlightsPerDayRepository.formatDate(request.dateRange.endDate)
                )
                else -> {
                    // Only the missing part of the range is requested
                    val missingRange = (answer as CachePartiallyHit).missedDateRange
                    // The cached items come first and the fetched days are appended after them,
                    // without re-sorting.
                    FlightsPerDayRepository.getCheapestPerDayFlights(
                        repository,
                        request,
                        FlightsPerDayRepository.formatDate(missingRange.startDate),
                        FlightsPerDayRepository.formatDate(missingRange.endDate)
                    ).map { fetched -> answer.items + (fetched as List<*>) }
                }
            }
        }

        // Days without a price keep a null price, and `copy` leaves every other field unchanged.
        1 -> (arg as List<CheapestFlightDay>).map { day ->
            day.copy(price = day.price?.let {
                repository.calculatePrice(
                    it,
                    request.paxSettings,
                    request.currencyCode
                )
            })
        }

        else -> {
            val newFlights = arg as List<CheapestFlightDay>
            // An empty list leaves the cache untouched, but the branch still returns `Unit`.
            if (newFlights.isNotEmpty()) repository.flightsDetailsCache.apply {
                // Sort flights ascending by date
                val sortedFlightList = newFlights.sortedBy { it.day }
                // The currency is part of the key, so the same route in two currencies is cached
                // separately.
                val key = CacheKey(
                    Route(request.departureAirportsIataCode, request.arrivalAirportsIataCode),
                    request.currencyCode
                )
                // Calls first() and last() on a non-empty flight list; the interval
                // spans the earliest to the latest day.
                val interval = CacheInterval(
                    androidx.work.k0_2.n0(sortedFlightList.first().day),
                    androidx.work.k0_2.n0(sortedFlightList.last().day)
                )

                // This is null the first time a route and currency pair is seen, which sends
                // control to the branch that creates a fresh map.
                val cachedIntervals = entries[key] as java.util.SortedMap<CacheInterval, CacheIntervalValue>?
                if (cachedIntervals != null) {
                    cachedIntervals.apply {
                        // The new interval is stored first, so an existing entry with an equal
                        // interval is replaced, and the entry is stamped with the current
                        // `nanoTime`.
                        put(interval, CacheIntervalValue(sortedFlightList, System.nanoTime()))

                        if (entries.asSequence().any { interval.intersect(it.key) != null }) {
                            fun convertOverlappingIntervalsToContinue(
                                requestInterval: CacheInterval
                            ) {
                                // The new interval itself is excluded, so only older entries that
                                // intersect it are rewritten.
                                val overlappingIntervals = filter { (candidate, _) ->
                                    requestInterval != candidate && requestInterval.intersect(candidate) != null
                                }

                                // Overlapping entries are removed before their remainders are put
                                // back, so no stored interval still covers days the new entry
                                // holds.
                                overlappingIntervals.entries.forEach { this.remove(it.key) }
                                val newOverlapEntries = overlappingIntervals.flatMap { (prevInterval, previousValue) ->
                                    val intersection =
                                        requireNotNull(requestInterval.intersect(prevInterval)) { "Must overlap" }
                                    // Each piece that `subtract` returns becomes its own entry,
                                    // holding only the old days that fall within that piece.
                                    val continuation = prevInterval.subtract(intersection) as List<CacheInterval>
                                    continuation.map {
                                        Triple(
                                            it, FlightsDetailsCache.sliceDays(previousValue.items, FlightsDetailsCache.toDateRange(it)),
                                            Timestamp(previousValue.timestamp)
                                        )
                                    }
                                }

                                newOverlapEntries.forEach { (remainingInterval, items, timestamp) ->
                                    // Keep only the days inside the remaining interval
                                    val remainingDays = FlightsDetailsCache.sliceDays(items, FlightsDetailsCache.toDateRange(remainingInterval))
                                    // The remainder keeps the original entry's timestamp, not the
                                    // time of the new fetch.
                                    put(remainingInterval, CacheIntervalValue(remainingDays, timestamp.value))
                                }
                            }
                            // Runs once, for the interval that was just written.
                            convertOverlappingIntervalsToContinue(interval)
                        }
                    }

                    // Merge intervals that directly follow each other
                    cachedIntervals.entries.asSequence().fold(
                        sortedMapOf<CacheInterval, CacheIntervalValue>()
                    ) { acc, entry ->
                        if (acc.isEmpty()) {
                            // The first entry only seeds the accumulator, because there is nothing
                            // yet to compare it with.
                            acc.apply { put(entry.key, entry.value) }
                        } else {
                            // The accumulator is a sorted map, so its last entry has the greatest
                            // interval so far.
                            val old = acc.entries.last()
                            when {
                                // If the earlier interval spans days 1–4 and the next starts at
                                // the instant `justAfter` returns for day 4's end, say day 5, and
                                // ends at day 9, they merge into one interval from day 1 to day 9.
                                timeutils.InstantUtils.justAfter(old.key.end) == entry.key.start -> {
                                    val mergedInterval = CacheInterval(
                                        org.threeten.bp.Instant.ofEpochMilli(Math.min(old.key.start.toEpochMilli(), entry.key.start.toEpochMilli())),
                                        org.threeten.bp.Instant.ofEpochMilli(Math.max(old.key.end.toEpochMilli(), entry.key.end.toEpochMilli()))
                                    )
                                    // `union` drops equal days that appear in both lists, the
                                    // result is re-sorted by day, and the later entry's timestamp
                                    // is kept.
                                    acc[mergedInterval] = CacheIntervalValue(
                                        (entry.value.items as List<CheapestFlightDay> union old.value.items as List<CheapestFlightDay>).sortedBy { it.day },
                                        entry.value.timestamp
                                    )
                                    acc.apply {
                                        // The merged interval has already been added under its new
                                        // key, so removing the old key leaves just one entry for
                                        // the joined span.
                                        remove(old.key)
                                    }
                                }

                                else -> acc.apply { put(entry.key, entry.value) }
                            }
                        }
                    }.takeIf { it.isNotEmpty() }?.let { entries[key] = it }
                } else {
                    Timber.d("Cache new key: $key")
                    // A route seen for the first time starts with a single interval that covers
                    // the whole sorted list.
                    entries[key] = sortedMapOf(
                        interval to CacheIntervalValue(sortedFlightList, System.nanoTime())
                    )
                }
            }
            Unit
        }
    }

}
