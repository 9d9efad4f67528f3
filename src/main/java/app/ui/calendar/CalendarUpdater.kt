/*
 * Builds callbacks that forward feature state, month lists and scroll positions to a calendar
 * fragment.
 */
package app.ui.calendar

import app.state2.FeatureState
import com.dravarel.discovery.app.ui.settings.calendar.CalendarFragment

class CalendarUpdater {

    /**
     * Each enum value maps to enabling or disabling the calendar.
     */
    fun featureStateHandler(fragment: CalendarFragment): (FeatureState) -> Unit = {
        when (it) {
            FeatureState.ENABLED -> fragment.setCalendarEnabled(true)
            FeatureState.DISABLED -> fragment.setCalendarEnabled(false)
        }
    }

    /**
     * Reads the fragment's binding on every call, so it must be inflated.
     */
    fun monthsHandler(fragment: CalendarFragment): (List<*>) -> Unit = {
        fragment.binding.calendarView.setMonths(it)
    }

    fun scrollPositionHandler(fragment: CalendarFragment): (Int) -> Unit = {
        fragment.binding.calendarView.smoothScrollToPosition(it)
    }
}
