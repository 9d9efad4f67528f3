/*
 * Hosts one flight deal's price charts. onCreateView shares the recycled view pool with both
 * charts, shows a cached snapshot of the route as the container background and inflates the
 * one-way or return layout asynchronously, and onStop passes the laid-out layout back to the
 * snapshot cache under the same route. Price models survive recreation through onSaveInstanceState
 * and onCreate, which restores them only when the item and the strategy hash still match. Chart
 * scrolls are debounced into view-model commands, and handler objects built with a numeric id
 * route callbacks back into this fragment's charts, bindings and host screen.
 */
package app.flightitem

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.RecyclerView
import ui.BaseBindingFragment
import androidx.asynclayoutinflater.view.AsyncLayoutInflater as AsyncInflater
import app.widget.PriceBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dravarel.discovery.R
import com.dravarel.discovery.app.ui.flights.PelbeLiaFragment
import app.flights.support.FlightItem as FlightDetailsItem
import flightdetails.FlightDetailsErrorHost as FlightDetailsErrorListener
import host.FlightsScreenHost as OnFlightItemSelectedListener
import app.flights.support.OneWayFlightDeal
import app.flights.support.ReturnFlightDeal
import com.dravarel.discovery.app.ui.pricechart.PriceChart
import app.databinding.PriceChartBinding as FragmentFlightItemBinding
import com.dravarel.discovery.entity.JourneyType
import com.dravarel.discovery.presentation.flights.FlightsViewModel as FlightsStrategyRepository
import io.reactivex.Observable
import io.reactivex.subjects.CompletableSubject
import java.util.Locale
import java.util.concurrent.TimeUnit
import timber.log.Timber

class FlightItemFragment : BaseBindingFragment() {

  override val layoutId: Int = R.layout.fragment_flight_item

  /**
   * FlightItemHandler and toggleBottomSheet cast this to PelbeLiaFragment, so any other
   * implementation fails there with ClassCastException.
   */
  lateinit var onFlightItemSelected: OnFlightItemSelectedListener

  /**
   * FlightItemHandler also casts this to PelbeLiaFragment to hide loading and to show invalid-date
   * errors.
   */
  lateinit var onFlightDetailsError: FlightDetailsErrorListener

  lateinit var viewModel: FlightDetailsViewModel

  lateinit var observable: Observable<*>

  lateinit var flightsSnapshotsCache: FlightsSnapshotsCache

  lateinit var completableSubject: CompletableSubject

  /**
   * onCreateView hands this to both charts, so it must be assigned before the view is created.
   */
  lateinit var pool: RecyclerView.RecycledViewPool

  /**
   * FlightItemHandler reads these bindings, and onDestroy clears both of their binding references.
   */
  var priceBindings: PriceBindings? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (savedInstanceState != null) {
      val state = androidx.work.k0_2.J(savedInstanceState, KEY_VM_STATE, FlightSavedState::class.java) as FlightSavedState?
      if (state != null) {
        // This reads the lateinit viewModel, so it must already be assigned whenever a saved state
        // exists.
        val model = viewModel
        // Saved prices are only restored for the same strategy they were taken with
        if ((model.currentFlightsStrategyProvider as FlightsStrategyRepository).currentStrategy().hashCode() == state.flightsStrategyHashcode &&
            model.flightDetailsItem == state.flightItem) {
          state.outboundPriceModel?.let { model.outboundFlightsPerDayViewModel.priceModel = it }
          state.inboundPriceModel?.let { model.inboundFlightsPerDayViewModel.priceModel = it }
        }
      }
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    val view = super.onCreateView(inflater, container, savedInstanceState)
    JourneyType.values().forEach {
      getChart(it).setItemsPool(pool)
    }
    // A snapshot stored by onStop for this route becomes the container background, so the last
    // rendered look shows while the asynchronous inflation below is still pending.
    val bitmap = flightsSnapshotsCache.snapshots[flightItem.route] as Bitmap?
    if (bitmap != null) {
      val background = BitmapDrawable(resources, bitmap)
      contentBinding.chartContainer.background = background
      Timber.d("Snapshot loaded for route:" + flightItem.route)
    }
    // Only one-way and return deals get a layout, and any other item type leaves the container
    // empty. The listener receives 0 for the one-way layout and 1 for the return layout.
    when(val item = flightItem) {
      is OneWayFlightDeal -> AsyncInflater(requireContext()).inflate(
          R.layout.item_flights_one_way, contentBinding.chartContainer, FlightInflateListener(this, item, 0))
      is ReturnFlightDeal -> AsyncInflater(requireContext()).inflate(
          R.layout.item_flights_return, contentBinding.chartContainer, FlightInflateListener(this, item, 1))
    }
    contentBinding.chartVisible = flightItem is OneWayFlightDeal
    contentBinding.f()
    return view
  }
    override fun onSaveInstanceState(outState: Bundle) {
      // The item and the strategy hash are saved next to the prices because onCreate restores the
      // prices only when both still match.
      outState.putParcelable(KEY_VM_STATE, FlightSavedState(viewModel.outboundFlightsPerDayViewModel.priceModel,
          viewModel.inboundFlightsPerDayViewModel.priceModel, viewModel.flightDetailsItem, viewModel.flightsStrategyHashcode))
    }

