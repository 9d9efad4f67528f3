/*
 * Wraps an int count as an immutable value object: equality and hash code depend only on the
 * value, getValue returns it for the superclass contract, and toString renders e.g. Week(value=4).
 */
package app.calendar3;

import androidx.activity.StringHelper;

import binding.BindingAdapters;

public final class WeeksUntil extends BindingAdapters {
    public final int value;

    public WeeksUntil(int value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check rejects null and other subclasses, so equal numbers in different
        // unit types never compare equal.
        if (!(obj instanceof WeeksUntil)) {
            return false;
        }
        return this.value == ((WeeksUntil) obj).value;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final int getValue() {
        return this.value;
    }

    public final String toString() {
        return StringHelper.finishWith(new StringBuilder("Week(value="), this.value, ')');
    }
}
