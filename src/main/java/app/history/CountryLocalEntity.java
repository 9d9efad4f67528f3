/*
 * Holds one country code, with equality, hash and text form all based on that code alone.
 */
package app.history;

public final class CountryLocalEntity {
    public final String countryCode;

    public CountryLocalEntity(String countryCode) {
        wc.d_2.m(countryCode, "countryCode");
        this.countryCode = countryCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CountryLocalEntity) {
            return wc.d_2.d(this.countryCode, ((CountryLocalEntity) obj).countryCode);
        }
        return false;
    }

    public final int hashCode() {
        // Same value as the code string's own hash, which matches equals because equals looks only
        // at the code.
        return this.countryCode.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CountryLocalEntity(countryCode=");
        sb.append(this.countryCode);
        sb.append(')');
        return sb.toString();
    }
}
