/*
 * Hosts the home screen's flights bottom sheet and the current-location button around an injected
 * view model and helpers. Setup in onViewCreated waits until two things have both completed: the
 * first direction selection and the view's layout. It then follows the view model's location state
 * and wires the two click listeners, and every subscription ends with the view.
 * bottomSheetBehavior is shared state: the back press, the clickability update and the peek-height
 * helper all read its state or peek height. Only sheetOffset is written to the saved instance
 * state.
 */
package com.dravarel.discovery.app.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravarel.discovery.R
import app.airports.callbacks.SelectionSection
import app.analytics.Screen
import app.analytics.ScreenTracker
import app.bundle.filter.ErrorLoggingAction
import app.discovery.home.DefaultExpandState
import app.discovery.home.HomeViewModel
import com.dravarel.discovery.app.flights.map.DirectionSelectionImpl
import app.flights.map.MapStrategyRouter
import app.home.BottomSheetSavedState
import app.home.FragmentSetupAction
import app.home.HomeClickListener
import app.home.HomeFragmentHandler
import app.location2.LocationPermissionHandler
import app.map2.MapCenterObserver
import app.airports3.AnalyticsTrackerWrapper
import app.state.LocationButtonPresenter
import com.dravarel.discovery.app.ui.DirectionSelection
import com.dravarel.discovery.app.ui.FlightsBottomSheetBehavior
import app.ui.SnackbarPresenter
import app.databinding.HomeBottomSheetBindingBase as FragmentHomeBinding
import ui.BaseBindingFragment
import ui.fragments.BackPressHandler
import io.reactivex.Completable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import app.nav.flights.Navigator as NavigationHelper
import map.camera.MapCameraController
import io.reactivex.Observable
import bd.asObservable
import views.awaitLayout

/**
 * Home screen holding the flights bottom sheet.
 */
class HomeFragment : BaseBindingFragment(), BackPressHandler {

    /**
     * The injected fields are lateinit, so reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: HomeViewModel
    @Inject
    lateinit var analyticsTracker: MapStrategyRouter
    @Inject
    lateinit var viewLoadedListener: DirectionSelection
    @Inject
    lateinit var navigationHelper: NavigationHelper
    @Inject
    lateinit var locationPermissionDelegate: LocationPermissionHandler
    @Inject
    lateinit var configProvider: LocationButtonPresenter
    @Inject
    lateinit var errorReporter: SnackbarPresenter
    @Inject
    lateinit var dataBindingHelper: AnalyticsTrackerWrapper
    @Inject
    lateinit var screenTracker: ScreenTracker
    @Inject
    lateinit var mapController: MapCenterObserver
    @Inject
    lateinit var eventLogger: SelectionSection
    @Inject
    lateinit var defaultExpandState: DefaultExpandState
    @Inject
    lateinit var homeMapComponent: MapCameraController

    /** Set once the map has reached the first location shown on start. */
    var actionHandled = false

    /**
     * Written into saved state as BottomSheetSavedState by onSaveInstanceState; starts at 0f.
     */
    var sheetOffset = 0f
    var isSheetExpanded: Boolean = false
    /**
     * Only handleBackPress checks isInitialized, so updateClickable and animateSheetTo need this
     * assigned before they are called.
     */
    lateinit var bottomSheetBehavior: FlightsBottomSheetBehavior<*>

    // Collapses the sheet (state 4) when it is open
    override fun handleBackPress(): Boolean {
        // Before the behavior exists, or when it is already in state 4, this returns false and
        // leaves the press unhandled. From state 3 it sets 4 and returns true.
        return if (::bottomSheetBehavior.isInitialized && bottomSheetBehavior.state != 4) {
            bottomSheetBehavior.setState(4)
            true
        } else {
            false
        }
    }

    override val layoutId: Int get() = R.layout.fragment_home

    /**
     * The cast throws ClassCastException if the base binding is of another type.
     */
    val fragmentBinding: FragmentHomeBinding
        get() = binding as FragmentHomeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val ret = super.onCreateView(inflater, container, savedInstanceState)
        // Runs every time a view is created, so returning from the back stack records HOME again.
        screenTracker.trackScreen(Screen.HOME)
        return ret
    }

    override fun onDestroy() {
        // The view model is disposed with the fragment itself, not with its view.
        viewModel.dispose()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Passes the grant results before the request code, and drops the permissions array.
        locationPermissionDelegate.onRequestPermissionsResult(grantResults, requestCode)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the sheet offset is stored, under the key "KEY_VIEW_STATE".
        val viewState = BottomSheetSavedState(sheetOffset)
        outState.putParcelable("KEY_VIEW_STATE", viewState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // mergeArray completes only after both sources complete; ignoreElement keeps the
        // selection's completion or error and drops its value. An error from either source goes to
        // the logging handler instead, and setup never runs.
        Completable.mergeArray((viewLoadedListener as DirectionSelectionImpl).firstSelection().ignoreElement(), awaitLayout(view)).subscribe(
                FragmentSetupAction(this, savedInstanceState, 0),
                { ErrorLoggingAction("An error occurred while observing", 9)(it) })
                .addTo(viewDisposables)

        // Each location state emission is handed to HomeFragmentHandler for as long as the view
        // lives.
        viewModel.locationState.asObservable().subscribe({ HomeFragmentHandler(this, 2)(it) }, { ErrorLoggingAction("An error occurred while observing", 7)(it) }).addTo(viewDisposables)

        // Both buttons get the same listener class, told apart by the integer argument.
        fragmentBinding.homeBottomSheet.button.setOnClickListener(HomeClickListener(this, 0))
        fragmentBinding.currentLocationButton.setOnClickListener(HomeClickListener(this, 1))
    }

    /** Hands each value of the source to the handler, on the main thread, while the view lives. */
    @Suppress("UNCHECKED_CAST")
    fun observe(source: Observable<*>, onNext: (Any?) -> Any?) = (source as Observable<Any>).observeLogged { onNext(it) }

    /**
     * The location button is only clickable while the sheet is collapsed (state 4).
     */
    fun updateClickable() {
        // For example, an expanded sheet in state 3 makes the button unclickable, and collapsing
        // it to 4 makes it clickable again.
        fragmentBinding.currentLocationButton.isClickable = bottomSheetBehavior.state == 4
    }

    companion object {
        @JvmField
        val INITIAL_VALUE = 0

        /**
         * Changes the sheet's peek height and moves the hub container, if the peek height differs.
         */
        @JvmStatic
        fun animateSheetTo(fragment: HomeFragment, mode: Int, translationY: Int, shouldAnimate: Boolean) {
            // With a peek height of 200 and mode 200 nothing happens, so repeated calls don't
            // restart the movement. With mode 120 the peek height changes and the container moves
            // to translationY.
            if (fragment.bottomSheetBehavior.peekHeight != mode) {
                fragment.bottomSheetBehavior.setPeekHeight(mode, shouldAnimate)
                if (shouldAnimate) {
                    // A ViewPropertyAnimator starts on its own, so no start() call is needed here.
                    fragment.fragmentBinding.homeBottomSheet.container.animate().translationY(translationY.toFloat())
                } else {
                    // Without animation the container jumps straight to the target offset.
                    fragment.fragmentBinding.homeBottomSheet.container.translationY = translationY.toFloat()
                }
            }
        }
    }
}
