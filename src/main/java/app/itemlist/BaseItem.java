/*
 * List entry contract; DiffCallback matches old and new entries by getItemId.
 */
package app.itemlist;

public interface BaseItem {
    int getItemId();

    int getItemType();
}
