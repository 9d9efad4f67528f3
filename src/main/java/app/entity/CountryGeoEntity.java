/*
 * Immutable record of four strings tied to a country code, with equals, hashCode and toString over
 * all four.
 */
package app.entity;

import androidx.activity.f_2;

public final class CountryGeoEntity {
    /**
     * Kept as plain text rather than a Coordinates object, so equality is textual. Two spellings
     * of the same point, for example with different decimal digits, compare unequal.
     */
    public final String coordinates;
    public final String countryCode;
    public final String typeCountry;
    public final String typeGeo;

    /**
     * All four parameters are Strings, so passing them in the wrong order still compiles. The
     * required order is countryCode, typeCountry, typeGeo, coordinates.
     */
    public CountryGeoEntity(String countryCode, String typeCountry, String typeGeo, String coordinates) {
        wc.d_2.m(countryCode, "countryCode");
        wc.d_2.m(typeCountry, "typeCountry");
        wc.d_2.m(typeGeo, "typeGeo");
        wc.d_2.m(coordinates, "coordinates");
        this.countryCode = countryCode;
        this.typeCountry = typeCountry;
        this.typeGeo = typeGeo;
        this.coordinates = coordinates;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CountryGeoEntity)) {
                return false;
            }
            CountryGeoEntity countryGeoEntity = (CountryGeoEntity) obj;
            if (!wc.d_2.d(this.countryCode, countryGeoEntity.countryCode) || !wc.d_2.d(this.typeCountry, countryGeoEntity.typeCountry) || !wc.d_2.d(this.typeGeo, countryGeoEntity.typeGeo) || !wc.d_2.d(this.coordinates, countryGeoEntity.coordinates)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The countryCode hash times 31 is folded through f_2.c with typeCountry and then typeGeo,
        // and the coordinates' hash is added last.
        return this.coordinates.hashCode() + f_2.c(this.typeGeo, f_2.c(this.typeCountry, this.countryCode.hashCode() * 31, 31), 31);
    }

    public String toString() {
        return "CountryGeoEntity(countryCode=" + this.countryCode + ", typeCountry=" + this.typeCountry + ", typeGeo=" + this.typeGeo + ", coordinates=" + this.coordinates + ')';
    }
}
