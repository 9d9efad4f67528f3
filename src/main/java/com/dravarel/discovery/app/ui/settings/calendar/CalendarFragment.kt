/*
 * Shows a month-by-month calendar for picking a date range and returns the picked range through
 * the navigator when the user goes back. In onCreateView the calendar list is set up, and then the
 * view model's month, selection and focus streams are subscribed into the view; each subscription
 * is added to disposables. The selection stream also drives the toolbar header's clear-button
 * animation. The view model, screen tracker and navigator must be set before onCreateView runs,
 * because it reads all three.
 */
package com.dravarel.discovery.app.ui.settings.calendar

import app.analytics.Screen
import app.analytics.ScreenTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.animation.Animator
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.k0_2
import app.calendar.CalendarViewModel
import app.ui.calendar.CalendarDayStyles
import app.ui.calendar.CalendarFragmentArgs
import app.ui.calendar.CalendarSelectionReference
import com.dravarel.discovery.R
import app.databinding.CalendarBinding
import bd.observeOnMainThread
import app.divider.MarginDecoration
import extensions.toObservable
import extensions.viewLifecycleBinding
import ui.fragments.BackPressHandler
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import app.nav.flights.EventBus
import app.nav.flights.Navigator
import app.nav.flights.SearchNavigationEvent
import app.settings2.CalendarResult
import com.dravarel.discovery.entity.settings.DateRange
import timber.log.Timber
import ui.ToolbarFragment
import viewutils.setRangeHeader

class CalendarFragment : ToolbarFragment(), BackPressHandler {

    lateinit var viewModel: CalendarViewModel

    lateinit var screenTracker: ScreenTracker

    lateinit var navigator: Navigator

    /**
     * The header animator built by the most recent animateClearButton call; it is assigned before
     * it is started.
     */
    private var clearButtonAnimator: Animator? by viewLifecycleBinding()

    private val calendarArgs: CalendarFragmentArgs by navArgs()

    override val layoutId: Int
        get() = R.layout.fragment_calendar

    override fun showBackButton(): Boolean = false

    override fun handleBackPress(): Boolean {
        // The back press is always consumed; the navigator takes care of going back, with the
        // picked range as the result when both ends are set.
        val start = viewModel.startDate
        val end = viewModel.endDate
        // Only a complete range leaves the screen as a CalendarResult inside a
        // SearchNavigationEvent; with only a start date picked, the navigator is cast to EventBus
        // and receives postEnabled(true) instead.
        if (start != null && end != null) navigator.navigate(SearchNavigationEvent(CalendarResult(DateRange(start, end))))
        else (navigator as EventBus).postEnabled(true)
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The list gets a vertical LinearLayoutManager and equal margins on all four sides, and
        // its adapter reads and changes the selection through a CalendarSelectionReference that
        // wraps the view model.
        with(calendarBinding.calendarView) {
            layoutManager = context.let {
                LinearLayoutManager(it)
            }
            val margin = resources.getDimensionPixelSize(R.dimen.margin_medium)
            addItemDecoration(MarginDecoration(margin, margin, margin, margin))
            bindAdapter(CalendarSelectionReference(viewModel), CalendarDayStyles(requireContext()))
        }

        // Each emission replaces the whole list of months shown by the calendar view.
        viewModel
            .monthsSubject
            .toObservable()
            .subscribe({ months -> calendarBinding.calendarView.months = months }, { Timber.e(it) })
            .addTo(disposables)

        viewModel
            .selectionSubject
            .toObservable()
            .subscribe(
                { selection -> calendarBinding.calendarView.setSelection(selection); calendarBinding.setViewModel(selection) },
                { Timber.e(it) },
            )
            .addTo(disposables)

        // Focus changes are debounced so that quick successive updates scroll only once.
        viewModel
            .focusSubject
            .toObservable()
            .debounce(100, TimeUnit.MILLISECONDS)
            .observeOnMainThread()
            .subscribe({ range -> calendarBinding.calendarView.scrollToRange(range) }, { Timber.e(it) })
            .addTo(disposables)

        // Each selection becomes a clearable flag, and distinctUntilChanged lets only changes
        // through, so the emissions true, true, false start just one show and then one hide
        // animation.
        viewModel
            .selectionSubject
            .map { selection -> viewModel.isClearable(selection) }
            .distinctUntilChanged()
            .toObservable()
            .subscribe({ animateClearButton(it) }, { Timber.e(it, "An error occurred while observing") })
            .addTo(disposables)

        // Clearing goes through the view model; the selection it then emits reaches the stream
        // above and hides the button.
        calendarBinding.setClickHandler { viewModel.clearSelection() }

        setRangeHeader(calendarBinding.rangeHeader)

        calendarBinding.toolbar.notchSupport.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        screenTracker.trackScreen(Screen.CALENDAR)

        return view
    }

    /**
     * Both directions act on the same header view with the same two arguments, 150 and 350; the
     * chosen animator is stored in clearButtonAnimator and then started.
     */
    fun animateClearButton(show: Boolean) {
        clearButtonAnimator = if (show) {
            k0_2.f(calendarBinding.toolbar.header.root, 150, 350, { })
        } else {
            k0_2.d(calendarBinding.toolbar.header.root, 150, 350)
        }

        clearButtonAnimator?.start()
    }

    /**
     * Casts the base fragment's binding, so the layout in layoutId must inflate a CalendarBinding.
     */
    private val calendarBinding: CalendarBinding
        get() = binding as CalendarBinding
}
