/*
 * Immutable description of one calendar month: the month, one style per date and a header string,
 * plus two lazily computed values whose suppliers receive this item. Equality and hashing use only
 * month, styles and header, so the lazies and the date count never affect them.
 */
package app.calendar2;

import org.threeten.bp.YearMonth;

import wc.d_2;

import java.util.ArrayList;
import java.util.List;

public final class CalendarMonthItem {
    public final List<DateStyle> datesStyle;

    public final kotlin.Lazy datesStyleProperty;
    public final kotlin.Lazy headerProperty;

    public final String header;
    public final YearMonth month;

    /**
     * datesStyle must be non-null because its size is read here; dateCount is a snapshot of that
     * size, so later changes to the list do not update it.
     */
    public CalendarMonthItem(YearMonth month, ArrayList<DateStyle> datesStyle, String header) {
        this.month = month;
        this.datesStyle = datesStyle;
        this.header = header;
        // Each supplier gets this item and a selector, 0 or 1, choosing which value it computes;
        // neither runs until its lazy is first read.
        this.datesStyleProperty = kotlin.LazyKt.lazy(new CalendarMonthViewSupplier(this, 0));
        this.headerProperty = kotlin.LazyKt.lazy(new CalendarMonthViewSupplier(this, 1));
        this.dateCount = datesStyle.size();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarMonthItem)) {
            return false;
        }
        CalendarMonthItem calendarMonthItem = (CalendarMonthItem) other;
        return d_2.d(this.month, calendarMonthItem.month) && d_2.d(this.datesStyle, calendarMonthItem.datesStyle) && d_2.d(this.header, calendarMonthItem.header);
    }

    @Override
    public final int hashCode() {
        YearMonth month = this.month;
        int itemViewType = (month != null ? month.hashCode() : 0) * 31;
        List<DateStyle> list = this.datesStyle;
        int iHashCode = (itemViewType + (list != null ? list.hashCode() : 0)) * 31;
        String str = this.header;
        return iHashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CalendarMonthItem(month=" + this.month + ", datesStyle=" + this.datesStyle + ", header=" + this.header + ")";
    }

    public final int dateCount;
}
