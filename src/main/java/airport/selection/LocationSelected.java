/*
 * Throttlable action saying that a locus was chosen; instances with equal loci compare equal.
 */
package airport.selection;

import app.ui.ThrottlePolicy;

import com.dravarel.discovery.entity.Locus;

import wc.d_2;

public final class LocationSelected extends ThrottledAction {

    public final Locus locus;

    public LocationSelected(Locus locus) {
        // Every selection uses the throttlable policy, which getThrottling on the base class
        // reports.
        super(ThrottlePolicy.THROTTABLE);
        this.locus = locus;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LocationSelected)) {
            return false;
        } else {
            LocationSelected other = (LocationSelected) o;
            // Equality depends only on the locus; the throttle policy is the same for all
            // instances and is not compared.
            if (d_2.d(locus, other.locus)) {
                return true;
            }
            return false;
        }
    }


    @Override
    public final int hashCode() {
        // Hashes the locus alone, which agrees with equals.
        return locus.hashCode();
    }


    @Override
    public final String toString() {
        return "LocationSelected(locus=" + locus + ")";
    }
}
