/*
 * A THROTTABLE user action for the list row at position. Two events with the same position are
 * equal.
 */
package app.airports3;

import app.ui.ThrottlePolicy;

public final class OnItemSelected extends ThrottledAction {
    public final int position;

    public OnItemSelected(int position) {
        super(ThrottlePolicy.THROTTABLE);
        this.position = position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnItemSelected)) {
            return false;
        }
        OnItemSelected countryViewModel = (OnItemSelected) other;
        return this.position == countryViewModel.position;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so position 3 hashes to 3 and equal events
        // share a hash.
        return Integer.hashCode(this.position);
    }

    @Override
    public final String toString() {
        return androidx.activity.f_2.n(new StringBuilder("OnItemSelected(position="), this.position, ')');
    }
}
