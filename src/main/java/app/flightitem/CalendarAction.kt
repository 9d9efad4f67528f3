/*
 * Each instance is one step of an Rx chain, fixed by kind at construction; invoke casts its
 * argument to the type that step expects, and a mismatch throws ClassCastException. The steps
 * share the owner's subjects and its flights list: merge reads flights, show rewrites it, and each
 * published ChartData is built from it.
 */
package app.flightitem

import app.chart.ChartItem
import app.chart.LockItem
import app.chart.PriceItem
import com.dravarel.discovery.entity.CheapestFlightDay
import com.dravarel.discovery.entity.settings.DateRange
import io.reactivex.Flowable
import io.reactivex.observables.GroupedObservable
import lambdas.FragmentLambda
import org.threeten.bp.LocalDate
import timber.log.Timber

/**
 * The steps of a day view model's price loads, picked by kind: 1 to 4 the first window around the
 * chosen day, 5 to 14 each further window a chart edge asks for.
 */
class CalendarAction(private val owner: FlightCalendarViewModel, private val kind: Int) : (Any?) -> Any? {

    /**
     * Kinds without a branch here land in the error branch and must receive a Throwable.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // A failed first load is tried again 10 seconds later.
        1 -> (p1 as Flowable<Throwable>).flatMapSingle { FragmentLambda.retryAfterDelay.invoke(it) as io.reactivex.Single<*> }
        // The first window: the 14 days each side of the chosen day.
        8 -> owner.getSelectedDate()!!.let { FlightCalendarViewModel.loadFlightsPerDay(owner, DateRange(it.minusDays(14), it.plusDays(14))) }
        // Merging into an empty list drops whatever days the chart held, so the first window
        // starts afresh.
        2 -> ChartData(show(merge(emptyList(), FlightCalendarViewModel.toFlightDays(owner, p1 as List<CheapestFlightDay>))), LoadDirection.INITIAL, ChartState.NORMAL)
        3 -> {
            owner.stateSubject.onNext(p1 as ChartData)
            owner.loadingSubject.onNext(false)
        }
        5 -> {
            val (available, window) = p1 as Pair<Boolean, JourneyWrapper>
            // The initial window never triggers an edge load, and the loader's result is dropped;
            // this step always yields Unit.
            if (available && window.direction != LoadDirection.INITIAL) CalendarLoadAction(owner, window, 0).invoke(null)
            Unit
        }
        // Keeps just the availability flag of the pair, for use as a filter predicate.
        6 -> (p1 as Pair<Boolean, *>).first
        // Only a chart that already shows prices grows at its edges.
        7 -> (p1 as JourneyWrapper).direction != LoadDirection.INITIAL && owner.flights.any { it is PriceItem }
        // Each edge day is loaded once; the chart shows the load while it runs.
        11 -> (p1 as GroupedObservable<LocalDate, JourneyWrapper>).take(1).flatMapSingle { window ->
            owner.stateSubject.onNext(ChartData(owner.flights, window.direction, ChartState.LOADING))
            // Loads the 14 days past the edge and hands the result to CalendarLoadAction kind 1.
            FlightCalendarViewModel.loadFlightsPerDay(owner, windowOf(window)).map(CalendarLoadAction(owner, window, 1))
        }
        13 -> {
            val (days, direction) = p1 as Pair<List<PriceItem>, LoadDirection>
            // New days join the held ones, and the chart returns to NORMAL with the direction of
            // the edge that asked.
            owner.stateSubject.onNext(ChartData(show(merge(owner.flights, days)), direction, ChartState.NORMAL))
        }
        else -> {
            // A failed load clears the loading flag but publishes no chart, so the last one stays
            // shown.
            Timber.e(p1 as Throwable, "An error occurred while loading prices per day")
            owner.loadingSubject.onNext(false)
        }
    }

    /** The priced days held and the loaded ones, by date; a loaded day replaces a held one. */
    private fun merge(held: List<ChartItem>, loaded: List<PriceItem>): List<ChartItem> {
        // Only priced days survive; other held items are rebuilt by show.
        val priced = held.filter { it is PriceItem || (it is LockItem && it.price != null) }
        // Loaded days come first, so distinctBy keeps them on a date clash: held price 50 and
        // loaded price 40 on one day leave 40.
        return (loaded + priced).distinctBy { it.date }.sortedBy { it.date }
    }

    /** Keeps the days as the view model's chart, locked outside its bounds and padded on both sides. */
    private fun show(days: List<ChartItem>): List<ChartItem> {
        val bounds = owner.getDateBounds()
        // Writes owner.flights as a side effect; the next merge starts from this list.
        owner.flights = FlightCalendarViewModel.swapRouteDirection(FlightCalendarViewModel.filterFlightDays(days, bounds), bounds, false)
        return owner.flights
    }

    /** The 14 days beyond the edge day, on its side. */
    private fun windowOf(window: JourneyWrapper): DateRange = when (window.direction) {
        // For an edge day D, PAST gives D-14 to D-1 and FUTURE D+1 to D+14; D itself is not
        // reloaded.
        LoadDirection.PAST -> DateRange(window.journey.minusDays(14), window.journey.minusDays(1))
        else -> DateRange(window.journey.plusDays(1), window.journey.plusDays(14))
    }
}
