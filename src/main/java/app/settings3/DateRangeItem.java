/*
 * A settings row for the DATE_RANGE section that wraps one DateRange. Equals and hashCode rely
 * entirely on that DateRange, so row equality is exactly DateRange equality.
 */
package app.settings3;

import com.dravarel.discovery.entity.settings.DateRange;

import wc.d_2;

public final class DateRangeItem extends SettingsItem {
    public final DateRange dateRange;

    public DateRangeItem(DateRange dateRange) {
        // DATE_RANGE has ordinal 1, which SettingsItem uses as the item type and default id.
        super(SettingsSection.DATE_RANGE);
        d_2.m(dateRange, "dateRange");
        this.dateRange = dateRange;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DateRangeItem)) {
            return false;
        } else {
            if (!d_2.d(this.dateRange, ((DateRangeItem) other).dateRange)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.dateRange.hashCode();
    }

    @Override
    public final String toString() {
        return "DateRangeItem(dateRange=" + this.dateRange + ')';
    }
}
