/*
 * The month's length and its first and last dates are computed from yearMonth on each read, not
 * from days. For example, a leap-year February gives 29 days, ending on the 29th.
 */
package app.calendar2

import app.ui.calendar.DayRangeStyle
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

/** One month of the calendar: the style of each of its days from the 1st on, and its title. */
data class CalendarMonth(
    @JvmField val yearMonth: YearMonth,
    @JvmField val days: List<DayRangeStyle>,
    @JvmField val title: String
) {
    val daysInMonth: Int get() = yearMonth.lengthOfMonth()
    val firstDayOfMonth: LocalDate get() = yearMonth.atDay(1)
    val lastDayOfMonth: LocalDate get() = yearMonth.atEndOfMonth()
}
