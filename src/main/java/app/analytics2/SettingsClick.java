/*
 * Throttled event that carries a single isError flag, which alone drives its equality, hash and
 * text form.
 */
package app.analytics2;

import androidx.activity.DataClassHelpers;

public final class SettingsClick extends ThrottledEvent {
    public final boolean isError;

    public SettingsClick(boolean isError) {
        this.isError = isError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsClick)) {
            return false;
        }
        return this.isError == ((SettingsClick) obj).isError;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, which fits equals, since equals compares only
        // the flag.
        return this.isError ? 1 : 0;
    }

    @Override
    public final String toString() {
        return DataClassHelpers.appendBooleanAndClose(new StringBuilder("SettingsClick(isError="), this.isError, ')');
    }
}
