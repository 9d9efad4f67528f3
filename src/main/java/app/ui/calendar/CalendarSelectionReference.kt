/*
 * Updates a calendar view model's date range for each tapped date, then pushes rebuilt months and
 * the new selection to its subjects. Taps are ignored unless k0_2.T accepts the date with today
 * and lastDate.
 */
package app.ui.calendar

import androidx.work.k0_2
import app.calendar.CalendarViewModel
import app.calendar.NullableDateRange
import org.threeten.bp.LocalDate

class CalendarSelectionReference(private val viewModel: CalendarViewModel) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate): Unit =
            when (k0_2.T(date, viewModel.today, viewModel.lastDate)) {
                true -> viewModel.run {
                    when (startDate) {
                        null -> {
                            endDate = null
                            startDate = date
                        }
                        else -> when (endDate) {
                            // Tapping the current start again changes nothing but still emits.
                            null -> if (startDate != date) {
                                endDate = date
                                startDate?.let { start ->
                                    if (start.isAfter(date)) {
                                        // Swaps so start never follows end, e.g. start Mar 10, tap
                                        // Mar 5 gives Mar 5 to Mar 10.
                                        val previousStart = startDate
                                        startDate = endDate
                                        endDate = previousStart
                                    }
                                }
                            }
                            else -> {
                                // A tap with both ends already set starts a new range.
                                endDate = null
                                startDate = date
                            }
                        }
                    }
                    // Both subjects emit on every accepted tap, even if nothing changed.
                    monthsSubject.onNext(buildMonths())
                    selectionSubject.onNext(NullableDateRange(startDate, endDate))
                }
                else -> Unit
            }
}
