/*
 * Draws a row of single-letter weekday initials, Monday first, in equal-width columns. The labels
 * come from the locale property and are rebuilt with a redraw whenever it is assigned. Color and
 * size come from XML attributes, defaulting to white and 20sp, and the measured height fits the
 * font.
 */
package com.dravarel.calendar.weekdays

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.dravarel.discovery.R
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.TextStyle

class WeekDaysHeader(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    // Rebuilds the day labels whenever the locale changes
    var locale: Locale by Delegates.observable(Locale.getDefault()) { _, _, _ ->
        dayLabels = createDayLabels()
        invalidate()
    }


    /**
     * Declared after locale because createDayLabels reads it; Kotlin runs property initializers in
     * order, so swapping the two would read a locale that is not yet set.
     */
    private var dayLabels = createDayLabels()

    private val defaultTextSize by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, resources.displayMetrics).roundToInt()
    }
    private val textCapacity by lazy {
        // Added to each column's vertical center to place the text baseline, since drawText
        // positions text by baseline rather than by its middle.
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 7f, resources.displayMetrics)
    }
    private val textBounds = Rect()

    val textPaint = Paint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
        // Custom styled values
        val styledAttributes = attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.WeekDaysHeader)
        }
        color = styledAttributes?.getColor(R.styleable.WeekDaysHeader_headerColor, Color.WHITE) ?: Color.WHITE
        textSize = styledAttributes?.getDimensionPixelSize(
            R.styleable.WeekDaysHeader_headerTextSize, defaultTextSize
        )?.toFloat() ?: defaultTextSize.toFloat()
        styledAttributes?.recycle()
    }

    fun createDayLabels(): ArrayList<String> {
        val daysCount = 7
        val result = ArrayList<String>(2 * daysCount)
        // DayOfWeek.of(1) is Monday and 7 is Sunday; each label is the first letter of the short
        // name, so "Mon" becomes "M", uppercased in the device default locale.
        for (i in 1..daysCount) {
            result += DayOfWeek.of(i).getDisplayName(TextStyle.SHORT, locale).substring(0, 1).uppercase(Locale.getDefault())
        }
        return result
    }

    override fun onDraw(canvas: Canvas) {
        // Integer division: a 703px content width gives 100px columns, leaving the 3px remainder
        // unused at the right edge.
        val horizontalPart = (width - paddingLeft - paddingRight) / dayLabels.size
        dayLabels.forEachIndexed { index, label ->
            val left = index * horizontalPart + paddingLeft
            textBounds.set(left, 0, left + horizontalPart, height)
            canvas.drawText(label, textBounds.exactCenterX(), (textBounds.exactCenterY() + textCapacity), textPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val minHeight = textPaint.run {
            // Height ignores the height spec: font top is negative, so top -21 and bottom 5 give
            // 26px plus vertical padding, while width takes the spec size whatever its mode.
            val textHeight = fontMetrics.bottom.roundToInt() - fontMetrics.top.roundToInt()
            (textHeight + paddingTop + paddingBottom)
        }
        setMeasuredDimension(
            View.MeasureSpec.getSize(widthMeasureSpec),
            minHeight
        )

    }
}
