/*
 * Drives the route selection screen, where an origin and a destination are picked in two input
 * fields. onCreate seeds RouteSelectionViewModel and its tripSelectionViewModel tracker, either
 * from the state saved under KEY_VM_STATE or from initialLocationSelectionModel.
 * onSaveInstanceState writes the same two values back under that key. onViewCreated wires the
 * fields, the buttons and a stream of selection types that is assigned to currentFragment, and
 * onStart copies the chosen locations into the flow's search model.
 */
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
import app.selection.model.ListMapMode as LocationSelectionType
import app.ui.observers.PropertyChangeHandler as FragmentSwitchDelegate
import drawables.lazyDrawable
import bd.asObservable
import bd.observeOnMainThread
import ui.createSnackbar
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
import routeselection.NullableRouteSelection
import routeselection.RouteSelectionViewActions.ClickDirectionDestination as DestinationCommand
import routeselection.RouteSelectionViewActions.ClickDirectionOrigin as OriginCommand
import routeselection.RouteSelectionViewActions.ClickMapSwitch as RefreshCommand
import routeselection.RouteSelectionState
import com.dravarel.discovery.presentation.routeselection.RouteSelectionViewModel
import routeselection.SelectionCommand
import runtime.Intrinsics as RouteSelection
import kotlin.reflect.KProperty
import app.selection.model.ListMapMode
import app.selection.model.NewRouteDirection
import app.ui.SnackbarPresenter
import textchanges.TextChangesObservable
import view.rx.FocusChangeObservable
import app.locationui.SearchQueryWatcher
import app.nav.flights.FlowCoordinator
import timber.log.Timber

