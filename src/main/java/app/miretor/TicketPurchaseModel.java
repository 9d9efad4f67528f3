/*
 * Immutable holder of seven values: origin, destination, destinationTypeName, two optional dates,
 * paxSettings and an optional priceAlertNotificationId. origin, destination and paxSettings go
 * through checkParameter and are dereferenced in hashCode; the other four may be null. equals,
 * hashCode and toString each cover all seven fields, so a field added here must join all three for
 * equal objects to keep hashing alike.
 */
package app.miretor;

import com.dravarel.discovery.entity.settings.PaxSettings;

import org.threeten.bp.LocalDateTime;

public final class TicketPurchaseModel {
    public final PaxSettings paxSettings;
    public final String destination;
    public final String destinationTypeName;
    public final LocalDateTime departureDate;
    public final LocalDateTime returnDate;
    public final String origin;
    public final String priceAlertNotificationId;

    /**
     * The argument order differs from the field declaration order: paxSettings comes sixth, after
     * the two dates, and priceAlertNotificationId last.
     */
    public TicketPurchaseModel(String origin, String destination, String destinationTypeName, LocalDateTime departureDate, LocalDateTime returnDate, PaxSettings paxSettings, String priceAlertNotificationId) {
        runtime.KotlinSupport.checkParameter(origin, "origin");
        runtime.KotlinSupport.checkParameter(destination, "destination");
        runtime.KotlinSupport.checkParameter(paxSettings, "paxSettings");
        this.origin = origin;
        this.destination = destination;
        this.destinationTypeName = destinationTypeName;
        this.departureDate = departureDate;
        this.returnDate = returnDate;
        this.paxSettings = paxSettings;
        this.priceAlertNotificationId = priceAlertNotificationId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            boolean result;
            if (o instanceof TicketPurchaseModel) {
                TicketPurchaseModel other = (TicketPurchaseModel) o;
                // All seven fields must match, checked in constructor order through
                // KotlinSupport.areEqual, which also receives the nullable ones.
                result = runtime.KotlinSupport.areEqual(this.origin, other.origin) && runtime.KotlinSupport.areEqual(this.destination, other.destination) && runtime.KotlinSupport.areEqual(this.destinationTypeName, other.destinationTypeName) && runtime.KotlinSupport.areEqual(this.departureDate, other.departureDate) && runtime.KotlinSupport.areEqual(this.returnDate, other.returnDate) && runtime.KotlinSupport.areEqual(this.paxSettings, other.paxSettings) && runtime.KotlinSupport.areEqual(this.priceAlertNotificationId, other.priceAlertNotificationId);
            } else {
                result = false;
            }

            return result;
        }
    }

    @Override
    public final int hashCode() {
        // Stays 0 when priceAlertNotificationId is null.
        int notificationHash = 0;
        // destinationTypeName, departureDate and returnDate may be null, as the constructor
        // allows, and then hash as 0. This is the usual 31-multiplier chain over the fields, in
        // constructor order.
        int result = (((((this.origin.hashCode() * 31 + this.destination.hashCode()) * 31 + (this.destinationTypeName == null ? 0 : this.destinationTypeName.hashCode())) * 31 + (this.departureDate == null ? 0 : this.departureDate.hashCode())) * 31 + (this.returnDate == null ? 0 : this.returnDate.hashCode())) * 31 + this.paxSettings.hashCode()) * 31;
        if (this.priceAlertNotificationId != null) {
            notificationHash = this.priceAlertNotificationId.hashCode();
        }

        // The last field is added without a further multiply, so origin's hash is weighted by 31^6
        // and the notification id's by 1; e.g. with origin hashing to 1 and every other field to
        // 0, the result is 887503681, and larger sums wrap around in int arithmetic.
        return result + notificationHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("TicketPurchaseModel(origin=");

        // Nullable fields print as "null", since StringBuilder.append writes that for a null
        // reference.
        builder.append(this.origin).append(", destination=").append(this.destination).append(", destinationTypeName=").append(this.destinationTypeName).append(", departureDate=").append(this.departureDate).append(", returnDate=").append(this.returnDate).append(", paxSettings=").append(this.paxSettings).append(", priceAlertNotificationId=").append(this.priceAlertNotificationId).append(')');
        return builder.toString();
    }
}
