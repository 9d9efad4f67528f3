/*
 * Wraps an error message as a value that is compared and hashed by that message alone.
 */
package app.airports3;

import wc.d_2;

public final class ErrorState {
    public final String errorMessage;

    public ErrorState(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorViewModel = (ErrorState) obj;
        if (!d_2.d(this.errorMessage, errorViewModel.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the message string's own hash, which keeps it in step with equality on the
        // message.
        return this.errorMessage.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is "Error(errorMessage=...)", so it does not match the class name.
        return androidx.activity.f_2.o(new StringBuilder("Error(errorMessage="), this.errorMessage, ')');
    }
}
