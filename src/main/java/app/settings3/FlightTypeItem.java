/*
 * A FLIGHT_TYPE settings row holding a one-way flag and a header text. Two rows are equal only
 * when both the flag and the header match.
 */
package app.settings3;

import wc.d_2;

public final class FlightTypeItem extends SettingsItem {

    public final boolean isOneWay;
    public final String header;

    public FlightTypeItem(String header, boolean isOneWay) {
        super(SettingsSection.FLIGHT_TYPE);
        this.isOneWay = isOneWay;
        this.header = header;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FlightTypeItem)) {
            return false;
        } else {
            FlightTypeItem item = (FlightTypeItem) other;
            if (this.isOneWay != item.isOneWay) {
                return false;
            } else if (!d_2.d(this.header, item.header)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is flag*31 + header hash. Example: a one-way row with header "A" gives 1*31 +
        // 65 = 96. A null header makes this method throw NullPointerException.
        return ((this.isOneWay ? 1 : 0) * 31) + this.header.hashCode();
    }

    @Override
    public final String toString() {
        return "FlightTypeItem(isOneWay=" + this.isOneWay + ", header=" + this.header + ')';
    }
}
