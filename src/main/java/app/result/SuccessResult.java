/*
 * The success variant of RouteSelection, carrying an optional payload. Two instances are equal
 * when d_2.d returns true for their data, and toString prints Success(data=...).
 */
package app.result;

import wc.d_2;

/**
 * A result indicating that an operation succeeded.
 *
 * @property data an optional value returned when the operation succeeded.
 */
public final class SuccessResult extends RouteSelection {
    public final Object data;

    public SuccessResult(Object data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SuccessResult) {
                SuccessResult result = (SuccessResult) other;
                if (d_2.d(this.data, result.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        Object data = this.data;
        // A null payload hashes to 0; for example, new SuccessResult(null).hashCode() returns 0
        // instead of throwing.
        return data != null ? data.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
