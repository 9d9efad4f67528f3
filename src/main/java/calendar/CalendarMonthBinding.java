package calendar;

import android.view.View;

import androidx.databinding.k_2;

import com.dravarel.calendar.CalendarMonthView;

/**
 * Base binding that exposes the month calendar view. It declares no observable fields, so
 * LOCAL_FIELD_COUNT is 0.
 */
public abstract class CalendarMonthBinding extends k_2 {
    public static final int LOCAL_FIELD_COUNT = 0;
    public final CalendarMonthView calendarView;

    public CalendarMonthBinding(Object obj, View view, CalendarMonthView calendarMonthView) {
        // The 0 passed here matches LOCAL_FIELD_COUNT.
        super(obj, view, 0);
        this.calendarView = calendarMonthView;
    }
}
