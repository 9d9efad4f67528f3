/*
 * A chip row of the airport list that holds one LocationResult2 option and its ChipKind.
 */
package listitems;

import java.util.Objects;

import app.items.ChipKind;
import app.store.async.LocationResult2;

/** A chip of the airport list's chip row: the filter option it offers and its place in the row. */
public final class ChipItem extends AirportListItem {
    public final LocationResult2 option;
    public final ChipKind type;

    public ChipItem(LocationResult2 option, ChipKind type) {
        this.option = option;
        this.type = type;
    }

    @Override
    public final int getViewType() {
        // Always 2, whereas airport and country rows take their type from their status.
        return 2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChipItem)) return false;
        ChipItem item = (ChipItem) other;
        // Both fields are compared with Objects.equals, so nulls match nulls. Whether two options
        // match depends on the option class: the FilterOptionType constants do not override
        // equals, so they match only themselves.
        return Objects.equals(option, item.option) && Objects.equals(type, item.type);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(option, type);
    }
}