class RouteSelectionFragment :
    ToolbarFragment(), ErrorListener, BackPressHandler, Refreshable, Attachable {

    /**
     * All three must be set before onCreate, which already reads viewModel; reading an unset one
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RouteSelectionViewModel
    lateinit var snackbarDelegate: SnackbarPresenter
    lateinit var analytics: CompositeTracker
    val viewModelDelegate by navArgs<RouteSelectionFragmentArgs>()
    /**
     * Loaded through lazyDrawable and used as the two layers of the transition built in
     * animateSelectedBackground.
     */
    private val selectedDrawable by lazyDrawable(R.drawable.button_rounded_area)
    private val unselectedDrawable by lazyDrawable(R.drawable.button_rounded_area_not_selected_gradient)
    /**
     * Reads resources on first use, so the fragment must be attached by then; the value is the
     * platform's medium animation time in milliseconds.
     */
    private val animationDuration by lazy {
        resources.getInteger(android.R.integer.config_mediumAnimTime)
    }
    /**
     * Starts as null and takes each selection type delivered in onViewCreated; every assignment
     * goes through FragmentSwitchDelegate.
     */
    private var currentFragment: LocationSelectionType? by FragmentSwitchDelegate(5, null, this)

    companion object {
        // The incoming fragment appears at once while the outgoing one slides out downward;
        // popping reverses this.
        val forwardAnimations =
            FragmentAnimations(
                enter = R.animator.no_animation,
                exit = R.animator.slide_out_bottom,
                popEnter = R.animator.slide_in_bottom,
                popExit = R.animator.no_animation
            )

        // The mirror case: the incoming fragment slides up from the bottom, and popping slides it
        // back out.
        val backwardAnimations =
            FragmentAnimations(
                enter = R.animator.slide_in_bottom,
                exit = R.animator.no_animation,
                popEnter = R.animator.no_animation,
                popExit = R.animator.slide_out_bottom
            )

        /** The delegated properties, as the Java listeners of this screen name them. */
        @JvmField
        val propertyReferences: Array<KProperty<*>> = arrayOf(RouteSelectionFragment::currentFragment)
    }

    override fun onError(error: BaseError) {
        // Reads the binding, so errors can only be shown while the view exists.
        snackbarDelegate.show(createSnackbar(error, routeSelectionBinding().coordinatorLayout))
    }

    override fun onInvalid(selection: RouteSelection) {
        viewModel.dispatch(SelectionCommand(selection))
    }

    override fun refresh() {
        // Dispatches the same action that a click on the map switch does.
        viewModel.dispatch(RefreshCommand)
    }

    override val layoutId = R.layout.fragment_route_selection

    override fun showBackButton() = true

    /**
     * The result is taken before any focus is cleared. With the origin field focused, the first
     * press returns true and unfocuses both fields, and the next press returns false.
     */
    override fun handleBackPress(): Boolean =
        (routeSelectionBinding().originInput.hasFocus() || routeSelectionBinding().destinationInput.hasFocus()).also {
            routeSelectionBinding().originInput.clearFocus()
            routeSelectionBinding().destinationInput.clearFocus()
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
        // Null on a first creation; otherwise it is the value that onSaveInstanceState stored
        // under the same key.
        val state = savedInstanceState?.let {
            k0_2.J(it, "KEY_VM_STATE", RouteSelectionState::class.java)
        }
        with(viewModel) {
            state?.let {
                navigationModel = it.navigationModel
                routeSelection = it.routeSelection
            }
            val tracker = tripSelectionViewModel
            // Three cases follow. A restored state is replayed to the tracker. A fresh start aimed
            // at the destination makes the initial location the origin. Any other fresh start only
            // announces the initial direction.
            if (state != null) {
                // Restore the tracked direction and selections from the saved state
                val direction = state.navigationModel?.routeDirection
                // With no saved direction nothing is replayed, even if selections were saved.
                // Otherwise the direction goes first, then each non-null selection with false as
                // the flag.
                if (direction != null) {
                    val selection = state.routeSelection
                    val origin = selection.originSelection
                    tracker.onRouteDirectionSelected(direction)
                    if (origin != null) {
                        tracker.onSelectionChanged(origin, RouteDirection.ORIGIN, false)
                    }
                    selection.destinationSelection?.let {
                        tracker.onSelectionChanged(it, RouteDirection.DESTINATION, false)
                    }
                }
            } else if (initialLocationSelectionModel.routeDirection == RouteDirection.DESTINATION) {
                val selection = initialLocationSelectionModel.locationSelection
                // Copies the initial location into routeSelection and reports it as the ORIGIN
                // with true as the flag, even though the initial direction is DESTINATION.
                routeSelection = NullableRouteSelection.copy(routeSelection, selection, null, 2)
                tracker.onSelectionChanged(selection, RouteDirection.ORIGIN, true)
            } else {
                tracker.handleEvent(NewRouteDirection(initialLocationSelectionModel.routeDirection))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        with(viewModel) {
            // The view model is started before the view is inflated, on every view creation after
            // the first (onCreate has just asked for the first one's direction; asking again would
            // publish that direction twice, and the second turns its map into the list).
            if (childFragmentManager.findFragmentById(R.id.fragment_placeholder) != null) {
                // Sends the initial direction, not the one that onCreate may have restored into
                // navigationModel.
                tripSelectionViewModel.onRouteDirectionSelected(initialLocationSelectionModel.routeDirection)
            }
            super.onCreateView(inflater, container, savedInstanceState)
        }

    override fun onDestroy() {
        // Runs once per fragment instance, not once per view, so the view model outlives recreated
        // views.
        viewModel.dispose()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        with(viewModel) {
            // Writes under the key that onCreate reads and does not call the base implementation.
            outState.putParcelable("KEY_VM_STATE", RouteSelectionState(routeSelection, navigationModel))
        }
    }

    override fun onStart() {
        super.onStart()
        with(viewModel) {
            val origin = routeSelection.originSelection
            val destination = routeSelection.destinationSelection
            // Each start replaces the flow's search model with a copy carrying the current origin
            // and destination, either of which may be null.
            flowNavigator.searchModel = FlowCoordinator.copySearchModel(flowNavigator, flowNavigator.searchModel, origin, destination, null, 4)
        }
    }

    override fun onStop() {
        // Any snackbar shown by onError is dismissed whenever the screen stops.
        snackbarDelegate.dismiss()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both fields are wired the same way and differ only in the action they dispatch:
        // ClickDirectionOrigin here and ClickDirectionDestination below.
        val originInput = routeSelectionBinding().originInput
        originInput.setOnClickListener(EditTextFocusClickListener(originInput, this, OriginCommand))
        // A tap on an unfocused field only focuses it, so gaining focus picks its direction too.
        FocusChangeObservable(originInput).observeLogged { if (it) viewModel.dispatch(OriginCommand) }
        originInput.addTextChangedListener(SearchQueryWatcher(this, originInput, 1))
        val destinationInput = routeSelectionBinding().destinationInput
        destinationInput.setOnClickListener(EditTextFocusClickListener(destinationInput, this, DestinationCommand))
        FocusChangeObservable(destinationInput).observeLogged { if (it) viewModel.dispatch(DestinationCommand) }
        destinationInput.addTextChangedListener(SearchQueryWatcher(this, destinationInput, 1))

        // Delay the first emission while no child fragment is shown yet
        val fragmentTypes = if (childFragmentManager.findFragmentById(R.id.fragment_placeholder) == null) {
            // Example: with the placeholder empty, types flow no sooner than 200 ms after
            // subscription. andThen subscribes to the subject only after the timer ends, so
            // earlier emissions arrive only if the subject replays them.
            Completable
                .timer(
                    200L,
                    TimeUnit.MILLISECONDS
                )
                .andThen(viewModel.locationSelectionSubject.map { it.type })
        } else {
            viewModel.locationSelectionSubject.map { it.type }
        }
        // The subscription is tied to the view's lifetime, so it is dropped when the view is
        // destroyed. The child fragments are switched on the main thread (the timer ends on another).
        fragmentTypes.observeOnMainThread().subscribe(
            { currentFragment = it },
            { Timber.e(it, "An error occurred while observing") }
        ).addTo(disposables)

        val binding = routeSelectionBinding()

        // The fields show the titles of the chosen locations
        binding.viewModel = viewModel
        // The pair's first text goes to the origin and the second to the destination.
        // invalidateAll then makes the binding re-evaluate every expression that reads them.
        viewModel.observeDisplayModel().observeLogged {
            viewModel.originText = it.texts.first
            viewModel.destinationText = it.texts.second
            binding.invalidateAll()
        }

        // The ctaState
        val ctaStates = Observable.combineLatest(
            TextChangesObservable(binding.originInput),
            TextChangesObservable(binding.destinationInput),
            viewModel.displayModelStream,
            SearchEnabledCombiner()
        ).distinctUntilChanged()
        // combineLatest waits until all three sources have emitted once, and distinctUntilChanged
        // drops repeats, so setState runs only on a change. The cast throws if the combiner yields
        // anything but a Boolean.
        ctaStates.observeLogged { binding.ctaView.setState(it as Boolean) }

        // buttons
        binding.swapButton.setOnClickListener(RouteSelectionClickListener(this, 0))
        // The swap, back and call-to-action clicks share RouteSelectionClickListener and are told
        // apart by the number passed with the fragment.
        binding.backButton.setOnClickListener(RouteSelectionClickListener(this, 1))
        binding.ctaView.run {
            setOnClickListener(RouteSelectionClickListener(this@RouteSelectionFragment, 2))
            bindState(viewModel.titleSubject.asObservable())
        }
    }

    /**
     * Crossfades the background toward the selected look when isList is true and toward the
     * unselected look otherwise, over animationDuration. Example: isList true on an unselected
     * view runs from unselected to selected. When isList equals isSelected it returns at once, and
     * it never sets isSelected itself.
     */
    fun animateSelectedBackground(view: View, isList: Boolean) = with(view) {
        if (isList && isSelected || !isList && !isSelected) return@with

        val drawable = TransitionDrawable(
            if (isList) arrayOf(unselectedDrawable, selectedDrawable)
            else arrayOf(selectedDrawable, unselectedDrawable)
        )
        drawable.startTransition(animationDuration)
        background = drawable
    }

    /**
     * Valid only while the view exists, since the base binding is read and cast on each call.
     */
    fun routeSelectionBinding() = binding as FragmentRouteSelectionBinding

    /**
     * The when covers both RouteDirection values, so a new direction needs its own branch.
     */
    fun getEditText(direction: RouteDirection): EditTextHideKeyboard = when (direction) {
        RouteDirection.ORIGIN -> routeSelectionBinding().originInput
        RouteDirection.DESTINATION -> routeSelectionBinding().destinationInput
    }
}
