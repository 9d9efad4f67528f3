/*
 * Wraps an int count as an immutable value object: equality and hash code depend only on the
 * value, getValue returns it for the superclass contract, and toString renders e.g.
 * Month(value=2).
 */
package app.calendar3;

import androidx.activity.StringHelper;

import binding.BindingAdapters;

public final class MonthsUntil extends BindingAdapters {
    public final int value;

    public MonthsUntil(int value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check rejects null and any other subclass, so a DaysUntil or WeeksUntil
        // with an equal value is never equal.
        if (!(obj instanceof MonthsUntil)) {
            return false;
        }
        return this.value == ((MonthsUntil) obj).value;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final int getValue() {
        return this.value;
    }

    public final String toString() {
        return StringHelper.finishWith(new StringBuilder("Month(value="), this.value, ')');
    }
}
