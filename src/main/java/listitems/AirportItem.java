/*
 * An airport row whose status is also its adapter view type; equality, hash and id cover the
 * status, the selection and the airport.
 */
package listitems;

import com.dravarel.discovery.entity.Airport;

import java.util.Objects;

/**
 * An airport row. The status is its view type: 0 an available airport, 3 one that can't be
 * reached from the other end of the route, which sorts after the available ones.
 */
public final class AirportItem extends AirportListItem {
    public final int status;
    public final Airport airport;
    public final boolean selected;

    public AirportItem(int status, Airport airport, boolean selected) {
        this.status = status;
        this.airport = airport;
        this.selected = selected;
    }

    @Override
    public final int getViewType() {
        // The status is returned as it is, so it must be a layout type the adapter knows: 0 or 3
        // for airports.
        return status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AirportItem)) return false;
        AirportItem item = (AirportItem) other;
        // Objects.equals lets a null airport equal another null airport instead of throwing.
        return status == item.status && selected == item.selected && Objects.equals(airport, item.airport);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal rows get equal hashes and,
        // through AirportListItem, equal item ids; toggling selected changes the id.
        return Objects.hash(status, airport, selected);
    }

    @Override
    public final String toString() {
        return "AirportItem(status=" + status + ", airport=" + airport + ", selected=" + selected + ")";
    }
}
