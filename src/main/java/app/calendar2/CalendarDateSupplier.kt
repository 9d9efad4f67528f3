package app.calendar2

import org.threeten.bp.LocalDate

// mode 0 supplies the first day of the item's month, any other mode the item's own day
internal class CalendarDateSupplier(
    private val calendarItem : CalendarItem,
    private val mode: Int
) : () -> LocalDate {

    /**
     * For a month of 2024-05 and day 17, mode 0 gives 2024-05-01 and any other mode gives
     * 2024-05-17.
     */
    override fun invoke(): LocalDate = when (mode) {
        0 -> monthToFirstDay()
        else -> monthToDay()
    }

    fun monthToFirstDay(): LocalDate = calendarItem.month.let { month ->
        LocalDate.of(month.year, month.monthValue, 1)
    }

    fun monthToDay(): LocalDate = calendarItem.month.let { month ->
        LocalDate.of(month.year, month.monthValue, calendarItem.day)
    }
}
