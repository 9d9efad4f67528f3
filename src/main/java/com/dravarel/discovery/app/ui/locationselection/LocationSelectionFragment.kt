/*
 * Drives a full-screen picker for one route endpoint, with the injected view model as the source
 * of what is shown. onCreate writes any saved selection, selection type and query into the view
 * model before any view exists, then re-selects the last selection. onViewCreated then sets up the
 * transitions and the clear button, and subscribes so that model changes reach the search field
 * and errors and close events reach the screen. User input goes the other way as events: focusing
 * the search field switches to the list, refresh switches to the map, and the clear button clears
 * the selection.
 */
package com.dravarel.discovery.app.ui.locationselection

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.FragmentAnimations
import androidx.work.k0_2
import bd.asObservable
import ui.createSnackbar
import com.dravarel.discovery.R
import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.RouteDirection
import com.dravarel.discovery.presentation.locationselection.LocationSelectionViewModel
import app.locationselection.AnalyticsDelegate
import app.locationselection.ClearSelectionChange
import app.locationselection.SavedState as LocationSelectionState
import app.locationselection.SelectionChange
import app.locationselection.SelectionTypeChange
import app.error.Attachable
import app.error.BaseError
import app.error.ErrorListener
import app.error.Refreshable
import app.databinding.LocationSelectionBinding
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import ui.ToolbarFragment as BaseFragment
import app.selection.model.ListMapMode
import app.analytics.Screen
import app.locationui.LocationSelectionFragmentArgs
import app.locationui.LocationSelectionLambda
import app.locationui.SearchQueryWatcher
import r2.a_2
import r2.h_2
import drawables.lazyDrawable as injectDrawable
import runtime.Intrinsics as RouteSelection
import ui.fragments.BackPressHandler
import app.ui.SnackbarPresenter

/**
 * Full screen fragment for selecting route origin or route destination.
 */
