/*
 * Observable delegate for the calendar view, with kind choosing the effect: 0 installs the new
 * adapter on the view, and any other value forwards a new item list to the current adapter's items
 * delegate.
 */
package app.calendar2;

import com.dravarel.calendar.CalendarView;

import java.util.List;

import wc.d_2;
import kotlin.properties.ObservableProperty;

public final class CalendarViewObserver extends ObservableProperty<Object> {
    public final int kind;
    public final Object owner;
    public final CalendarView view;

    public CalendarViewObserver(List owner, List initialValue, CalendarView view, int kind) {
        super(initialValue);
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void afterChange(kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
        switch (this.kind) {
            case 0:
                d_2.m(property, "property");
                this.view.setAdapter((CalendarAdapter) newValue);
                break;
            default:
                d_2.m(property, "property");
                List items = (List) newValue;
                CalendarAdapter calendarAdapter = CalendarView.adapterOf(this.view);
                // Setting items before an adapter exists throws, so the adapter must be in place,
                // through the init path, before any item list is set.
                if (calendarAdapter == null) {
                    throw new IllegalStateException("Items set before view was initialized! Call init method before any other operation on this view!");
                }
                d_2.m(items, "<set-?>");
                // The list is stored through the adapter's delegate, using the first entry of its
                // delegated property descriptors.
                calendarAdapter.itemsDelegate.a(items, CalendarAdapter.propertyDelegates[0]);
                break;
        }
    }
}
