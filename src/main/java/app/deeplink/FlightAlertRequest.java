/*
 * Immutable value holding a flight alert's origin, destination, optional date and optional
 * notification id, compared field by field in equals and hashCode.
 */
package app.deeplink;

import runtime.Intrinsics;

public final class FlightAlertRequest {
    public final String origin;
    public final String destination;
    public final String date;
    public final String notificationId;

    /**
     * Only origin and destination are checked for null, throwing at once; date and notificationId
     * may be null and are stored as given.
     */
    public FlightAlertRequest(String origin, String destination, String date, String notificationId) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(destination, "destination");
        this.origin = origin;
        this.destination = destination;
        this.date = date;
        this.notificationId = notificationId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlightAlertRequest)) return false;
        FlightAlertRequest that = (FlightAlertRequest) other;
        // Intrinsics.areEqual treats two nulls as equal, so two requests that both lack a date or
        // notification id still match when their other fields match.
        return Intrinsics.areEqual(this.origin, that.origin) &&
                Intrinsics.areEqual(this.destination, that.destination) &&
                Intrinsics.areEqual(this.date, that.date) &&
                Intrinsics.areEqual(this.notificationId, that.notificationId);
    }

    /**
     * A null date or notificationId passes the constructor and contributes 0 to the hash.
     */
    @Override
    public final int hashCode() {
        return ((((((this.origin.hashCode() * 31) + this.destination.hashCode()) * 31) +
                (this.date == null ? 0 : this.date.hashCode())) * 31) +
                (this.notificationId == null ? 0 : this.notificationId.hashCode()));
    }

    @Override
    public final String toString() {
        // The text starts with Data( rather than the class name, so logs show this prefix for
        // these requests.
        return "Data(origin=" + this.origin + ", destination=" + this.destination +
                ", date=" + this.date + ", notificationId=" + this.notificationId + ')';
    }
}
