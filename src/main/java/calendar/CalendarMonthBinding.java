/*
 * Abstract data binding for a calendar item layout that exposes the layout's CalendarMonthView as
 * a final field. The static inflate passes that layout's resource id, the caller's root and the
 * attach flag to inflateInternal, with null as the last argument.
 */
package calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.k_2;

import com.dravarel.calendar.CalendarMonthView;
import com.dravarel.discovery.R;

public abstract class CalendarMonthBinding extends k_2 {
    public static final int LOCAL_FIELD_COUNT = 0;
    public final CalendarMonthView calendarView;

    public CalendarMonthBinding(Object obj, View view, CalendarMonthView calendarMonthView) {
        super(obj, view, 0);
        this.calendarView = calendarMonthView;
    }

    /** Inflates ryanair_calendar_item through DataBindingUtil's mapper, which makes this binding for it. */
    public static CalendarMonthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.ryanair_calendar_item, root, attachToRoot, null);
    }
}
