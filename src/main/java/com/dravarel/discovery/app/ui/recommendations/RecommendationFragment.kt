/*
 * Shows the recommendations step of the search flow. Each view creation logs the screen and sends
 * the shared SearchFlowViewModel's state and event streams to two RecommendationsObserver
 * instances. The view model is disposed both on back press and on destroy. A companion helper
 * opens a destination description dialog as a child fragment and routes its two results to
 * RecommendationResultListener.
 */
package com.dravarel.discovery.app.ui.recommendations

import app.analytics.Screen
import app.analytics.ScreenTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import ui.fragments.BackPressHandler
import com.dravarel.discovery.R
import bd.asObservable
import ui.ToolbarFragment
import io.reactivex.rxkotlin.addTo
import app.flights.DestinationDescriptionDialog
import app.flights.RecommendationFragmentArgs
import app.flights.RecommendationResultListener
import app.flights.RecommendationsObserver
import app.search.flow.SearchFlowViewModel
import app.ui.SnackbarPresenter
import app.databinding.LoadingToolbarBinding
import timber.log.Timber

class RecommendationFragment : ToolbarFragment(), BackPressHandler {

    /**
     * All three must be set before onCreateView runs, because it reads two of them.
     */
    lateinit var snackbarDelegate: SnackbarPresenter
    lateinit var screenTracker: ScreenTracker
    lateinit var viewModel: SearchFlowViewModel
    val viewModelDelegate by navArgs<RecommendationFragmentArgs>()
    /** The same arguments, as the injection reads them. */
    @JvmField val argsDelegate = navArgs<RecommendationFragmentArgs>()

    companion object {
        const val DEFAULT_VALUE = 0

        fun showDestinationDescriptionDialog(fragment: RecommendationFragment, destinationDescription: String?) {
            val fm = fragment.childFragmentManager

            // The fragment manager holds one listener per request key, so repeat calls replace
            // these listeners rather than add more. With the fragment as lifecycle owner, they are
            // dropped when it is destroyed.
            fm.setFragmentResultListener("PRIMARY_ACTION", fragment, RecommendationResultListener(fragment, 0))
            fm.setFragmentResultListener("CANCEL_ACTION", fragment, RecommendationResultListener(fragment, 1))

            // The tag check stops repeat calls from stacking dialogs.
            if (fm.findFragmentByTag("DestinationDescriptionDialog") == null) {
                val dialog = DestinationDescriptionDialog().apply {
                    arguments = bundleOf("DestinationDescriptionKey" to destinationDescription)
                }
                // The commit runs synchronously, so the next tag lookup already finds the dialog.
                fragment.childFragmentManager.beginTransaction()
                    .add(dialog, "DestinationDescriptionDialog")
                    .commitNowAllowingStateLoss()
            }
        }
    }

    /**
     * Always returns false, after disposing the view model.
     */
    override fun handleBackPress() = false.apply { viewModel.dispose() }

    override val layoutId: Int
        get() = R.layout.fragment_recommendation

    /** The screen's own binding, for the observers that fill it. */
    @JvmName("recommendationBinding")
    fun getBinding(): LoadingToolbarBinding = binding as LoadingToolbarBinding

    override fun showBackButton() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        screenTracker.trackScreen(Screen.RECOMMENDATIONS)

        // State goes through observeLogged, while events get an explicit error handler and are
        // added to disposables.
        viewModel.state.asObservable().observeLogged(RecommendationsObserver(this, 1))
        viewModel.events.asObservable().subscribe(
            RecommendationsObserver(this, 0),
            { Timber.e(it, "An error occurred while observing") }
        ).addTo(disposables)
        return view
    }

    override fun onDestroy() {
        // handleBackPress also disposes the view model, so dispose may run twice.
        viewModel.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Writes nothing and does not call the base implementation.
     */
    override fun onSaveInstanceState(outState: Bundle) {}
}
