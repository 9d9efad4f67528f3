/*
 * Immutable value that wraps one error message string; its equality, hash and text form all come
 * from that message alone.
 */
package airport.selection;

import wc.d_2;

public final class ErrorState {

    public final String errorMessage;

    public ErrorState(String errorMessage) {
        d_2.m(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ErrorState)) {
            return false;
        } else {
            ErrorState other = (ErrorState) o;
            // Two errors are equal only when their messages match, whatever instance holds them.
            if (d_2.d(errorMessage, other.errorMessage)) {
                return true;
            }
            return false;
        }
    }


    @Override
    public final int hashCode() {
        // Uses the message's own hash, so errors with equal messages also hash alike, which agrees
        // with equals.
        return errorMessage.hashCode();
    }


    @Override
    public final String toString() {
        return androidx.activity.f_2.o(new StringBuilder("Error(errorMessage="), errorMessage, ')');
    }
}
