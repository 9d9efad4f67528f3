/*
 * A LocationResult2 state that carries a BaseError. Equality is decided by d_2.d on the two
 * errors, and hashCode calls the error's hashCode directly.
 */
package app.state;

import app.error.BaseError;

import app.store.async.LocationResult2;

import wc.d_2;

public final class ShowError extends LocationResult2 {
    public final BaseError error;

    public ShowError(BaseError baseError) {
        this.error = baseError;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowError)) {
            return false;
        }
        ShowError showError = (ShowError) obj;
        if (d_2.d(this.error, showError.error)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    /**
     * The text embeds the error's own toString output.
     */
    public final String toString() {
        return "ShowError(error=" + this.error + ")";
    }
}
