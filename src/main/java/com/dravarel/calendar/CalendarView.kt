/*
 * Shows calendar months as a vertical scrolling list whose adapter draws each month with shared
 * day styles and margins. The margins are read once in init from optional styleable dimensions
 * with defaults, so every adapter built by bindAdapter reuses them, and nothing is drawn before
 * bindAdapter runs.
 */
package com.dravarel.calendar

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.NullableDateRange
import app.calendar2.CalendarAdapter
import app.calendar2.CalendarMonth
import app.calendar2.CalendarStyleAttrs
import app.calendar2.MonthStyleConfig
import app.calendar2.RecyclerViewPropertyDelegate
import app.ui.calendar.CalendarDayStyles
import app.ui.calendar.CalendarSelectionReference
import com.dravarel.discovery.R

class CalendarView<T>(
    context: Context, attrs: AttributeSet?
) : RecyclerView(context, attrs, 0) {

    private var adapter: CalendarAdapter? by RecyclerViewPropertyDelegate()
    var months: List<CalendarMonth> by RecyclerViewPropertyDelegate(emptyList())

    private val weekMargins: MonthStyleConfig

    init {
        layoutManager = LinearLayoutManager(context)

        // With null attrs no TypedArray is read and every margin takes its default: the two
        // resource dimensions for indices 2 and 1, and 0 for index 0, passed to MonthStyleConfig
        // in index order 2, 1, 0.
        val styles = if (null !=  attrs) {
            context.obtainStyledAttributes(attrs, CalendarStyleAttrs.dateAttrs)
        } else null
        // hasValue separates an absent attribute from one set to 0, so only absent ones fall back
        // to defaults.
        fun TypedArray.getOptionalDimension(index: Int): Int? {
            return if (hasValue(index)) getDimensionPixelSize(index, 0) else null
        }
        // styleable indices: 0 header bottom margin, 1 week horizontal margin, 2 week vertical margin
        weekMargins = MonthStyleConfig(
                styles?.getOptionalDimension(2)
                        ?: resources.getDimensionPixelSize(R.dimen.ryanair_calendar_default_week_vertical_margin),
                styles?.getOptionalDimension(1)
                        ?: resources.getDimensionPixelSize(R.dimen.ryanair_calendar_default_week_horizontal_margin),
                styles?.getOptionalDimension(0)
                        ?: 0
        )
        // A TypedArray must be recycled after use; this runs only after all three values are read.
        styles?.recycle()
    }

    fun bindAdapter(state: CalendarSelectionReference, styles: CalendarDayStyles) {
        adapter = CalendarAdapter(state, styles, weekMargins)
    }

    /** Redraws the days for a new selection, which they read through the adapter's reference. */
    fun setSelection(selection: NullableDateRange) {
        // Does nothing until bindAdapter has set an adapter.
        adapter?.notifyDataSetChanged()
    }

    /** Scrolls to the month at [monthIndex], the one the selection starts in. */
    fun scrollToRange(monthIndex: Int) {
        scrollToPosition(monthIndex)
    }
}
