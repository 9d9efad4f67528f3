/*
 * Observable delegate shared by two targets, with kind selecting the reaction after each change.
 * For 0 it treats the target as the calendar adapter and calls b on its field a. Any other value
 * treats the target as the week day header, rebuilds its labels and redraws it.
 */
package app.calendar2;

import com.dravarel.calendar.weekdays.WeekDaysHeader;

import java.io.Serializable;

import wc.d_2;
import kotlin.properties.ObservableProperty;

public final class CalendarPropertyObserver extends ObservableProperty<Object> {
    public final int kind;
    public final Object owner;
    public final Object target;

    public CalendarPropertyObserver(int kind, Serializable owner, Serializable initialValue, Object target) {
        super(initialValue);
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void afterChange(kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
        switch (this.kind) {
            case 0:
                d_2.m(property, "property");
                ((CalendarAdapter) this.target).a.b();
                break;
            default:
                d_2.m(property, "property");
                WeekDaysHeader weekDaysHeader = (WeekDaysHeader) this.target;
                kotlin.reflect.KProperty[] delegatedProperties = WeekDaysHeader.delegatedProperties;
                // Labels are rebuilt before invalidate so the next draw uses them.
                weekDaysHeader.dayLabels = weekDaysHeader.createDayLabels();
                weekDaysHeader.invalidate();
                break;
        }
    }
}