class LocationSelectionFragment : BaseFragment(),
    BackPressHandler, ErrorListener, Refreshable,
    Attachable {

    /** View model. */
    @Inject
    lateinit var viewModel: LocationSelectionViewModel

    /** Snackbar delegate. */
    @Inject
    lateinit var snackbarDelegate: SnackbarPresenter

    /** Analytics. */
    @Inject
    lateinit var analytics: AnalyticsDelegate

    val clearIcon: Drawable by injectDrawable(R.drawable.ic_clear_text)
    /**
     * Read lazily because resources are only reachable once the fragment is attached; both
     * shared-element transitions built in onViewCreated are given this value.
     */
    private val backgroundAnimTime: Long by lazy { resources.getInteger(R.integer.animBgTime).toLong() }

    /**
     * args.strategy.routeDirection picks the direction bound into the layout, the transition name
     * and which analytics screens attach reports.
     */
    private val args: LocationSelectionFragmentArgs by navArgs()

    /**
     * @see BaseBindingFragment.getLayoutId
     */
    @get:LayoutRes
    override val layoutId: Int
        get() = R.layout.fragment_location_selection

    /** Binding of the location selection layout. */
    override val binding: LocationSelectionBinding
        get() = dataBinding as LocationSelectionBinding

    /**
     * @see BaseFragment.onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null on first creation; the parcelable is read under the same key that
        // onSaveInstanceState writes, so the two keys must stay identical.
        val viewModelState = savedInstanceState?.let { k0_2.J(it, "KEY_VM_STATE", LocationSelectionState::class.java) }

        // Restore saved state if it exists, then re-select the last selected location
        with(viewModel) {
            // Restored values are written before lastSelection is called below, so that call runs
            // with the restored state in place.
            viewModelState?.let { state ->
                currentLocationSelection = state.currentLocationSelection
                locationSelectionType = state.locationSelectionType
                searchQuery = state.text
            }
            // Runs on every creation, not only after a restore; when lastSelection returns null
            // nothing is selected.
            lastSelection()?.let { selectLocation(it) }
        }
    }

    /**
     * @see BaseFragment.showBackButton
     */
    override fun showBackButton() = true

    /**
     * @see BaseFragment.onCreateView
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        with(binding.hideKeyboardEditText) {
            // The field does not save its own state; its text is set from viewModel.searchQuery in
            // onViewCreated instead.
            isSaveEnabled = false
            // Returning false leaves the touch unconsumed, so the field still handles it as usual;
            // focus is only requested while the field is enabled and focusable.
            setOnTouchListener { _, _ ->
                if (isEnabled && isFocusable) {
                    requestFocus()
                }
                false
            }
            // Only gaining focus sends an event, switching to LIST; losing focus sends nothing.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    viewModel.onEvent(SelectionTypeChange(ListMapMode.LIST))
                }
            }
            addTextChangedListener(
                SearchQueryWatcher(
                    this@LocationSelectionFragment,
                    this,
                    0
                )
            )
        }

        return view
    }

    /**
     * @see BaseFragment.onDestroy
     */
    override fun onDestroy() {
        super.onDestroy()
        // The view model's onCleared is called directly here, so its cleanup follows this
        // fragment's destruction.
        viewModel.onCleared()
    }

    /**
     * @see BaseFragment.onSaveInstanceState
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the last selection rather than currentLocationSelection, and a null query as an
        // empty string; onCreate writes these back into the view model.
        outState.putParcelable(
            "KEY_VM_STATE",
            LocationSelectionState(
                viewModel.lastSelection(),
                viewModel.locationSelectionType,
                viewModel.searchQuery ?: ""
            )
        )
    }

    /**
     * @see BaseFragment.onStop
     */
    override fun onStop() {
        // Dismissed before super.onStop so that no snackbar stays up once the screen is stopped.
        snackbarDelegate.dismiss()
        super.onStop()
    }

    /**
     * Forwards the given selection to the view model.
     */
    override fun onInvalid(selection: RouteSelection) =
        viewModel.onEvent(SelectionChange(selection))

    /**
     * @see BaseFragment.onViewCreated
     */
    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) { routeDirection = args.strategy.routeDirection }

        // This transition is built with backgroundAnimTime and an OvershootInterpolator and
        // becomes the shared-element enter transition.
        with(a_2()) {
            K(a_2())
            L(backgroundAnimTime)
            M(OvershootInterpolator())
            sharedElementEnterTransition = this
        }

        // The binding is captured in a local so the return transition's helper gets this exact
        // binding instance.
        val returnBinding = binding
        with(a_2()) {
            L(backgroundAnimTime)
            M(OvershootInterpolator())
            J(h_2(returnBinding, this@LocationSelectionFragment, 4))
            sharedElementReturnTransition = this
        }

        // Each direction has its own transition name, which must match the name on the screen that
        // starts the shared-element transition.
        val transitionAttr = when (args.strategy.routeDirection) {
            RouteDirection.ORIGIN -> R.string.flights_origin_transition
            RouteDirection.DESTINATION -> R.string.flights_destination_transition
        }
        with(binding) {
            hideKeyboardEditText.transitionName = resources.getString(transitionAttr)
            cta.run {
                // The click only sends an event; the resulting button state comes back through
                // ctaState.
                setOnClickListener { viewModel.onEvent(ClearSelectionChange.INSTANCE) }
            }
        }

        with(viewModel) {
            with(binding.cta) {
                // The clear button renders whatever ctaState emits.
                bindState(ctaState.asObservable())
            }

            // The search text and the list or map child follow the model
            titleTextSubject.observeLogged(LocationSelectionLambda(this@LocationSelectionFragment, 0))
            locationSelectionTypeSubject.observeLogged(LocationSelectionLambda(this@LocationSelectionFragment, 1))

            var text = searchQuery
            with(binding.hideKeyboardEditText) {
                if (text == null) {
                    text = ""
                }
                // A null query is shown as empty text, and setText is skipped when the field
                // already holds that text, so text watchers do not fire for an unchanged value.
                if (getText()?.toString() != text)
                    setText(text)
            }

            // Model errors are shown through onError; each subscription is added to disposables.
            errors.asObservable()
                .observe { onError(it) }
                .addTo(disposables)

            // A close event pops the back stack of the parent fragment manager.
            closeEvents.asObservable()
                .observe { parentFragmentManager.popBackStack() }
                .addTo(disposables)
        }
    }

    /** @see Attachable.attach */
    override fun attach(type: ListMapMode) {
        // Reports one of four screens, chosen by direction and mode; for example DESTINATION with
        // MAP tracks LS_DESTINATION_MAP.
        when (args.strategy.routeDirection) {
            RouteDirection.ORIGIN -> when (type) {
                ListMapMode.LIST -> analytics.track(Screen.LS_ORIGIN_LIST)
                ListMapMode.MAP -> analytics.track(Screen.LS_ORIGIN_MAP)
            }
            RouteDirection.DESTINATION -> when (type) {
                ListMapMode.LIST -> analytics.track(Screen.LS_DESTINATION_LIST)
                ListMapMode.MAP -> analytics.track(Screen.LS_DESTINATION_MAP)
            }
        }
    }

    /**
     * @see ErrorListener.onError
     */
    override fun onError(error: BaseError) {
        // The snackbar is anchored to the coordinator layout and shown through the delegate that
        // onStop dismisses.
        snackbarDelegate.show(createSnackbar(error, binding.coordinatorLayout))
    }

    /**
     * @see Refreshable.refresh
     */
    override fun refresh() {
        // Clearing focus first means the next touch on the field gains focus again and so switches
        // back to LIST through the focus listener.
        binding.hideKeyboardEditText.clearFocus()
        viewModel.onEvent(SelectionTypeChange(ListMapMode.MAP))
    }

    /**
     * @see BackPressHandler.handleBackPress
     */
    override fun handleBackPress(): Boolean {
        // A back press while the search field is focused only drops that focus and is consumed;
        // otherwise false leaves the back press to the default handling.
        if (binding.hideKeyboardEditText.hasFocus()) {
            binding.hideKeyboardEditText.clearFocus()
            return true
        }
        return false
    }

    companion object {
        /**
         * Both sets use the same bottom slide-in and slide-out animators and no_animation, in
         * different positions.
         */
        val enterAnimators =
            FragmentAnimations(
                R.animator.no_animation, R.animator.slide_out_bottom,
                R.animator.slide_in_bottom, R.animator.no_animation
            )
        val returnAnimators =
            FragmentAnimations(
                R.animator.slide_in_bottom, R.animator.no_animation,
                R.animator.no_animation, R.animator.slide_out_bottom
            )
    }
}
