/*
 * Serves as a one-argument callback whose behaviour is picked by kind. Kind 0 logs an analytics
 * load event for the wrapped journey state and ignores its argument. Any other kind turns a list
 * of cheapest-flight days into PriceItems, paired with the state's direction. The owner view model
 * supplies the search request, tracker, journey type and converter.
 */
package app.flightitem

import app.analytics.AnalyticsEvent
import app.flights.support.OneWayFlightDeal
import app.flights.support.ReturnFlightDeal
import org.threeten.bp.LocalDate
import com.dravarel.discovery.entity.CheapestFlightDay
import java.util.Locale
import kotlin.math.abs

class CalendarLoadAction(
    private val owner: FlightCalendarViewModel,
    private val state: JourneyWrapper,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> onStartLoading()
            else -> onDeferredEnd(p1)
        }
    }

    private fun onStartLoading() {
        val flight = owner.searchRequest
        // Return deals can yield no inbound date, and in that case no event is tracked.
        val date: LocalDate? = when (flight) {
            is OneWayFlightDeal -> flight.departureDate.toLocalDate()
            is ReturnFlightDeal -> flight.inboundDepartureDate()
        }
        if (date != null) {
            val tracker = owner.tracker
            val loadData = state
            val journeyType = owner.journeyType
            // The name is lowercased in the default locale, so enum names such as OUTBOUND appear
            // in lowercase. The value under "days_difference" is the absolute result of k0_2.C for
            // the journey and date, so it is never negative.
            val eventName = "fd_load_${journeyType}_${loadData.direction}".lowercase(Locale.getDefault())
            val daysDifference = abs(androidx.work.k0_2.C(loadData.journey, date))
            val map = mapOf(Pair("days_difference", daysDifference))
            tracker.track(AnalyticsEvent(eventName, map))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun onDeferredEnd(p1: Any?): Any {
        // This cast is unchecked: a non-List argument throws ClassCastException here, while wrong
        // element types only fail when toFlightDays reads them.
        val flights = p1 as List<CheapestFlightDay>
        val typedFlights = FlightCalendarViewModel.toFlightDays(owner, flights)
        val direction = state.direction
        return Pair(typedFlights, direction)
    }
}
