/*
 * Immutable value holder for one airport: six fields set once in the constructor, with equals,
 * hashCode and toString all covering the same six fields. Two instances with equal fields compare
 * equal and hash alike, so they can serve as set members or map keys.
 */
package app.entity;

import androidx.activity.f_2;

import com.dravarel.discovery.entity.Coordinates;

public final class AirportEntity {
    public final String countryCode;
    public final String countryName;
    public final String currencyCode;
    public final Coordinates coordinates;
    public final String iataCode;
    public final String name;

    /**
     * Parameter order differs from field order: coordinates comes fifth and countryName last. The
     * first four parameters are all Strings, so swapped string arguments still compile.
     */
    public AirportEntity(String iataCode, String name, String countryCode, String currencyCode, Coordinates coordinates, String countryName) {
        wc.d_2.m(iataCode, "iataCode");
        wc.d_2.m(name, "name");
        wc.d_2.m(countryCode, "countryCode");
        wc.d_2.m(currencyCode, "currencyCode");
        wc.d_2.m(countryName, "countryName");
        wc.d_2.m(coordinates, "coordinates");
        this.iataCode = iataCode;
        this.name = name;
        this.countryCode = countryCode;
        this.currencyCode = currencyCode;
        this.countryName = countryName;
        this.coordinates = coordinates;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AirportEntity)) {
                return false;
            }
            AirportEntity airportEntity = (AirportEntity) obj;
            if (!wc.d_2.d(this.iataCode, airportEntity.iataCode) || !wc.d_2.d(this.name, airportEntity.name) || !wc.d_2.d(this.countryCode, airportEntity.countryCode) || !wc.d_2.d(this.currencyCode, airportEntity.currencyCode) || !wc.d_2.d(this.countryName, airportEntity.countryName) || !wc.d_2.d(this.coordinates, airportEntity.coordinates)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The iataCode hash times 31 is folded through f_2.c with name, countryCode, currencyCode
        // and countryName in turn, each with 31. The coordinates' own hash is added last.
        return this.coordinates.hashCode() + f_2.c(this.countryName, f_2.c(this.currencyCode, f_2.c(this.countryCode, f_2.c(this.name, this.iataCode.hashCode() * 31, 31), 31), 31), 31);
    }

    public String toString() {
        return "AirportEntity(iataCode=" + this.iataCode + ", name=" + this.name + ", countryCode=" + this.countryCode + ", currencyCode=" + this.currencyCode + ", countryName=" + this.countryName + ", coordinates=" + this.coordinates + ')';
    }
}
