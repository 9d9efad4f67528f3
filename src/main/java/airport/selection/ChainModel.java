/*
 * Immutable value grouping a list of IATA codes, an allUnavailable flag and a location selection.
 * equals, hashCode and toString all use these same three fields in the same order, so two
 * instances built from equal parts compare equal and hash alike.
 */
package airport.selection;

import com.dravarel.discovery.entity.LocationSelection;

import java.util.List;

import wc.d_2;

public final class ChainModel {
    public final List iataCodes;

    public final boolean allUnavailable;

    public final LocationSelection locationSelection;

    public ChainModel(List iataCodes, boolean allUnavailable, LocationSelection locationSelection) {
        d_2.m(iataCodes, "iataCodes");
        this.iataCodes = iataCodes;
        this.allUnavailable = allUnavailable;
        this.locationSelection = locationSelection;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ChainModel)) {
            return false;
        } else {
            ChainModel other = (ChainModel) o;
            if (!d_2.d(this.iataCodes, other.iataCodes)) {
                return false;
            } else if (this.allUnavailable != other.allUnavailable) {
                return false;
            } else if (!d_2.d(this.locationSelection, other.locationSelection)) {
                return false;
            } else {
                return true;
            }
        }
    }


    @Override
    public final int hashCode() {
        // Combines the field hashes with the usual factor of 31, so the order of the fields
        // matters.
        int hash = this.iataCodes.hashCode();
        int unavailableHash = this.allUnavailable ? 1 : 0;
        if (unavailableHash != 0) {
            unavailableHash = 1;
        }
        // Worked example: a list hash of 5, a true flag and a selection hash of 7 give
        // (5*31+1)*31+7 = 156*31+7 = 4843.
        int hash2 = (((hash * 31) + unavailableHash) * 31) + this.locationSelection.hashCode();
        return hash2;
    }


    @Override
    public final String toString() {
        return "ChainModel(iataCodes=" + this.iataCodes + ", allUnavailable=" + this.allUnavailable + ", locationSelection=" + this.locationSelection + ")";
    }
}
