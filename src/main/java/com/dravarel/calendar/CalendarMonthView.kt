/*
 * Draws one calendar month as a title row above a seven-column grid of day cells, and turns a
 * short tap on a day into a LocalDate for the listener. setItem stores the month, builds one style
 * per day and derives the column of day 1 and the number of week rows. onMeasure and onSizeChanged
 * derive the square cell size from the width, and onDraw and dayAt both place cells through
 * computeCellRect, so drawing and hit-testing share one geometry. styleFactory must be set before
 * setItem or onDraw.
 */
package com.dravarel.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.calendar2.CalendarBackgroundStyle
import app.calendar2.CalendarMonth
import app.calendar2.DateStyle
import app.calendar2.DayDecorator
import app.calendar2.MonthStyleConfig
import app.calendar2.RectContainer
import app.calendar2.ViewPropertyDelegate
import app.ui.calendar.CalendarDayStyles
import app.ui.calendar.DayRangeStyle
import org.threeten.bp.LocalDate
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.roundToInt
import timber.log.Timber

class CalendarMonthView<T>(
        context: Context, attrs: AttributeSet?
) : View(context, attrs, 0) {

    var styleFactory: DayDecorator? by ViewPropertyDelegate()
    var monthStyleConfig: MonthStyleConfig by ViewPropertyDelegate(MonthStyleConfig(0, 0, 0))
    var onDateSelectedListener: ((LocalDate) -> Unit)? = null

    /**
     * Side of one square cell in pixels and also the height of the title row: the width minus both
     * horizontal margins, integer-divided by seven.
     */
    private var cellSize = 0

    private var item: CalendarMonth? = null

    private var dayItems: List<DateStyle>? = null
    /**
     * ISO day-of-week value of day 1, from 1 for Monday to 7 for Sunday, so day 1 sits in column
     * firstDayOffset - 1.
     */
    private var firstDayOffset = 0
    private var daysInMonth = 0
    private var weekCount = 0

    /**
     * Scratch rectangles reused on every draw so onDraw allocates none; the title row and each day
     * cell share textRect.
     */
    private val headerRects = RectContainer(Rect(), Rect(), Rect())
    private val selectionRect = Rect()
    private var downX: Float = 0f
    private var downY: Float = 0f
    private var downTime: Long = 0
    private var downDay: Int? = null

    private fun getHeaderBottomMargin() = monthStyleConfig.headerBottomMargin
    private fun getWeekHorizontalMargin() = monthStyleConfig.weekHorizontalMargin
    private fun getWeekVerticalMargin() = monthStyleConfig.weekVerticalMargin

    /**
     * Maps a touch point to a day of the month, or null for margins, the title row or empty cells.
     * With cellSize 100, header bottom margin 20, vertical margin 10 and a month starting
     * Wednesday (offset 3), y 250 gives row (250-120)/110 = 1, and column 2 gives day 7 - 2 + 2 +
     * 1 = 8.
     */
    private fun dayAt(x: Float, y: Float): Int? {
        val weekIndex = ((y - cellSize - getHeaderBottomMargin()) / (cellSize + getWeekVerticalMargin())).toInt()
        val dayIndex = min(DAYS_IN_WEEK - 1, ((x - getWeekHorizontalMargin()) / cellSize).toInt())
        computeCellRect(selectionRect, dayIndex, weekIndex + 1)
        // Rejects points in the gaps between rows or left of the first column, which the
        // truncating divisions above would still assign to a cell.
        if (!selectionRect.contains(x.toInt(), y.toInt())) return null
        val day = weekIndex * DAYS_IN_WEEK - (firstDayOffset - 1) + dayIndex + 1
        return if (day in 1..daysInMonth) day else null
    }

    /**
     * Row 0 is the title, so week rows start at 1: with cellSize 100, header bottom margin 20 and
     * vertical margin 10, row 1 spans 120 to 220 and row 2 spans 230 to 330.
     */
    private fun computeCellRect(rect: Rect, dayIndex: Int, weekIndex: Int) {
        val left = dayIndex * cellSize + getWeekHorizontalMargin()
        val top = weekIndex * cellSize + getHeaderBottomMargin() + (weekIndex - 1) * getWeekVerticalMargin()
        val right = left + cellSize
        val bottom = top + cellSize
        rect.set(left, top, right, bottom)
    }

    override fun onDraw(canvas: Canvas) {
        val item = item ?: return
        val dayItems = dayItems ?: return

        val rectF = headerRects.textRect
        rectF.set(0, 0, width, cellSize)
        // The shared label paint is resized to half a cell on every draw.
        val dayStyles = (styleFactory ?: error("Style configuration not set")) as CalendarDayStyles

        val paint = dayStyles.labelPaint.apply {
            textSize = cellSize / 2f
        }

        // Offset from the row's center to the baseline that centers the text's ascent-to-descent
        // box vertically.
        val labelVertical = (paint.descent() - paint.ascent()) / 2f - paint.descent()
        canvas.drawText(item.title, rectF.left.toFloat() + getWeekHorizontalMargin(), rectF.centerY() + labelVertical, paint)

        var dayIndex = firstDayOffset - 1
        var weekIndex = 1

        dayItems.forEachIndexed { index, holder ->
            val icon = holder.background
            // A cell starts a row when it is day 1 or in column 0, and ends one when it is the
            // last day or in column 6.
            val isFirst = index == 0 || dayIndex == 0
            val isLast = index == item.daysInMonth - 1 || dayIndex == DAYS_IN_WEEK - 1

            // cell rect
            val paddedRect = headerRects.textRect
            computeCellRect(paddedRect, dayIndex, weekIndex)

            val expandedRect = headerRects.monthEmptySpaceRect
            computeCellRect(expandedRect, dayIndex, weekIndex)
            expandedRect.setEmpty()

            // draw drawable
            val drawableRect = headerRects.backgroundRect
            computeCellRect(drawableRect, dayIndex, weekIndex)

            val startsAtLeft = isFirst && (expandedRect.isEmpty || expandedRect.left == drawableRect.right)
            val endsAtRight = isLast && (expandedRect.isEmpty || expandedRect.right == drawableRect.left)

            // Where the day style allows it, background drawables stretch to the view edges at row
            // starts and ends, so a range highlight covers the horizontal margins.
            val adjLeft = if (icon?.drawOverLeftPadding == true && startsAtLeft) 0 else drawableRect.left
            val adjRight = if (icon?.drawOverRightPadding == true && endsAtRight) width else drawableRect.right
            drawableRect.set(adjLeft, drawableRect.top, adjRight, drawableRect.bottom)
            icon?.drawable?.let {
                it.bounds = drawableRect
                it.draw(canvas)
            }

            // draw background
            holder.foreground?.let {
                it.bounds = paddedRect
                it.draw(canvas)
            }

            // draw text
            val paint2 = holder.textPaint
            if (holder.dynamicTextSize) paint2.textSize = cellSize / 3f
            val contentVOffset = (paint2.descent() - paint2.ascent()) / 2f - paint2.descent()
            // Day numbers come from list position, so dayItems must hold one entry per day
            // starting at day 1.
            canvas.drawText((index + 1).toString(), paddedRect.centerX().toFloat(), paddedRect.centerY() + contentVOffset, paint2)

            // move drawing rect to next cell
            dayIndex++
            if (dayIndex >= DAYS_IN_WEEK) {
                weekIndex++
                dayIndex = 0
            }
        }
    }

    /**
     * Width is taken only in EXACTLY mode; AT_MOST and UNSPECIFIED measure a width of 0. Width
     * 1080 with horizontal margin 16 gives cellSize 149, and five weeks with margins 20 and 10
     * give height 20 + 149 + 745 + 40 = 954.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val item = item
        if (item != null) {
            val specMode = MeasureSpec.getMode(widthMeasureSpec)
            val specWidth = MeasureSpec.getSize(widthMeasureSpec)
            val measuredWidth = if (!(specMode == MeasureSpec.AT_MOST || specMode == MeasureSpec.UNSPECIFIED)) specWidth else 0
            cellSize = (measuredWidth - (getWeekHorizontalMargin() * 2)) / DAYS_IN_WEEK
            setMeasuredDimension(measuredWidth, getHeaderBottomMargin() + cellSize +
                    (weekCount * cellSize) + ((weekCount - 1) * getWeekVerticalMargin()))
        } else {
            setMeasuredDimension(0, 0)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        cellSize = (w - (getWeekHorizontalMargin() * 2)) / DAYS_IN_WEEK
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // a tap selects a day when down and up land on the same day within 200 ms
        when (event.action) {
            // Returning true claims the gesture so the matching ACTION_UP arrives here.
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                downTime = System.currentTimeMillis()
                downDay = dayAt(downX, downY)
                Timber.d("START %s", downDay)
                return true
            }
            MotionEvent.ACTION_UP -> {
                val duration = System.currentTimeMillis() - downTime
                downX = event.x
                downY = event.y
                val upDay = dayAt(downX, downY)
                if (upDay != null && upDay == downDay && duration < 200L) {
                    val yearMonth = item?.yearMonth
                    if (yearMonth != null) {
                        val date = LocalDate.of(yearMonth.year, yearMonth.monthValue, upDay)
                        onDateSelectedListener?.invoke(date)
                    }
                    downX = 0f
                    downY = 0f
                    return true
                }
            }
        }
        return false
    }

    /**
     * Throws IllegalStateException through error when styleFactory is not set yet.
     */
    fun setItem(newItem: CalendarMonth) {
        this.item = newItem
        val dayStyles = styleFactory ?: error("Style configuration not set")
        dayItems = buildCells(newItem, dayStyles)
        firstDayOffset = newItem.firstDayOfMonth.dayOfWeek.value
        newItem.lastDayOfMonth.dayOfWeek.value
        daysInMonth = newItem.daysInMonth
        // Rows needed for the leading offset plus all days: 31 days starting on Sunday give
        // ceil(37 / 7) = 6, and 28 days starting on Monday give 4.
        weekCount = ceil((daysInMonth + firstDayOffset - 1).toDouble() / 7).roundToInt()

        // Layout is requested because the measured height depends on weekCount.
        requestLayout()
        invalidate()
    }

    companion object {
        private const val DAYS_IN_WEEK = 7

        /**
         * Builds one DateStyle per day: TODAY and the range styles get their icon, NORMAL and
         * DISABLED none, and each icon keeps the draw-over-padding flags that onDraw reads.
         */
        private fun buildCells(item: CalendarMonth, styles: DayDecorator): List<DateStyle> {
            val dayStyles = styles as CalendarDayStyles
            return item.days.map { day ->
                val drawable = when (day) {
                    DayRangeStyle.TODAY -> dayStyles.todayIcon.value
                    DayRangeStyle.NORMAL -> null
                    DayRangeStyle.SELECTED -> dayStyles.selectedIcon.value
                    DayRangeStyle.IN_RANGE -> dayStyles.inRangeIcon.value
                    DayRangeStyle.START -> dayStyles.startRangeIcon.value
                    DayRangeStyle.END -> dayStyles.endRangeIcon.value
                    DayRangeStyle.DISABLED -> null
                } as Drawable?
                val icon = drawable?.let { CalendarBackgroundStyle(it, day.drawOverLeftPadding, day.drawOverRightPadding) }
                val paint = when (day) {
                    DayRangeStyle.TODAY -> dayStyles.whitePaint
                    DayRangeStyle.NORMAL -> dayStyles.whitePaint
                    DayRangeStyle.SELECTED -> dayStyles.accentPaint
                    DayRangeStyle.IN_RANGE -> dayStyles.accentPaint
                    DayRangeStyle.START -> dayStyles.accentPaint
                    DayRangeStyle.END -> dayStyles.accentPaint
                    DayRangeStyle.DISABLED -> dayStyles.dimmedPaint
                }
                DateStyle(icon, paint)
            }
        }
    }
}