    fun observeViewLifecycle(parent: ViewGroup, view: View, item: FlightDetailsItem) {
      runCatching {
        // The fragment itself is the lifecycle owner here, and any exception thrown while
        // registering is logged instead of rethrown.
        viewLifecycleOwnerLiveData.observe(this, FlightViewLifecycleObserver(this, parent, this, view, item))
      }.exceptionOrNull()?.let {
        Timber.e(it)
      }
    }

    override fun onDestroy() {
      // Once these references are null, a later handler call finds null bindings and skips its
      // price updates.
      priceBindings?.let {
        it.oneWayBinding = null
        it.returnBinding = null
      }
      viewModel.onCleared()
      super.onDestroy()
    }

    val contentBinding: FragmentFlightItemBinding
        get() = binding as FragmentFlightItemBinding

    /**
     * The FlightItemKey argument is required, because a missing value fails the non-null cast.
     */
    val flightItem: FlightDetailsItem
        get() = arguments?.get(FlightItemKey) as FlightDetailsItem

    fun getChart(journeyType: JourneyType): PriceChart = when (journeyType) {
      JourneyType.OUTBOUND -> contentBinding.outboundChart
      JourneyType.INBOUND -> contentBinding.inboundChart
    }

    fun observeChartChanges(type: JourneyType) {
      val chart = getChart(type)
      // Only the central item where scrolling settles reaches the view model. Events with no
      // central item are dropped, and debounce waits for 200 ms of quiet, so scroll events at 0,
      // 100 and 150 ms yield one selection at 350 ms. Handler id 2 sends that selection as an
      // OriginCommand.
      val selections = bd.j_2.p0(chart.scrollEvents)
          .filter { chart.centralItem != null }
          .map { chart.centralItem!! }
          .debounce(200L, TimeUnit.MILLISECONDS)
      selections.observeLogged(FlightTypeHandler(this, type, 2))
    }

    fun toggleBottomSheet() {
      // ChartsCollapsed is sent on every toggle, whichever way the sheet moves. Sheet states other
      // than expanded and collapsed, such as dragging or settling, are left unchanged.
      viewModel.send(ChartsCollapsed)
      val behavior = (onFlightItemSelected as PelbeLiaFragment).bottomSheetBehavior
      behavior.state = when (val state = behavior.state) {
        BottomSheetBehavior.STATE_EXPANDED -> BottomSheetBehavior.STATE_COLLAPSED
        BottomSheetBehavior.STATE_COLLAPSED -> BottomSheetBehavior.STATE_EXPANDED
        else -> {
          state
        }
      }
    }

    override fun onStop() {
      // The first child is the asynchronously inflated layout. It is null if inflation has not
      // finished, and then no snapshot is stored. doOnLayout runs at once for a view that is
      // already laid out, and otherwise after its next layout.
      val rootView = (contentBinding.chartContainer as ViewGroup).getChildAt(0)
      rootView?.doOnLayout {
        flightsSnapshotsCache.put(flightItem.route, it)
      }
      super.onStop()
    }

  companion object {
    const val FlightItemKey = "FlightItemKey"
    const val KEY_VM_STATE = "KEY_VM_STATE"
    const val INVALID_ID = 0

    // Removes the prefix followed by any of the separators (with or without spaces) and capitalizes the rest
    @JvmStatic
    fun stripPrefix(text: String, prefix: String, separators: List<String>): String {
      var result = text
      // Each separator gets a bare form, a space-before form, a space-after form and a both-sides
      // form, ordered longest first so the widest spaced form wins, and the empty string at the
      // end strips the bare prefix. Example: text "Flight - paris" with prefix "Flight" and
      // separators ["-"] matches " - " first and returns "Paris". A text without the prefix is
      // only trimmed and capitalized.
      val candidates = separators.flatMap { listOf(it, " $it", "$it ", " $it ") }
          .sortedByDescending { it.length } + ""
      for (separator in candidates) {
        val stripped = result.removePrefix(prefix + separator)
        // The first candidate that changes the text ends the search, so at most one prefix is
        // removed.
        if (stripped != result) {
          result = stripped
          break
        }
        result = stripped
      }
      return result.trim().replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
      }
    }
  }
}
