/*
 * Search state holding a non-null results list and an int position; equals, hashCode and toString
 * all use both fields.
 */
package app.analytics2;

import androidx.activity.DataClassHelpers;

import java.util.List;

import runtime.KotlinHelpers;

public final class ResultsLoaded extends SearchState {
    public final List results;
    public final int position;

    public ResultsLoaded(List list, int position) {
        KotlinHelpers.checkNotNullParameter(list, "list");
        this.results = list;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultsLoaded)) {
            return false;
        }
        ResultsLoaded resultsLoaded = (ResultsLoaded) obj;
        // List equality compares elements in order, so a different list instance with the same
        // items still matches.
        if (!KotlinHelpers.areEqual(this.results, resultsLoaded.results)) {
            return false;
        }
        if (this.position != resultsLoaded.position) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a list hashing to 10 at position 3 gives 10
        // * 31 + 3 = 313.
        return Integer.hashCode(this.position) + (this.results.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return DataClassHelpers.appendIntAndClose(new StringBuilder("Results(list=").append(this.results).append(", position="), this.position, ')');
    }
}
