/*
 * Record of one price alert: a numeric id, a subscription id, departure and arrival airport lists,
 * and a departure window from a start date to an end date. Equality, hash and text form cover all
 * six fields in declaration order.
 */
package app.history;

import app.flights.navigation.CollectionStrings;

import java.util.List;

public final class PriceAlertsEntity {
    public final int id;
    public final String subscriptionId;
    /**
     * The two airport lists are stored as given, and the constructor makes no wc.d_2.m call on
     * them, unlike the other reference fields.
     */
    public final List departureAirports;
    public final List arrivalAirports;
    public final org.threeten.bp.LocalDate departureStartDate;
    public final org.threeten.bp.LocalDate departureEndDate;

    public PriceAlertsEntity(int id, String subscriptionId, List departureAirports, List arrivalAirports, org.threeten.bp.LocalDate departureStartDate, org.threeten.bp.LocalDate departureEndDate) {
        wc.d_2.m(subscriptionId, "subscriptionId");
        wc.d_2.m(departureStartDate, "departureStartDate");
        wc.d_2.m(departureEndDate, "departureEndDate");
        this.id = id;
        this.subscriptionId = subscriptionId;
        this.departureAirports = departureAirports;
        this.arrivalAirports = arrivalAirports;
        this.departureStartDate = departureStartDate;
        this.departureEndDate = departureEndDate;
    }

    /**
     * Checks the fields in declaration order and returns false at the first mismatch; the same
     * instance is equal at once.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PriceAlertsEntity) {
            PriceAlertsEntity priceAlertsEntity = (PriceAlertsEntity) obj;
            if (this.id != priceAlertsEntity.id) {
                return false;
            }
            if (!wc.d_2.d(this.subscriptionId, priceAlertsEntity.subscriptionId)) {
                return false;
            }
            if (!wc.d_2.d(this.departureAirports, priceAlertsEntity.departureAirports)) {
                return false;
            }
            if (!wc.d_2.d(this.arrivalAirports, priceAlertsEntity.arrivalAirports)) {
                return false;
            }
            if (!wc.d_2.d(this.departureStartDate, priceAlertsEntity.departureStartDate)) {
                return false;
            }
            if (!wc.d_2.d(this.departureEndDate, priceAlertsEntity.departureEndDate)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash is built from the inside out. The id times 31 comes first, then the
        // subscription id, departure list and arrival list are each folded in with 31. The start
        // date hash is then added, and that sum times 31 is added to the end date hash. Equal
        // entities hash alike because the same fields feed in the same order.
        return this.departureEndDate.hashCode() + ((this.departureStartDate.hashCode() + CollectionStrings.hashList(this.arrivalAirports, CollectionStrings.hashList(this.departureAirports, androidx.activity.f_2.c(this.subscriptionId, Integer.hashCode(this.id) * 31, 31), 31), 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PriceAlertsEntity(id=");
        sb.append(this.id);
        sb.append(", subscriptionId=");
        sb.append(this.subscriptionId);
        sb.append(", departureAirports=");
        sb.append(this.departureAirports);
        sb.append(", arrivalAirports=");
        sb.append(this.arrivalAirports);
        sb.append(", departureStartDate=");
        sb.append(this.departureStartDate);
        sb.append(", departureEndDate=");
        sb.append(this.departureEndDate);
        sb.append(')');
        return sb.toString();
    }
}
