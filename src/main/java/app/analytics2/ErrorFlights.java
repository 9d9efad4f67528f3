/*
 * Search state wrapping a TitleModel as its error state; equality, hashing and text form all go
 * through that one field.
 */
package app.analytics2;

import routeselection.TitleModel;

import runtime.KotlinHelpers;

public final class ErrorFlights extends SearchState {

    public final TitleModel errorState;

    public ErrorFlights(TitleModel titleModel) {
        this.errorState = titleModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorFlights)) {
            return false;
        }
        // Whether two states match depends on TitleModel equality, not on whether they share one
        // instance.
        if (!KotlinHelpers.areEqual(this.errorState, ((ErrorFlights) obj).errorState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.errorState.hashCode();
    }

    @Override
    public final String toString() {
        return "ErrorFlights(errorState=" + this.errorState + ")";
    }
}
