/*
 * Configures the airport list screen: a two-column grid RecyclerView fed by airportsAdapter, with
 * a separator decoration and a lifecycle-aware scroll listener. During view creation it subscribes
 * the adapter's selection stream and several view model streams to AirportsSelectionHandler
 * callbacks, with all view model output delivered on the main thread. updateAirports replaces the
 * list contents, and the two animate methods fade the list or move and fade the root layout. All
 * lateinit collaborators must be assigned before onCreateView runs.
 */
package com.dravarel.discovery.app.ui.airports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator

import androidx.compose.ui.platform.n_2
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.k0_2

import com.google.android.material.datepicker.k_2
import com.google.firebase.messaging.d0_2
import com.dravarel.discovery.R

import actions.DatabaseAction

import ui.BaseBindingFragment

import app.airports.callbacks.AirportSpanLookup
import app.airports.callbacks.AirportsSelectionHandler
import app.airports.callbacks.EndActionRunner
import app.airports.callbacks.ScrollChildPredicate
import app.airports.callbacks.SelectionSection
import app.airports.callbacks.ViewFactoryLambda

import app.databinding.AbstractRecyclerBinding as FragmentAirportsBinding

import app.divider.DividerItem
import app.divider.ItemDecoration
import app.divider.SeparatorItemDecoration

import extensions.hideKeyboard
import extensions.viewLifecycleBinding
import bd.observeOnMain

import app.location2.LocationPermissionHandler

import app.selection.model.ListMapMode

import predicates.PredicateAdapter

import app.airports3.AirportSelectionViewModel
import app.airports3.AnalyticsTrackerWrapper

import app.state.LocationButtonPresenter

import app.error.Attachable
import app.error.ErrorListener
import app.error.Refreshable

