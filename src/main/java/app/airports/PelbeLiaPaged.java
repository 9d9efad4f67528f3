/*
 * One page of flight results plus a nullable next-page number, with equality, hash and text
 * covering both fields.
 */
package app.airports;

import java.util.ArrayList;
import java.util.List;
import wc.d_2;

public final class PelbeLiaPaged {

    public final List flights;
    public final Integer nextPage;

    public PelbeLiaPaged(ArrayList list, Integer num) {
        this.flights = list;
        this.nextPage = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PelbeLiaPaged)) {
            return false;
        }
        PelbeLiaPaged pelbeLiaPaged = (PelbeLiaPaged) obj;
        if (!d_2.d(this.flights, pelbeLiaPaged.flights)) {
            return false;
        }
        // Flights are compared first; nextPage is compared only when the flights match.
        return d_2.d(this.nextPage, pelbeLiaPaged.nextPage);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.flights.hashCode() * 31;
        Integer num = this.nextPage;
        // A null nextPage adds 0, so a page with flights F and no next page hashes to F.hashCode()
        // * 31.
        return iHashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "PelbeLiaPaged(flights=" + this.flights + ", nextPage=" + this.nextPage + ")";
    }
}
