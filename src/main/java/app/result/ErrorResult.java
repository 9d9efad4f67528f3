/*
 * The failure variant of RouteSelection, holding the Throwable that caused it. Two instances are
 * equal when d_2.d returns true for their errors, and the hash comes from the error.
 */
package app.result;

import wc.d_2;

/**
 * A result indicating that an operation failed.
 *
 * @property error the error that caused the failure.
 */
public final class ErrorResult extends RouteSelection {
    public final Throwable error;

    public ErrorResult(Throwable error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ErrorResult) {
                ErrorResult result = (ErrorResult) other;
                if (d_2.d(this.error, result.error)) {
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
        // The error is dereferenced with no null check, so hashing an instance built with null
        // throws NullPointerException.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
