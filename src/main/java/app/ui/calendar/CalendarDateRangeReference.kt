/*
 * A function object that passes each range it gets straight to the fragment's displayDateRange.
 */
package app.ui.calendar

import com.dravarel.discovery.app.ui.settings.calendar.CalendarFragment
import app.calendar.NullableDateRange

class CalendarDateRangeReference(private val fragment: CalendarFragment) : (NullableDateRange) -> Unit {
    override fun invoke(range: NullableDateRange) {
        fragment.displayDateRange(range)
    }
}
