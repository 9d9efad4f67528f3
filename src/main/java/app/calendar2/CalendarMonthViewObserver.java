/*
 * Observable delegate that reacts to changes of a month view property, with kind choosing the
 * reaction: 0 rebuilds the day cells and redraws, and any other value asks for a new layout.
 */
package app.calendar2;

import com.dravarel.calendar.CalendarMonthView;

import wc.d_2;
import kotlin.properties.ObservableProperty;

public final class CalendarMonthViewObserver extends ObservableProperty<Object> {
    public final int kind;
    public final Object owner;
    public final CalendarMonthView view;

    public CalendarMonthViewObserver(MonthStyleConfig config, MonthStyleConfig monthStyleConfig, CalendarMonthView view, int kind) {
        super(monthStyleConfig);
        this.kind = kind;
        this.owner = config;
        this.view = view;
    }

    @Override
    public final void afterChange(kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
        switch (this.kind) {
            case 0:
                d_2.m(property, "property");
                CalendarDecorator decorator = (CalendarDecorator) newValue;
                // A null decorator keeps the existing cells but still redraws; when the view has
                // no item, the cells become null.
                if (decorator != null) {
                    CalendarMonthItem calendarMonthItem = this.view.item;
                    this.view.dayItems = calendarMonthItem != null ? CalendarMonthView.buildCells(calendarMonthItem, decorator) : null;
                }
                this.view.invalidate();
                break;
            default:
                d_2.m(property, "property");
                // The new value is not read in this branch; only a new measure and layout pass is
                // requested.
                this.view.requestLayout();
                break;
        }
    }
}
