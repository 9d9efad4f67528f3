/*
 * Value holder for a trip's departure and arrival dates, compared by both dates.
 */
package app.history;

public final class TripDatesDto {
    public final org.threeten.bp.LocalDate departureDate;
    public final org.threeten.bp.LocalDate arrivalDate;

    public TripDatesDto(org.threeten.bp.LocalDate departureDate, org.threeten.bp.LocalDate arrivalDate) {
        wc.d_2.m(departureDate, "departureDate");
        wc.d_2.m(arrivalDate, "arrivalDate");
        this.departureDate = departureDate;
        this.arrivalDate = arrivalDate;
    }

    /**
     * Compares the departure date first and checks the arrival date only when the departure dates
     * match.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TripDatesDto) {
                TripDatesDto tripDatesDto = (TripDatesDto) obj;
                if (wc.d_2.d(this.departureDate, tripDatesDto.departureDate)) {
                    return wc.d_2.d(this.arrivalDate, tripDatesDto.arrivalDate);
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Arrival hash plus 31 times departure hash; order matters, so swapping the two dates
        // generally changes the hash.
        return this.arrivalDate.hashCode() + (this.departureDate.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TripDatesDto(departureDate=");
        sb.append(this.departureDate);
        sb.append(", arrivalDate=");
        sb.append(this.arrivalDate);
        sb.append(')');
        return sb.toString();
    }
}
