/*
 * Returns, when invoked, a pixel dimension resource for kind 0, or for any other kind the baseline
 * offset that centres the paint's text vertically.
 */
package app.calendar.weekdays

import com.dravarel.calendar.weekdays.WeekDaysHeader
import com.dravarel.discovery.R

class WeekDaysTextSizeLambda(private val header : WeekDaysHeader, private val kind: Int):()->Any {
    override fun invoke(): Any {
        return when(kind){
            0 ->header.resources.getDimensionPixelSize(R.dimen.ryanair_calendar_week_days_default_text_size)
            else -> {
                with(header.textPaint) {
                    val textHeight = descent() - ascent()
                    // With ascent -20 and descent 5 the height is 25, giving 12.5 - 5 = 7.5.
                    return (textHeight / 2 - descent())
                }
            }
        }
    }


}
