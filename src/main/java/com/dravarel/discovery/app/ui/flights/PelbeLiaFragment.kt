/*
 * Runs the flights map screen: it restores sheet and map state from a saved bundle, starts the
 * view model with a saved or default strategy, and sends each list of cheapest flights to the map,
 * the pager adapter and the bottom sheet peek height. The flightsModel property holds the error
 * model and the details state, and each copy assigned to it is pushed into the binding while a
 * view exists. Errors go through showSnackbarError, which records their kind so that a later hide
 * dismisses only the kind it owns. Results from other screens arrive in accept and reach the view
 * model as events, while onDestroy releases the view model and empties the snapshot cache.
 */
package com.dravarel.discovery.app.ui.flights

import app.analytics.AnalyticsEvent
import app.analytics.Screen
import app.analytics.ScreenTracker
import android.animation.Animator
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.work.k0_2
import ui.fragments.BackPressHandler
import ui.BaseBindingFragment
import app.flights.support.FlightItem as CheapFlight
import pelbelia.PelbeLiaFragmentArgs
import app.flights.support.SearchMode as DetailsState
import app.flights.support.FlightsPagerAdapter as FlightsAdapter
import app.flights.support.FlightsModel
import app.flights.support.copy
import app.flights.support.FlightsEvent as FlightsResult
import pelbelia.FlightsSnapshotHost
import app.flights.support.NewLocationSelection as LocationResult
import app.flights.support.NewRecommendations as SearchResult
import app.flights.support.Settings2 as SettingsResult
import app.flights.support.SnackbarType as SnackbarErrorKind
import app.flights.support.ViewSavedState
import app.ui.callbacks.UiActionHandler
import app.flights.support.PelbeLiaObserver
import app.flights.map.MapStrategyRouter
import com.dravarel.discovery.R
import com.dravarel.discovery.app.customview.ViewPagerWithPagingAndNotchSupport
import com.dravarel.discovery.app.ui.FlightsBottomSheetBehavior
import com.dravarel.discovery.presentation.flights.FlightsViewModel as FlightsVm
import com.google.android.material.snackbar.Snackbar
import common.SnackbarAction
import app.ui.SnackbarPresenter as SnackbarDelegate
import app.ui.SnackbarParams
import app.ui.ViewLoadedListener
import contracts.ActivityContract
import app.databinding.MainBaseBinding
import app.nav.flights.Navigator as FlightsNavigator
import events.FlightsVmState
import app.analytics2.NewLocationSelection as LocationSelectedEvent
import app.analytics2.RouteSelected as RouteSelectedEvent
import app.analytics2.NewSettings as SettingsChangedEvent
import extensions.viewLifecycleBinding as autoCleared
import util.ArrayUtils
import bd.observeOnMain
import app.flightitem.FragmentState as DetailsSheetState
import app.flightitem.FlightDetailsAnalytics
import app.flightitem.FlightDateError as FlightDetailsError
import flightdetails.FlightDetailsErrorHost
import flightdetails.FlightDetailsStateHost
import app.flightitem.FlightsSnapshotsCache
import host.FlightsScreenHost
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.CompletableSubject
import logging.Logger
import mapinfo.FlightInfoMapController
import app.map2.MarkerManager as MapMarkersManager
import viewutils.integerResource
import app.nav.flights.ActionHandler as NavigationResultListener
import views.awaitLayout
import kotlin.properties.Delegates

/**
 * viewModel is read in onCreate, so it must be assigned before then or the lateinit read throws;
 * bottomSheetBehavior is the only controller that handleBackPress tests with isInitialized before
 * using it.
 */
