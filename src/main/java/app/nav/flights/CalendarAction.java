/*
 * Parcelable navigation state that carries a DateRange; equality, hash code and toString all come
 * from that range, and its parcel form is the range's own parcel form.
 */
package app.nav.flights;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.activity.result.ParcelCreator;
import checks.Checks;
import com.dravarel.discovery.entity.settings.DateRange;

public final class CalendarAction extends ParcelableState {
    public static final Parcelable.Creator<CalendarAction> CREATOR = new ParcelCreator(24);
    public final DateRange dateRange;

    public CalendarAction(DateRange value) {
        Checks.checkNotNullParameter(value, "dateRange");
        this.dateRange = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object value) {
        if (this == value) {
            return true;
        }

        if (!(value instanceof CalendarAction)) {
            return false;
        }

        CalendarAction calendarAction = (CalendarAction) value;

        // Two calendar actions count as the same state exactly when Checks.areEqual finds their
        // ranges equal.
        if (!Checks.areEqual(dateRange, calendarAction.dateRange)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return dateRange.hashCode();
    }

    @Override
    public final String toString() {
        DateRange range = dateRange;
        return "Calendar(dateRange=" + range + ')';
    }

    @Override
    public final void writeToParcel(Parcel value, int i) {
        Checks.checkNotNullParameter(value, "out");
        // Only the range's fields are written, with no marker in front, so reading it back has to
        // start directly at the range's own layout.
        dateRange.writeToParcel(value, i);
    }
}
