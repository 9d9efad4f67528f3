package com.dravarel.discovery.app.ui.routeselection

import app.analytics.Screen
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.work.k0_2
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.FragmentAnimations
import ui.fragments.BackPressHandler
import com.dravarel.discovery.R
import com.dravarel.discovery.app.customview.EditTextHideKeyboard
import app.databinding.RouteSelectionBaseBinding as FragmentRouteSelectionBinding
import com.dravarel.discovery.entity.RouteDirection
import com.dravarel.discovery.presentation.tripselection.LocationSelectionType
import delegates.FragmentSwitchDelegate
import drawables.lazyDrawable
import bd.asObservable
import extensions.toSnackbarParams
import ui.ToolbarFragment
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import app.error.Attachable
import app.error.BaseError
import app.error.ErrorListener
import app.error.Refreshable
import actions.EditTextFocusClickListener
import actions.RouteSelectionClickListener
import actions.RouteSelectionFragmentArgs
import actions.SearchEnabledCombiner
import routeselection.CompositeTracker
import routing.DestinationCommand
import routing.OriginCommand
import routing.RefreshCommand
import routing.RouteSelectionState
import routing.RouteSelectionViewModel
import routing.SelectionCommand
import selection.RouteSelection
import app.selection.model.ListMapMode
import app.selection.model.NewRouteDirection
import app.ui.SnackbarPresenter
import textchanges.TextChangesObservable
import app.locationui.SearchQueryWatcher
import timber.log.Timber

