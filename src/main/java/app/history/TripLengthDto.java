/*
 * Value holder for a minimum and a maximum trip length, compared by both numbers.
 */
package app.history;

public final class TripLengthDto {
    public final int minTripLength;
    public final int maxTripLength;

    public TripLengthDto(int minTripLength, int maxTripLength) {
        this.minTripLength = minTripLength;
        this.maxTripLength = maxTripLength;
    }

    /**
     * Equal only when both the minimum and the maximum match; the same instance is equal at once.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TripLengthDto) {
                TripLengthDto tripLengthDto = (TripLengthDto) obj;
                if (this.minTripLength != tripLengthDto.minTripLength) {
                    return false;
                }
                if (this.maxTripLength != tripLengthDto.maxTripLength) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so min 3 and max 7 give 3 * 31 + 7 = 100.
        return Integer.hashCode(this.maxTripLength) + (Integer.hashCode(this.minTripLength) * 31);
    }

    public final String toString() {
        // For min 3 and max 7 the text starts "TripLengthDto(minTripLength=3, maxTripLength=", and
        // the last call adds the maximum.
        StringBuilder sb = new StringBuilder("TripLengthDto(minTripLength=");
        sb.append(this.minTripLength);
        sb.append(", maxTripLength=");
        return androidx.activity.f_2.n(sb, this.maxTripLength, ')');
    }
}
