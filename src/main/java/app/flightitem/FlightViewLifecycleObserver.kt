/*
 * Observes the fragment's view-lifecycle owner: the first non-null owner triggers setup, which
 * adds the view, wires the booking buttons, subscribes every stream to a numbered handler and then
 * starts the price loads. All subscriptions share one CompositeDisposable, disposed when that
 * owner is destroyed. Booking feeds back into the same wiring, since book pushes onto
 * viewModel.subscriptions, whose handler is subscribed here.
 */
package app.flightitem

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.databinding.FlightDetailsBinding
import app.databinding.FlightsPriceBaseBinding
import app.flights.support.FlightItem
import app.flights.support.ReturnFlightDeal
import app.analytics2.SearchAnalyticsTracker
import com.dravarel.discovery.presentation.flights.FlightsStrategy
import app.miretor.TicketPurchaseModel
import app.widget.PriceBindings
import bd.p0
import com.dravarel.discovery.entity.JourneyType
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.threeten.bp.LocalTime
import timber.log.Timber

/**
 * Once the card's view exists, shows the inflated deal layout in its container, joins the card to
 * its view model and charts for as long as that view lives, and starts the first price loads.
 */
class FlightViewLifecycleObserver(
    private val owner: LifecycleOwner,
    private val parent: ViewGroup,
    private val fragment: FlightItemFragment,
    private val view: View,
    private val item: FlightItem,
) : Observer<LifecycleOwner?> {

    override fun onChanged(value: LifecycleOwner?) {
        // A view that already has a parent was set up before, so repeated emissions never add it
        // twice or subscribe again.
        if (value == null || view.parent != null) {
            return
        }
        parent.addView(view)
        // Expects the binding FlightInflateListener created for this view; without one this
        // throws.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(view)!!
        fragment.priceBindings = PriceBindings(binding)
        val viewModel = fragment.viewModel
        (binding as? FlightsPriceBaseBinding)?.actionButton?.setOnClickListener { book() }
        (binding as? FlightDetailsBinding)?.acceptButton?.setOnClickListener { book() }
        // Applies the bound values now, before any stream can emit into the card.
        binding.executePendingBindings()

        val disposables = CompositeDisposable()
        // Tied to the owner passed in, so the subscriptions end with the view.
        value.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = disposables.dispose()
        })
        // A stream error is logged and ends only that subscription; the others keep running.
        fun observe(stream: Observable<*>, handler: (Any?) -> Unit) =
            stream.p0().subscribe({ handler(it) }, { Timber.e(it, "An error occurred while observing") }).addTo(disposables)

        observe(viewModel.flightsDayErrors, FlightItemHandler(fragment, 4))
        observe(fragment.observable.distinctUntilChanged(), FlightItemHandler(fragment, 0))
        observe(viewModel.flightsDayEvents, FlightItemHandler(fragment, 1))
        for (type in JourneyType.values()) {
            observe(fragment.getChart(type).loadDataStream, FlightTypeHandler(fragment, type, 1))
            fragment.observeChartChanges(type)
            observe(fragment.getChart(type).errorPositionsStream, FlightTypeHandler(fragment, type, 0))
        }
        // Only false values of the update flag reach handler 3.
        observe((viewModel.flightsDayUpdates as Observable<Boolean>).filter { !it }, FlightItemHandler(fragment, 3))
        observe(viewModel.subscriptions, FlightItemHandler(fragment, 5))
        observe(viewModel.flightsDayLoading, FlightItemHandler(fragment, 2))
        // Completes after every subscription above is in place, so anything waiting on it sees a
        // fully wired card.
        fragment.completableSubject.onComplete()

        // Loads start last so their first results already have subscribers.
        viewModel.outboundFlightsPerDayViewModel.loadPrices()
        if (item is ReturnFlightDeal) {
            viewModel.inboundFlightsPerDayViewModel.loadPrices()
        }
    }

    /** "Book" asks for the deal on the chosen days. */
    private fun book() {
        val viewModel = fragment.viewModel
        // A chart with no price model leaves that leg's time out of the purchase; a missing time
        // becomes midnight.
        val outbound = viewModel.outboundFlightsPerDayViewModel.priceModel?.flightDate
        // A one-way deal never sends an inbound time, even if the inbound view model holds one.
        val inbound = viewModel.inboundFlightsPerDayViewModel.priceModel?.flightDate.takeIf { item is ReturnFlightDeal }
        // The link's campaign names the kind of destination searched, as the search analytics do.
        val search = (viewModel.currentFlightsStrategyProvider.flightsStrategy as? FlightsStrategy.Normal)?.searchModel
        // Reaches handler 5, subscribed in onChanged.
        viewModel.subscriptions.onNext(
            TicketPurchaseModel(
                item.departureAirportIataCode,
                item.arrivalAirportIataCode,
                search?.let { SearchAnalyticsTracker.selectionName(it.destination) },
                outbound?.let { it.date.atTime(it.time ?: LocalTime.MIDNIGHT) },
                inbound?.let { it.date.atTime(it.time ?: LocalTime.MIDNIGHT) },
                viewModel.currentSettingsModelProvider.getCurrentSettings().paxSettings,
                null,
            ),
        )
    }
}
