/*
 * Wires up the history screen in onCreateView. The list gets the injected adapter, a vertical
 * LinearLayoutManager and a separator decoration. The view model's states and the adapter's
 * selections are observed, and the exit button goes back. The four lateinit fields must be set
 * before onCreateView, which reads all of them; an unset one throws
 * UninitializedPropertyAccessException.
 */
package com.dravarel.discovery.searchhistory.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Screen
import app.analytics.ScreenTracker
import app.databinding.HistoryHeaderBinding
import app.divider.DividerItem
import app.divider.ItemDecoration
import app.divider.SeparatorItemDecoration
import app.history4.HistoryViewModel
import app.history5.callback
import app.nav.flights.Navigator
import app.settings.ItemAdapter
import com.dravarel.discovery.R
import io.reactivex.Observable
import ui.BaseBindingFragment

/**
 * The list of past searches with their price-alert state: a tap opens the flights of that search
 * and the exit button closes the screen.
 */
class HistoryFragment : BaseBindingFragment() {

    internal lateinit var viewModel: HistoryViewModel

    lateinit var navigator: Navigator

    lateinit var screenTracker: ScreenTracker

    lateinit var historyAdapter: ItemAdapter

    override val layoutId: Int
        get() = R.layout.fragment_history

    private val historyBinding: HistoryHeaderBinding
        get() = binding as HistoryHeaderBinding

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs first because historyBinding reads the binding that the base class provides.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        historyBinding.list.apply {
            adapter = historyAdapter
            layoutManager = LinearLayoutManager(context)
            // Each row's holder picks its own spacing.
            addItemDecoration(SeparatorItemDecoration(
                context, R.dimen.margin_small, DividerItem(R.dimen.margin_large), { true },
                callback(0, this@HistoryFragment) as (RecyclerView.ViewHolder) -> ItemDecoration?
            ))
        }
        (viewModel.states() as Observable<Any>).observeLogged { callback(1, this)(it) }
        (historyAdapter.itemSelectSubject as Observable<Any>).observeLogged { callback(2, this)(it) }
        // activity is null after the fragment is detached, and the safe call then makes the tap do
        // nothing.
        historyBinding.button.setOnClickListener { activity?.onBackPressed() }
        // Tracked once per view creation, so coming back from the back stack counts again.
        screenTracker.trackScreen(Screen.HISTORY)
        return view
    }
}
