/*
 * Immutable record pairing a country code with one latitude/longitude point, where equals,
 * hashCode and toString use all three fields.
 */
package app.entity;

public final class CountryEntity {
    public final String countryCode;
    public final double latitude;
    public final double longitude;

    public CountryEntity(String countryCode, double latitude, double longitude) {
        wc.d_2.m(countryCode, "countryCode");
        this.countryCode = countryCode;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CountryEntity)) {
                return false;
            }
            CountryEntity countryEntity = (CountryEntity) obj;
            // Double.compare is used rather than ==, so NaN equals NaN while 0.0 and -0.0 count as
            // different coordinates.
            if (!wc.d_2.d(this.countryCode, countryEntity.countryCode) || Double.compare(this.latitude, countryEntity.latitude) != 0 || Double.compare(this.longitude, countryEntity.longitude) != 0) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Computed as (countryCode hash × 31 + Double.hashCode(latitude)) × 31 +
        // Double.hashCode(longitude), and int arithmetic wraps silently on overflow.
        return Double.hashCode(this.longitude) + ((Double.hashCode(this.latitude) + (this.countryCode.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "CountryEntity(countryCode=" + this.countryCode + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ')';
    }
}
