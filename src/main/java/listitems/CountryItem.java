/*
 * A country row whose status is also its view type. This class is not final and neither are its
 * equals and hashCode, so a subclass may redefine them.
 */
package listitems;

import java.util.Objects;

/**
 * A country row of the airport list. The status is its view type: 1 a country that can be chosen,
 * 4 one that can't be reached from the other end of the route. The list's country groups are such rows.
 */
public class CountryItem extends AirportListItem {
    public final int status;
    public final String name;
    public final boolean selected;

    public CountryItem(int status, String name, boolean selected) {
        this.status = status;
        this.name = name;
        this.selected = selected;
    }

    @Override
    public final int getViewType() {
        // Returned as it is, so only 1 or 4 give a country layout.
        return status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CountryItem)) return false;
        CountryItem item = (CountryItem) other;
        // Compares the status, the selection and the name; a null name equals another null name.
        return status == item.status && selected == item.selected && Objects.equals(name, item.name);
    }

    @Override
    public int hashCode() {
        // Hashes the fields that equals compares, so equal rows share an id; a change of selection
        // gives a new id.
        return Objects.hash(status, name, selected);
    }
}
