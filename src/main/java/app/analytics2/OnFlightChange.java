/*
 * Event recording a flight list position. isNewSearch is always false, because the only
 * constructor sets it that way.
 */
package app.analytics2;

import androidx.activity.DataClassHelpers;

public final class OnFlightChange extends ThrottledEvent {
    public final int position;
    public final boolean isNewSearch;

    public OnFlightChange(int position) {
        this.position = position;
        this.isNewSearch = false;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnFlightChange)) {
            return false;
        }
        OnFlightChange other = (OnFlightChange) obj;
        // Position and flag must both match, and since the flag is always false, equal positions
        // in practice mean equal events.
        if (this.position != other.position) {
            return false;
        }
        if (this.isNewSearch != other.isNewSearch) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The position is multiplied by 31 and 1 is added when isNewSearch is set, otherwise 0;
        // position 4 hashes to 124 because the flag is always false here.
        int hashCode = Integer.hashCode(this.position) * 31;
        boolean newSearch = this.isNewSearch;
        int flag = newSearch ? 1 : 0;
        return hashCode + flag;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OnFlightChange(position=");
        sb.append(this.position);
        sb.append(", isNewSearch=");
        return DataClassHelpers.appendAndClose(sb, this.isNewSearch, ')');
    }
}
