/*
 * Holds one airport code, with equality, hash and text form all based on that code alone.
 */
package app.history;

public final class AirportLocalEntity {
    public final String iataCode;

    public AirportLocalEntity(String iataCode) {
        wc.d_2.m(iataCode, "iataCode");
        this.iataCode = iataCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AirportLocalEntity) {
            return wc.d_2.d(this.iataCode, ((AirportLocalEntity) obj).iataCode);
        }
        return false;
    }

    public final int hashCode() {
        // Same value as the code string's own hash, which matches equals because equals looks only
        // at the code.
        return this.iataCode.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AirportLocalEntity(iataCode=");
        sb.append(this.iataCode);
        sb.append(')');
        return sb.toString();
    }
}