class PelbeLiaFragment : BaseBindingFragment(), BackPressHandler, FlightsScreenHost, FlightDetailsErrorHost,
        FlightsSnapshotHost, FlightDetailsStateHost, NavigationResultListener {
    // Controllers
    lateinit var viewModel: FlightsVm

    lateinit var flightInfoMapController: FlightInfoMapController

    lateinit var flightsAdapter: FlightsAdapter

    lateinit var viewLoadedListener: ViewLoadedListener

    lateinit var mapMarkersManager: MapMarkersManager

    lateinit var snackbarDelegate: SnackbarDelegate

    lateinit var screenTracker: ScreenTracker

    lateinit var flightsSnapshotsCache: FlightsSnapshotsCache

    lateinit var snapshotCapturedSubject: CompletableSubject

    lateinit var flightDetailsAnalytics: FlightDetailsAnalytics

    lateinit var flightsNavigator: FlightsNavigator

    lateinit var bottomSheetBehavior: FlightsBottomSheetBehavior<View>

    lateinit var mapStrategyObserver: MapStrategyRouter

    // Observables
    private val flightDetailsSubject = BehaviorSubject.create<DetailsSheetState>()

    /**
     * The same subject exposed as is, so subscribers get the latest sheet state on subscribing,
     * including one restored in onCreate before any view exists.
     */
    val flightDetailsObservable: BehaviorSubject<DetailsSheetState> = flightDetailsSubject

    /**
     * Read lazily from the fragment arguments on first access.
     */
    val args by navArgs<PelbeLiaFragmentArgs>()

    // Properties delegate
    var flightsModel: FlightsModel by Delegates.observable(FlightsModel(null, null, DetailsState.HIDDEN)) { _, _, newModel ->
        if (view != null) {
            // A model assigned before the view exists is not lost, because onViewCreated pushes
            // the current model into the binding once more.
            flightsBinding.setState(newModel)
        }
    }

    /**
     * Read from resources; transitionDuration returns it widened to Long.
     */
    val animHomeDuration: Int by integerResource(R.integer.animHomeTime)

    /**
     * Resource ids only; transitionTargets resolves them against the current view.
     */
    val containersToHideWhenCollapsed = listOf(
            R.id.container_on_map,
            R.id.container_error,
            R.id.details_shadow,
            R.id.vp_details,
            R.id.container_loading_map
    )

    override val layoutId = R.layout.fragment_flights

    /** The views that fade while the screen hands its buttons on to the next screen. */
    val transitionTargets: List<View>
        get() = containersToHideWhenCollapsed.mapNotNull { view?.findViewById<View>(it) }

    /**
     * Uses the same integer resource as animHomeDuration, so the fade and the home animation share
     * one length.
     */
    fun transitionDuration(): Long = animHomeDuration.toLong()

    /**
     * Saved as the first field of ViewSavedState and restored from its isFirstLoad value.
     */
    var mapCentered = false

    var slideViewPagerAnimator: Animator by autoCleared()

    var isDragging = false

    /**
     * Saved in onSaveInstanceState; onCreate restores it and derives sheetState only when it is
     * exactly 0 or exactly 1.
     */
    @JvmField
    var slideOffset = 0f

    // Bottom sheet state: 4 = collapsed, 3 = expanded
    var sheetState = 4

    /**
     * Written by showSnackbarError so hideInvalidItemError can tell whether the visible snackbar
     * is an invalid-item error.
     */
    var currentErrorKind: SnackbarErrorKind? = null

    /**
     * Null until a saved state restores it; saved and restored through the
     * flightsStrategyButtonsActivated field.
     */
    var hadRecommendations: Boolean? = null

    // Whether the screen was restored from saved state; the view setup clears it once it has run.
    @JvmField
    var savedFlag = false

    // Set once the view setup has subscribed to the snapshot signal, so that it subscribes once.
    @JvmField
    var fragmentHidden = false

    val resultLauncher = registerForActivityResult(ActivityContract(0)) { }

    /**
     * An unchecked cast: if the inflated layout's binding is not a MainBaseBinding, every access
     * here throws.
     */
    val flightsBinding: MainBaseBinding
        get() = dataBinding as MainBaseBinding

    val containerOnMapBinding
        get() = flightsBinding.toolbarInclude

    /** The bar over the map, as the view setup reads it. */
    val containerOnMap
        get() = containerOnMapBinding

    /** Where the screen's bindings post their events: the view model. */
    val events get() = viewModel

    /**
     * Gives the base class the same cast binding that flightsBinding returns.
     */
    override val binding: MainBaseBinding
        get() = flightsBinding

    /** The screen's binding, as the view setup reads it. */
    val binding3: MainBaseBinding
        get() = flightsBinding

    /** Runs [observer] on each item of [source] while the view lives; errors are logged. */
    fun <T : Any> subscribeLogged(source: Observable<T>, observer: PelbeLiaObserver) = observe(source, observer)

    /**
     * Always true for this screen.
     */
    override fun isMapScreen(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks a restore even when no view state can be read from the bundle.
        if (savedInstanceState != null) {
            savedFlag = true
            val viewState = k0_2.J(savedInstanceState, "KEY_VIEW_STATE", ViewSavedState::class.java)
            if (viewState != null) {
                // Restores map and sheet fields only when a view state was found; otherwise the
                // field defaults stay.
                mapCentered = viewState.isFirstLoad
                val offset = viewState.slideOffset
                slideOffset = offset
                hadRecommendations = viewState.flightsStrategyButtonsActivated
                // Only fully collapsed or fully expanded offsets are restored
                val restoredState = if (offset == 0f) {
                    4
                } else if (offset == 1f) {
                    3
                } else {
                    null
                }
                // For example, an offset of 0.4 gives null, so sheetState stays 4 and no sheet
                // state is emitted; an offset of 1 gives 3 and SHOWN is emitted.
                if (restoredState != null) {
                    sheetState = restoredState
                    val detailsSheetState = when (restoredState) {
                        3 -> DetailsSheetState.SHOWN
                        4 -> DetailsSheetState.COLLAPSED
                        else -> null
                    }
                    if (detailsSheetState != null) {
                        // Emitted on the behavior subject so that the view setup, subscribing
                        // later, still sees the restored sheet state.
                        flightDetailsSubject.onNext(detailsSheetState)
                    }
                }
            }
        }
        // A fresh start has no bundle, so the view model always starts with its default strategy.
        val vmState = if (savedInstanceState != null) {
            k0_2.J(savedInstanceState, "KEY_VM_STATE", FlightsVmState::class.java)
        } else {
            null
        }
        val vm = viewModel
        // Also used when a bundle exists but holds no strategy, since onSaveInstanceState stores
        // null then.
        vm.start(vmState?.strategy ?: vm.defaultStrategy)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Tracked each time a view is created, so returning from the back stack counts as another
        // screen view.
        screenTracker.trackScreen(Screen.FLIGHTS)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sets up the pager, the bottom sheet, the buttons and the observers of the view model.
        UiActionHandler(this, 1).run()
        // Items are delivered on the main thread, and each new list replaces the previous one in
        // the adapter.
        observe(viewModel.cheapestFlights.observeOnMain()) { showCheapestFlights(this, it) }

        // The merged Completable finishes only after both sources finish, so the snapshot signal
        // fires once the view has loaded and been laid out; an error from either source is logged
        // and the subject is left open.
        Completable.mergeArray(
                viewLoadedListener.viewLoaded().ignoreElement(),
                awaitLayout(view)
        ).subscribe(
                { snapshotCapturedSubject.onComplete() },
                { error: Throwable -> Logger.error(error, "An error occurred while observing") }
        ).addTo(disposables)

        // Applies the current model, which the property observer skipped while there was no view.
        flightsBinding.setState(flightsModel)

        // Closes any keyboard left open by the previous screen.
        ArrayUtils.hideKeyboard(requireActivity())
    }

    override fun onDestroy() {
        // Pairs with the start call in onCreate, so the view model runs for the whole fragment
        // lifetime, not just the view's.
        viewModel.release()

        // All cached snapshots are dropped with the fragment, so none outlive this screen.
        flightsSnapshotsCache.cache.evictAll()
        Logger.debug("Snapshots cleared")

        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val strategy = viewModel.currentStrategy()
        // Stores null when there is no current strategy, and onCreate then falls back to the
        // default one.
        outState.putParcelable("KEY_VM_STATE", if (strategy != null) FlightsVmState(strategy) else null)
        outState.putParcelable("KEY_VIEW_STATE", ViewSavedState(mapCentered, slideOffset, hadRecommendations))
    }

    override fun handleBackPress(): Boolean {
        // Any sheet state other than 4 is taken back to collapsed and the press is consumed; a
        // collapsed sheet, or a behavior not yet set, lets the press pass on.
        if (::bottomSheetBehavior.isInitialized && bottomSheetBehavior.state != 4) {
            bottomSheetBehavior.state = 4
            return true
        }
        return false
    }

    /**
     * Data that is not a FlightsResult is ignored; each result type is turned into its analytics2
     * event before reaching the view model.
     */
    override fun accept(data: Any) {
        if (data is FlightsResult) {
            when (data) {
                is LocationResult -> viewModel.onEvent(LocationSelectedEvent(data.locationSelection, data.routeDirection))
                is SettingsResult -> viewModel.onEvent(SettingsChangedEvent(data.model))
                is SearchResult -> viewModel.onEvent(RouteSelectedEvent(data.originSelection, data.destinationSelection, data.settingsModel))
            }
        }
    }

    fun resetFlightsError() {
        // Clears only the error model and keeps the details state, then dismisses whatever
        // snackbar is showing.
        flightsModel = flightsModel.copy(errorModel = null)
        snackbarDelegate.dismiss()
    }

    fun setDetailsState(state: DetailsState) {
        flightsModel = flightsModel.copy(detailsState = state)
        // Before any sheet state has been emitted it counts as COLLAPSED, so the spacer stays
        // hidden.
        val sheetDetailsState = flightDetailsSubject.value ?: DetailsSheetState.COLLAPSED
        val background = flightsBinding.bottomSpacer
        val detailsVisible = when (state) {
            DetailsState.FLIGHTS, DetailsState.FLIGHTS_WITH_DESCRIPTION -> true
            DetailsState.HIDDEN -> false
        }
        // Visible only when flights are shown and the sheet is not collapsed; HIDDEN, or a
        // collapsed sheet, hides it.
        background.visibility = if (detailsVisible && sheetDetailsState != DetailsSheetState.COLLAPSED) View.VISIBLE else View.GONE
    }

    /** Shows or hides the screen's loading overlay. */
    fun showLoading(show: Boolean) = viewModel.loadingSubject.onNext(show)

    fun setMapBottomPadding(padding: Int) {
        // Skips the work when the padding is unchanged, and otherwise keeps the bar's padding and
        // the map controller's padding in step.
        if (containerOnMapBinding.root.paddingBottom != padding) {
            val root = containerOnMapBinding.root
            root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, padding)
            flightInfoMapController.setBottomPadding(padding)
        }
    }

    fun showGenericError(withRetry: Boolean) {
        val retryText = getString(R.string.retry)
        // The retry action is built every time but attached only when withRetry is true.
        val retryAction = SnackbarAction(retryText) { viewModel.retry() }
        val binding = flightsBinding
        // Without retry the snackbar gets a fixed duration of 4500 and no action.
        showSnackbarError(
                SnackbarErrorKind.Generic,
                SnackbarParams(
                        view = binding.coordinatorLayout,
                        text = getString(R.string.error_generic_description),
                        // LENGTH_INDEFINITE keeps the snackbar visible until the retry action is used
                        duration = if (withRetry) Snackbar.LENGTH_INDEFINITE else 4500,
                        typeface = Typeface.DEFAULT_BOLD,
                        action = if (withRetry) retryAction else null
                )
        )
    }

    fun showInvalidItemError(error: FlightDetailsError) {
        // Each of the four date errors maps to its own message; the when is exhaustive, so a new
        // error value will not compile until it is mapped.
        val messageRes = when (error) {
            FlightDetailsError.FLIGHT_IN_PAST -> R.string.error_flight_in_the_past
            FlightDetailsError.FLIGHT_IN_FUTURE -> R.string.error_flight_in_the_future
            FlightDetailsError.OUTBOUND_AFTER_INBOUND -> R.string.error_departure_later_than_return
            FlightDetailsError.INBOUND_BEFORE_OUTBOUND -> R.string.error_return_earlier_than_departure
        }
        showSnackbarError(
                SnackbarErrorKind.InvalidItem,
                SnackbarParams(
                        view = flightsBinding.coordinatorLayout,
                        text = requireContext().getString(messageRes),
                        duration = Snackbar.LENGTH_LONG
                )
        )
    }

    fun showSnackbarError(kind: SnackbarErrorKind, params: SnackbarParams) {
        // Set before showing, so the kind already matches by the time the snackbar appears.
        currentErrorKind = kind
        snackbarDelegate.show(params)
    }

    fun updatePeekHeight(flights: List<CheapFlight>?) {
        val behavior = bottomSheetBehavior
        // A null list gives a content height of 0, so the peek height becomes the pager's top
        // padding alone.
        val contentHeight = if (flights != null) {
            resources.getDimensionPixelSize(
                    if (hasRecommendations(flights)) R.dimen.cheap_flights_height_recommendations
                    else R.dimen.cheap_flights_height
            )
        } else {
            0
        }
        // A list with any described destination uses the taller recommendations dimension.
        behavior.setPeekHeight(flightsBinding.pager.paddingTop + contentHeight, false)
    }

    companion object {

        /**
         * A linked set, so iteration keeps the order 4, 3, 1.
         */
        @JvmField
        val HANDLED_SHEET_STATES = linkedSetOf(4, 3, 1)

        /**
         * True as soon as one item has a destinationDescription; an empty list gives false.
         */
        @JvmStatic
        fun hasRecommendations(flights: List<CheapFlight>): Boolean =
                flights.any { it.destinationDescription != null }

        /**
         * The error is cleared first so that a stale snackbar does not stay over new results; the
         * map, the adapter and the peek height then all get the same list.
         */
        @JvmStatic
        fun showCheapestFlights(fragment: PelbeLiaFragment, cheapestFlights: List<CheapFlight>) {
            fragment.resetFlightsError()

            fragment.flightInfoMapController.displayFlightPathsForAllCases(cheapestFlights)

            val adapter = fragment.flightsAdapter
            adapter.flightItems = cheapestFlights
            adapter.notifyDataSetChanged()

            fragment.updatePeekHeight(cheapestFlights)

            // Paging is switched off for a list of zero or one flight.
            fragment.flightsBinding.pager.setPagingEnabled(cheapestFlights.size > 1)
        }

        @JvmStatic
        fun hideInvalidItemError(fragment: PelbeLiaFragment) {
            // Any other kind of snackbar is left showing, and the analytics event is tracked only
            // when a dismissal happens.
            if (fragment.currentErrorKind == SnackbarErrorKind.InvalidItem) {
                fragment.snackbarDelegate.dismiss()
                fragment.flightDetailsAnalytics.track(AnalyticsEvent("fd_hide_error"))
            }
        }

        /** The view setup's name for [scaleViewPager]. */
        @JvmStatic
        fun applyPagerTransform(fragment: PelbeLiaFragment, pager: ViewPagerWithPagingAndNotchSupport, offset: Float) =
            scaleViewPager(fragment, pager, offset)

        @JvmStatic
        fun scaleViewPager(fragment: PelbeLiaFragment, pager: ViewPagerWithPagingAndNotchSupport, offset: Float) {
            val context = pager.context
            if (context != null) {
                // Scales the pager from its padded width up to the full screen width
                val scale = (context.resources.displayMetrics.widthPixels.toFloat() /
                        (pager.width - pager.paddingLeft - pager.paddingRight) - 1f) * offset + 1f
                pager.scaleX = scale
                pager.scaleY = scale
                // Goes from 1 at offset 0 down to 0 at offset 1.
                pager.translationY = 1f - offset
            }
        }
    }

}
