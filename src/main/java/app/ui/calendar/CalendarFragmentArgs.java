/*
 * Navigation arguments for the calendar screen: a required DateRange and a required selection-flow
 * flag. fromBundle rebuilds them from a Bundle, and instances compare by value.
 */
package app.ui.calendar;

import android.os.Bundle;
import android.os.Parcelable;

import com.dravarel.discovery.entity.settings.DateRange;

import java.io.Serializable;

public final class CalendarFragmentArgs implements androidx.navigation.NavArgs {
    public final boolean isDuringSelectionFlow;
    public final DateRange model;

    public CalendarFragmentArgs(DateRange model, boolean isDuringSelectionFlow) {
        this.model = model;
        this.isDuringSelectionFlow = isDuringSelectionFlow;
    }

    /**
     * Throws IllegalArgumentException when either key is absent or model is null, because neither
     * argument has a default. model is checked first, so a bundle missing both keys reports model.
     */
    public static final CalendarFragmentArgs fromBundle(Bundle bundle) {
        wc.d_2.m(bundle, "bundle");
        // The class loader has to be set before reading, so that a parceled DateRange can be
        // unpacked into its class.
        bundle.setClassLoader(CalendarFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("model")) {
            // Guards the bundle.get cast below: DateRange must be Parcelable or Serializable, or
            // an UnsupportedOperationException is thrown.
            if (!Parcelable.class.isAssignableFrom(DateRange.class) && !Serializable.class.isAssignableFrom(DateRange.class)) {
                throw new UnsupportedOperationException(DateRange.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            DateRange dateRange = (DateRange) bundle.get("model");
            if (dateRange == null) {
                throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
            } else if (bundle.containsKey("isDuringSelectionFlow")) {
                return new CalendarFragmentArgs(dateRange, bundle.getBoolean("isDuringSelectionFlow"));
            } else {
                throw new IllegalArgumentException("Required argument \"isDuringSelectionFlow\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CalendarFragmentArgs)) {
                return false;
            }
            CalendarFragmentArgs calendarFragmentArgs = (CalendarFragmentArgs) obj;
            return wc.d_2.d(this.model, calendarFragmentArgs.model) && this.isDuringSelectionFlow == calendarFragmentArgs.isDuringSelectionFlow;
        }
        return true;
    }

    public int hashCode() {
        // The model hash times 31, plus 1 for true or 0 for false. For a model hash of 10 and a
        // true flag this gives 311.
        int hashCode = this.model.hashCode() * 31;
        boolean selectionFlow = this.isDuringSelectionFlow;
        int flagHash = selectionFlow ? 1 : 0;
        return hashCode + flagHash;
    }

    public String toString() {
        return "CalendarFragmentArgs(model=" + this.model + ", isDuringSelectionFlow=" + this.isDuringSelectionFlow + ')';
    }
}