class AirportsFragment : BaseBindingFragment() {
    /**
     * Read lazily on the first animateListAlpha call, because fragment resources are only
     * reachable once the fragment is attached; the value is then reused for every later fade.
     */
    private val listAnimatorDelegate = lazy { resources.getInteger(android.R.integer.config_shortAnimTime) }
    /**
     * Each animator is stored through a viewLifecycleBinding delegate rather than a plain field,
     * and is written through the delegated properties below.
     */
    private val listAnimatorHolder = viewLifecycleBinding<ViewPropertyAnimator?>()
    private val backgroundAnimatorHolder = viewLifecycleBinding<ViewPropertyAnimator?>()
    /**
     * Casts the base class binding on every read, so it is usable only after super.onCreateView
     * has produced a binding of this type; otherwise the cast throws.
     */
    val airportsBinding get() = binding as FragmentAirportsBinding
    private var listAnimator: ViewPropertyAnimator? by listAnimatorHolder
    private var backgroundAnimator: ViewPropertyAnimator? by backgroundAnimatorHolder
    override val layoutId: Int
        get() = R.layout.fragment_airports
    /**
     * None of these lateinit fields is set in this class; reading one before assignment throws
     * UninitializedPropertyAccessException, and onCreateView reads airportsAdapter, viewModel and
     * screenTracker.
     */
    lateinit var airportsAdapter: SelectionSection
    lateinit var bookingNavigator: AnalyticsTrackerWrapper
    lateinit var airportSearchController: LocationButtonPresenter
    lateinit var locationPermissionDelegate: LocationPermissionHandler
    lateinit var screenTracker: Attachable
    lateinit var routeSelector: ErrorListener
    lateinit var dateSelector: Refreshable
    lateinit var viewModel: AirportSelectionViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before anything touches airportsBinding, because that getter reads the binding the
        // base class sets up here.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        with(airportsBinding) {
            with(airportsAdapter) {
                with(recyclerView) {
                    adapter = airportsAdapter
                    // Two columns per row; AirportSpanLookup decides per position how many of the
                    // two spans an item takes.
                    layoutManager = GridLayoutManager(context, 2).apply {
                        spanSizeLookup = AirportSpanLookup(this@AirportsFragment)
                    }
                    itemAnimator = DefaultItemAnimator()
                    // The separator uses zero for its first dimension and a large-margin divider;
                    // the child-type predicate and the handler cast to a ViewHolder-to-decoration
                    // function decide which children get which decoration.
                    addItemDecoration(
                        SeparatorItemDecoration(
                            requireContext(),
                            R.dimen.zero,
                            DividerItem(R.dimen.margin_large),
                            ScrollChildPredicate(recyclerView, 0)::isChildOfType,
                            AirportsSelectionHandler(this@AirportsFragment, 0) as (RecyclerView.ViewHolder) -> ItemDecoration?
                        )
                    )
                    addOnScrollListener(k_2(
                        lifecycle,
                        recyclerView,
                        ViewFactoryLambda(this@AirportsFragment, 1)
                    ))
                }
            }
        }
        // retry() resubscribes after an error, so one failure does not permanently end selection
        // handling from the adapter.
        k0_2.i(airportsAdapter.selectionSubject).retry().observeLogged(
            AirportsSelectionHandler(this, 5)::invoke
        )
        viewModel.selectionRelay.observeOnMain().subscribeLogged(
            AirportsSelectionHandler(this, 1)::invoke
        )
        k0_2.i(viewModel.errorMessages.observeOnMain()).subscribeLogged(
            AirportsSelectionHandler(this, 2)::invoke
        )
        // Consecutive values judged equal by the given comparer are dropped, so the handler below
        // fires only when the query stream actually changes.
        val distinctModes = viewModel.filterQueryStream.distinctUntilChanged(d0_2(n_2.h, 28))
        val isListMode = AirportsSelectionHandler(this, 3)
        // Only values accepted by the isListMode handler, wrapped as a predicate, reach handler 4.
        k0_2.X(distinctModes.observeOnMain(), true).filter(PredicateAdapter(8, isListMode)).subscribeLogged(
            AirportsSelectionHandler(this, 4)::invoke
        )
        // Attached in LIST mode after all subscriptions are in place, so the tracker starts once
        // the screen is wired.
        screenTracker.attach(ListMapMode.LIST)
        return view
    }

    /**
     * The view model is cleared from the fragment's own onDestroy, so its cleanup follows this
     * fragment's lifetime.
     */
    override fun onDestroy() {
        viewModel.onCleared()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        // Only grantResults and requestCode are passed on, in that order; the permissions array is
        // ignored.
        locationPermissionDelegate.onRequestPermissionsResult(grantResults, requestCode)
    }

    /**
     * Assigns the whole list and calls notifyDataSetChanged, so every row rebinds. The grid
     * scrolls back to the top only for more than one result: two items scroll, while one or zero
     * leave the position alone.
     */
    fun updateAirports(flightSearchResults: List<Any>) {
        with(airportsAdapter) {
            items = flightSearchResults
            notifyDataSetChanged()
        }
        if (flightSearchResults.size > 1) {
            with(airportsBinding) {
                recyclerView.scrollToPosition(0)
            }
        }
    }

    /**
     * Fades the list to the given alpha over the short system duration; onEnd runs through
     * EndActionRunner when the animation finishes.
     */
    fun animateListAlpha(alpha: Float, onEnd: DatabaseAction) {
        listAnimator = airportsBinding.recyclerView.animate()
            .alpha(alpha)
            .setDuration(listAnimatorDelegate.value.toLong())
            .withEndAction(EndActionRunner(onEnd, 0))
        listAnimator?.start()
    }

    /**
     * Moves and fades the root layout over a fixed 225 ms. No start call is made, so it relies on
     * ViewPropertyAnimator starting on its own at the next frame.
     */
    fun animateBackground(translationY: Float, alpha: Float, onEnd: DatabaseAction) {
        backgroundAnimator = airportsBinding.rootLayout.animate()
            .setDuration(225L)
            .translationY(translationY)
            .alpha(alpha)
            .withEndAction(EndActionRunner(onEnd, 1))
    }

    companion object {
        /**
         * Both steps use safe calls, so nothing happens when the fragment has no activity or the
         * window has no focused view.
         */
        fun hideKeyboardAndClearFocus(fragment: AirportsFragment) {
            fragment.activity?.hideKeyboard()
            fragment.activity?.window?.currentFocus?.clearFocus()
        }
    }
}
