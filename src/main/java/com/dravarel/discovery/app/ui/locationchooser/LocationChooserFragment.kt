/*
 * Drives the location chooser screen, where a pin over the map is animated while the user picks a
 * place. As in the home screen, setup waits for both the first direction selection and the view's
 * layout. Each resume also subscribes to the first selection again, and that subscription is
 * dropped on pause. Animation durations and pin offsets are read lazily from resources. The pin's
 * fade, start, up and down animators are kept in fields so they can be cancelled or checked, and
 * stateSubject replays the latest animation state, NOT_RUNNING at first, to each new subscriber.
 */
package com.dravarel.discovery.app.ui.locationchooser

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.navigation.fragment.navArgs
import com.dravarel.discovery.R
import airport.selection.LocationChooserAnalytics
import airport.selection.LocationSelectionViewModel
import app.bundle.filter.ErrorLoggingAction
import app.error.Attachable
import app.error.ErrorListener
import com.dravarel.discovery.app.flights.map.DirectionSelectionImpl
import app.flights.map.MapStrategyRouter
import app.home.FragmentSetupAction
import app.location2.LocationPermissionHandler
import app.map.AirportMapController
import app.map2.MapCenterObserver
import app.map3.MapLocationPresenter
import app.selection.model.ListMapMode
import app.state.LocationButtonPresenter
import app.state3.AnimationState
import app.state3.LocationChooserAction
import app.state3.LocationChooserFragmentArgs
import com.dravarel.discovery.app.ui.DirectionSelection
import app.databinding.AbstractLocationChooserBinding as FragmentLocationChooserBinding
import ui.BaseBindingFragment
import dimens.DimenResolver
import io.reactivex.Completable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import navigation.EventTracker
import routes.RouteSelection
import resources.integerResource
import extensions.viewLifecycleAnimator as autoCleared
import views.awaitLayout

/**
 * Screen with the map pin used to choose a location.
 */
class LocationChooserFragment : BaseBindingFragment() {

    /**
     * The injected fields are lateinit and must be injected before any lifecycle method reads
     * them.
     */
    @Inject
    lateinit var viewModel: LocationSelectionViewModel
    @Inject
    lateinit var analyticsTracker: EventTracker
    @Inject
    lateinit var mapController: RouteSelection
    @Inject
    lateinit var eventLogger: MapStrategyRouter
    @Inject
    lateinit var viewLoadedListener: DirectionSelection
    @Inject
    lateinit var screenTracker: Attachable
    @Inject
    lateinit var locationPermissionDelegate: LocationPermissionHandler
    @Inject
    lateinit var routeSelector: ErrorListener
    @Inject
    lateinit var dataBindingHelper: MapLocationPresenter
    @Inject
    lateinit var locationRepository: AirportMapController
    @Inject
    lateinit var configProvider: LocationButtonPresenter
    @Inject
    lateinit var pinController: LocationChooserAnalytics
    @Inject
    lateinit var navigationHelper: MapCenterObserver
    /**
     * navArgs reads the fragment arguments on first access and throws IllegalStateException if
     * none were set.
     */
    val sharedViewModel: LocationChooserFragmentArgs by navArgs()

    /**
     * The platform's short animation duration, in milliseconds.
     */
    val shortAnimTime: Int by integerResource(android.R.integer.config_shortAnimTime)
    val pinDropAnimTime: Int by integerResource(R.integer.pinDropAnimTime)
    val longAnimTime: Int by integerResource(android.R.integer.config_longAnimTime)
    /**
     * lazy resolves each dimension on first access and then reuses the cached value.
     */
    val pinHeightStartIncrease by lazy(DimenResolver(this, R.dimen.pin_height_start_increase, 0))
    val pinHeightMoveIncrease by lazy(DimenResolver(this, R.dimen.pin_height_move_increase, 0))
    val paddingRouteSelection by lazy(DimenResolver(this, R.dimen.padding_route_selection_location_chooser, 0))

    var startAnimator: AnimatorSet? by autoCleared()
    var pinUpAnimator: ValueAnimator? by autoCleared()
    var pinDownAnimator: ValueAnimator? by autoCleared()

    /**
     * Starts at 0f.
     */
    var pinHeightOffset: Float = 0f
    /**
     * This cast and the one in fragmentBinding both throw ClassCastException if the base binding
     * is of another type.
     */
    override val binding: FragmentLocationChooserBinding
        get() = dataBinding as FragmentLocationChooserBinding
    val fragmentBinding: FragmentLocationChooserBinding
        get() = binding as FragmentLocationChooserBinding
    private val layoutRes = R.layout.fragment_location_chooser
    override val layoutId: Int get() = layoutRes
    /**
     * Kept so onDestroyView can cancel a fade that is still running.
     */
    var fadeAnimator: ViewPropertyAnimator? = null

    //State of the animation
    @JvmField
    val stateSubject: BehaviorSubject<AnimationState> = BehaviorSubject.createDefault(AnimationState.NOT_RUNNING)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Attaches MAP mode once per view creation.
        screenTracker.attach(ListMapMode.MAP)
        return view
    }

    override fun onDestroy() {
        // The view model lives until the fragment is destroyed, outliving each of its views.
        viewModel.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // A cancelled ViewPropertyAnimator skips its withEndAction, so fadeTo's action cannot run
        // against a destroyed view.
        fadeAnimator?.cancel()
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Forwards the grant results and request code to the permission handler, without the
        // permissions array.
        locationPermissionDelegate.onRequestPermissionsResult(grantResults, requestCode)
    }

    override fun onResume() {
        super.onResume()
        (viewLoadedListener as DirectionSelectionImpl).firstSelection().subscribe({ LocationChooserAction(this, 11)(it) }, { ErrorLoggingAction("An error occurred while observing", 18)(it) }).addTo(pauseDisposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Same wait-for-both pattern as the home screen, but the view is passed to
        // FragmentSetupAction instead of the saved state.
        Completable.mergeArray((viewLoadedListener as DirectionSelectionImpl).firstSelection().ignoreElement(), awaitLayout(view)).subscribe(
                FragmentSetupAction(this, view, 1),
                { ErrorLoggingAction("An error occurred while observing", 19)(it) })
                .addTo(viewDisposables)
    }

    /**
     * Fades the pin to the given alpha and runs the action when done.
     */
    fun fadeTo(alpha: Float, action: () -> Unit) {
        // The alpha target is absolute, so fadeTo(0f) hides the pin and fadeTo(1f) shows it,
        // whatever its current alpha.
        fadeAnimator = fragmentBinding.chooserPin.animate().alpha(alpha).withEndAction(Runnable { action() })
        // An explicit start() begins the fade at once rather than on the next frame.
        fadeAnimator?.start()
    }

    companion object {

        /**
         * True only when the start animator exists and is neither started nor running.
         */
        @JvmStatic
        fun isStartAnimatorIdle(fragment: LocationChooserFragment): Boolean {
            val animator = fragment.startAnimator
            // A null animator gives false. A created but unstarted one gives true. Once it is
            // started or running the result is false.
            return !(animator == null || animator.isStarted || animator.isRunning)
        }
    }
}
