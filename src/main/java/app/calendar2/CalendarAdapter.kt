/*
 * Shows one calendar month per RecyclerView row. Each view holder gets an inflated month binding
 * plus the shared click, day-style and month-style collaborators, and binding hands the month at
 * that position to the row's calendar view.
 */
package app.calendar2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.calendar.CalendarDayStyles
import app.ui.calendar.CalendarSelectionReference
import calendar.CalendarMonthBinding as RyanairCalendarItemBinding
import kotlin.properties.Delegates

internal class CalendarAdapter(
    private val clickListener: CalendarSelectionReference,
    private val dayListener: CalendarDayStyles,
    private val monthStyleConfig: MonthStyleConfig
) : RecyclerView.Adapter<CalendarMonthViewHolder>() {

    /**
     * Any assignment redraws every row, even of an equal list, because the observer calls
     * notifyDataSetChanged unconditionally.
     */
    var items: List<CalendarMonth> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    init {
        // This has to run before an observer is registered, which is why it is in init.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Ids are positions, so a month keeps its id only while its index stays the same.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onBindViewHolder(holder: CalendarMonthViewHolder, position: Int) {
        holder.binding.calendarView.setItem(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarMonthViewHolder =
        CalendarMonthViewHolder(
            RyanairCalendarItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), clickListener, dayListener, monthStyleConfig
        )
}
