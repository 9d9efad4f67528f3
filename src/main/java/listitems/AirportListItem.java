/*
 * The base of every airport list row: the item type comes from the subclass's getViewType and the
 * item id from its hashCode.
 */
package listitems;

import app.itemlist.BaseItem;

/** A row of the airport list; its view type picks the row's layout in the adapter. */
public abstract class AirportListItem implements BaseItem {
    public abstract int getViewType();

    @Override
    public int getItemType() {
        return getViewType();
    }

    @Override
    public int getItemId() {
        // Equal rows share an id.
        return hashCode();
    }
}
