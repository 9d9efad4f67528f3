/*
 * Base for recommendation list items: each fixes an ItemType and a Section, and subclasses supply
 * their position within the section.
 */
package app.recommendations.items;

import app.itemlist.BaseItem;

public abstract class ListItem implements BaseItem {
    public final Section section;
    public final ItemType type;

    public ListItem(ItemType itemType, Section section) {
        this.type = itemType;
        this.section = section;
    }

    @Override // app.itemlist.BaseItem
    public final int getItemId() {
        // The id equals the type ordinal, so all items of one type share an id.
        return getItemType();
    }

    public abstract int getInSectionOrder();

    public Section getSection() {
        return this.section;
    }

    @Override // app.itemlist.BaseItem
    public final int getItemType() {
        return this.type.ordinal();
    }
}