class RouteSelectionFragment :
    ToolbarFragment(), ErrorListener, BackPressHandler, Refreshable, Attachable {

    lateinit var viewModel: RouteSelectionViewModel
    lateinit var snackbarDelegate: SnackbarPresenter
    lateinit var analytics: CompositeTracker
    val viewModelDelegate by navArgs<RouteSelectionFragmentArgs>()
    private val selectedDrawable by lazyDrawable(R.drawable.button_rounded_area)
    private val unselectedDrawable by lazyDrawable(R.drawable.button_rounded_area_not_selected_gradient)
    private val animationDuration by lazy {
        resources.getInteger(android.R.integer.config_mediumAnimTime)
    }
    /**
     * Assigning a value swaps the child fragment shown in the placeholder.
     */
    private var currentFragment: LocationSelectionType? by FragmentSwitchDelegate(5, null, this)

    companion object {
        val forwardAnimations =
            FragmentAnimations(
                enter = R.animator.no_animation,
                exit = R.animator.slide_out_bottom,
                popEnter = R.animator.slide_in_bottom,
                popExit = R.animator.no_animation
            )

        val backwardAnimations =
            FragmentAnimations(
                enter = R.animator.slide_in_bottom,
                exit = R.animator.no_animation,
                popEnter = R.animator.no_animation,
                popExit = R.animator.slide_out_bottom
            )
    }

    override fun onError(error: BaseError) {
        snackbarDelegate.show(error.toSnackbarParams(routeSelectionBinding().rootRouteSelection))
    }

    override fun onInvalid(selection: RouteSelection) {
        viewModel.dispatch(SelectionCommand(selection))
    }

    override fun refresh() {
        viewModel.dispatch(RefreshCommand)
    }

    override fun getLayoutId() = R.layout.fragment_route_selection

    override fun showBackButton() = true

    /**
     * Returns true only if either field had focus. Focus is cleared on both fields in every case,
     * so the first back press leaves the field and a second one navigates back.
     */
    override fun handleBackPress(): Boolean =
        (routeSelectionBinding().etSelectOrigin.hasFocus() || routeSelectionBinding().etSelectDestination.hasFocus()).also {
            routeSelectionBinding().etSelectOrigin.clearFocus()
            routeSelectionBinding().etSelectDestination.clearFocus()
        }

    override fun attach(listMapMode: ListMapMode) {
        analytics.track(
            when (listMapMode) {
                ListMapMode.LIST -> Screen.RS_LIST
                ListMapMode.MAP -> Screen.RS_MAP
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is present only after recreation. When it is there, it wins over the
        // incoming trip parameters and the initial direction.
        val state = savedInstanceState?.let {
            k0_2.J(it, "KEY_VM_STATE", RouteSelectionState::class.java)
        }
        with(viewModel) {
            state?.let {
                navigationState = it.navigation
                route = it.route
            }
            val tracker = directionTracker
            if (state != null) {
                // Restore the tracked direction and selections from the saved state
                val direction = state.navigation?.direction
                // Without a saved navigation direction the tracker is left untouched, although
                // route has already been restored above.
                if (direction != null) {
                    val selection = state.route
                    val origin = selection.origin
                    tracker.setDirection(direction)
                    if (origin != null) {
                        tracker.select(origin, RouteDirection.ORIGIN, false)
                    }
                    selection.destination?.let {
                        tracker.select(it, RouteDirection.DESTINATION, false)
                    }
                }
            } else if (incoming) {
                val selection = tripParams.locationSelection
                route = route.copy(origin = selection)
                tracker.select(selection, RouteDirection.ORIGIN, true)
            } else {
                // With no saved state and no incoming trip, the tracker is reset to the initial
                // direction.
                tracker.reset(NewRouteDirection(initialDirection))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        with(viewModel) {
            // The view model is started before the view is inflated, on every view creation.
            start(initialDirection)
            super.onCreateView(inflater, container, savedInstanceState)
        }

    override fun onDestroy() {
        viewModel.dispose()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        with(viewModel) {
            // The key must match the one read in onCreate. The superclass is not called, so only
            // this state is saved.
            outState.putParcelable("KEY_VM_STATE", RouteSelectionState(route, navigationState))
        }
    }

    override fun onStart() {
        super.onStart()
        with(viewModel) {
            val origin = route.origin
            val destination = route.destination
            // Pushes the current origin and destination into the shared search state each time the
            // fragment becomes visible.
            searchStateHolder.state = searchStateHolder.withRoute(searchStateHolder.state, origin, destination)
        }
    }

    override fun onStop() {
        snackbarDelegate.dismiss()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val etSelectOrigin = routeSelectionBinding().etSelectOrigin
        etSelectOrigin.setOnClickListener(EditTextFocusClickListener(etSelectOrigin, this, OriginCommand))
        etSelectOrigin.addTextChangedListener(SearchQueryWatcher(this, etSelectOrigin, 1))
        val etSelectDestination = routeSelectionBinding().etSelectDestination
        etSelectDestination.setOnClickListener(EditTextFocusClickListener(etSelectDestination, this, DestinationCommand))
        etSelectDestination.addTextChangedListener(SearchQueryWatcher(this, etSelectDestination, 1))

        // Delay the first emission while no child fragment is shown yet
        val fragmentTypes = if (childFragmentManager.findFragmentById(R.id.fragment_placeholder) == null) {
            Completable
                .timer(
                    200L,
                    TimeUnit.MILLISECONDS
                )
                .andThen(viewModel.locationSelectionTypes())
        } else {
            viewModel.locationSelectionTypes()
        }
        // The subscription is tied to the view's lifetime, so it is dropped when the view is
        // destroyed.
        fragmentTypes.subscribe(
            { currentFragment = it },
            { Timber.e(it, "An error occurred while observing") }
        ).addTo(viewDisposables)

        val binding = routeSelectionBinding()

        // The ctaState
        val ctaStates = Observable.combineLatest(
            TextChangesObservable(binding.etSelectOrigin),
            TextChangesObservable(binding.etSelectDestination),
            viewModel.loaderState,
            SearchEnabledCombiner()
        ).distinctUntilChanged()
        observe(ctaStates) { binding.ctaView.setState(it) }

        // buttons
        binding.swapButton.setOnClickListener(RouteSelectionClickListener(this, 0))
        binding.backButton.setOnClickListener(RouteSelectionClickListener(this, 1))
        binding.ctaView.run {
            setOnClickListener(RouteSelectionClickListener(this@RouteSelectionFragment, 2))
            bindState(viewModel.ctaState.asObservable())
        }
    }

    fun animateSelectedBackground(view: View, isList: Boolean) = with(view) {
        // Skips the animation when the view already shows the target state: selected for list, not
        // selected for map. This keeps the transition from replaying.
        if (isList && isSelected || !isList && !isSelected) return@with

        // The transition goes from the first layer to the second. Selecting list goes from
        // unselected to selected, and selecting map goes the other way.
        val drawable = TransitionDrawable(
            if (isList) arrayOf(unselectedDrawable, selectedDrawable)
            else arrayOf(selectedDrawable, unselectedDrawable)
        )
        drawable.startTransition(animationDuration)
        background = drawable
    }

    /**
     * This cast fails if the inflated layout's binding is not a FragmentRouteSelectionBinding.
     */
    fun routeSelectionBinding() = binding as FragmentRouteSelectionBinding

    fun getEditText(direction: RouteDirection): EditTextHideKeyboard = when (direction) {
        RouteDirection.ORIGIN -> routeSelectionBinding().etSelectOrigin
        RouteDirection.DESTINATION -> routeSelectionBinding().etSelectDestination
    }
}
