/*
 * Routes callbacks back into FlightItemFragment and picks the work by the switchId fixed at
 * construction: sheet state changes, chart data, invalid-date errors, price selections, hiding the
 * loading indicator or booking a flight. Ids 1, 2 and 4 share handleJourneyModel, which switches
 * on the same id again. Price updates keep the one-way binding, the return binding and the
 * combined price in step, and the host screen is reached through casts to PelbeLiaFragment.
 */
package app.flightitem

import app.analytics2.BookFlight
import app.miretor.TicketPurchaseModel as FlightOffer
import com.dravarel.discovery.app.ui.flights.PelbeLiaFragment
import app.flights.support.JourneyLeg as FlightsPriceModel
import app.databinding.FlightsPriceBaseBinding as ItemFlightsOneWayBinding
import app.databinding.FlightDetailsBinding as ItemFlightsReturnBinding
import com.dravarel.discovery.entity.JourneyModel
import com.dravarel.discovery.entity.JourneyType

class FlightItemHandler(private val owner: FlightItemFragment, private val switchId: Int) :
    Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when (switchId) {
      // Id 0 expects a FragmentState; ids 1, 2 and 4 expect a JourneyModel; id 3 ignores its
      // argument; every other id expects a ticket offer.
      0 -> onSheetStateChanged(p1 as FragmentState?)
      1, 2, 4 -> handleJourneyModel(p1 as JourneyModel<*>)
      3 -> (owner.onFlightDetailsError as PelbeLiaFragment).showLoading(false)
      else -> {
        val flight = p1 as FlightOffer
        val fragment = owner.onFlightItemSelected as PelbeLiaFragment
        // When the sheet has no state yet, the booking is reported as collapsed.
        val state = fragment.flightDetailsObservable.value ?: FragmentState.COLLAPSED
        fragment.viewModel.send(BookFlight(flight, state))
      }
    }
  }

  private fun onSheetStateChanged(state: FragmentState?) {
    when (state) {
      FragmentState.SHOWN -> {
        owner.priceBindings?.setExpanded(true)
        owner.viewModel.send(ChartsExpanded)
      }
      FragmentState.COLLAPSED -> {
        owner.priceBindings?.setExpanded(false)
        owner.viewModel.send(ChartsCollapsed)
      }
      // A null state throws, and states other than SHOWN and COLLAPSED are ignored.
      null -> throw NoWhenBranchMatchedException()
      else -> {}
    }
  }

  private fun handleJourneyModel(it: JourneyModel<*>) {
    when (switchId) {
      1 -> {
        val type = it.component1()
        val chartData = it.component2() as ChartData
        val chart = owner.getChart(type)
        // LOADING fetches more prices in the data's load direction. NORMAL shows the items and
        // then uses updater id 0 to end that direction's pending load. INITIAL shows the items and
        // then uses updater id 1 to start a range load.
        when (chartData.chartState) {
          ChartState.LOADING -> chart.loadPricesForRange(chartData.loadDirection)
          ChartState.NORMAL -> chart.showPrices(chartData.items, onShown = PriceChartUpdater(chart, chartData, 0))
          ChartState.INITIAL -> chart.showPrices(chartData.items, onInitialLoad = PriceChartUpdater(chart, chartData, 1))
        }
      }
      2 -> {
        val listener = owner.onFlightDetailsError
        val errorTimeType = it.model as FlightDateError
        (listener as PelbeLiaFragment).showInvalidItemError(errorTimeType)
      }
      else -> {
        val type = it.component1()
        val price = it.component2() as FlightsPriceModel
        val chart = owner.getChart(type)
        // The chart's currency and selected date both follow the newly selected price.
        chart.currency = owner.flightItem.currencyCode
        chart.selectedDate = price.flightDate.date
        when (type) {
          JourneyType.OUTBOUND -> owner.priceBindings?.let { bindings ->
            (bindings.oneWayBinding as ItemFlightsOneWayBinding?)?.let { binding ->
              binding.priceProvider = price
              binding.priceView.model = price
            }
            (bindings.returnBinding as ItemFlightsReturnBinding?)?.let { binding ->
              binding.outboundFlightDate = price
              binding.outboundPrice.model = price
            }
            // updatePrices always receives both legs: the new outbound price, plus the inbound
            // price already held by the return binding, which is null for one-way deals.
            bindings.updatePrices(price, (bindings.returnBinding as ItemFlightsReturnBinding?)?.inboundFlightDate)
          }
          JourneyType.INBOUND -> owner.priceBindings?.let { bindings ->
            (bindings.returnBinding as ItemFlightsReturnBinding?)?.let { binding ->
              binding.inboundFlightDate = price
              binding.inboundPrice.model = price
            }
            // The one-way binding has no inbound leg, so only the return binding changes here.
            bindings.updatePrices((bindings.returnBinding as ItemFlightsReturnBinding?)?.outboundFlightDate, price)
          }
        }
      }
    }
  }
}
