/*
 * Wraps an int count as an immutable value object: equality and hash code depend only on the
 * value, getValue returns it for the superclass contract, and toString renders e.g. Day(value=3).
 */
package app.calendar3;

import androidx.activity.StringHelper;

import binding.BindingAdapters;

public final class DaysUntil extends BindingAdapters {
    public final int value;

    public DaysUntil(int value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check rejects null and any other subclass, so a MonthsUntil holding the
        // same number is never equal.
        if (!(obj instanceof DaysUntil)) {
            return false;
        }
        return this.value == ((DaysUntil) obj).value;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final int getValue() {
        return this.value;
    }

    public final String toString() {
        return StringHelper.finishWith(new StringBuilder("Day(value="), this.value, ')');
    }
}
