/*
 * Base settings row. The subclass's section sets the item type to that section's ordinal (for
 * example, PASSENGERS gives 3), and the default id is the same number.
 */
package app.settings3;

import app.itemlist.BaseItem;

public abstract class SettingsItem implements BaseItem {
    public final SettingsSection sectionType;

    public SettingsItem(SettingsSection sectionType) {
        this.sectionType = sectionType;
    }

    @Override
    public final int getItemType() {
        return this.sectionType.ordinal();
    }

    @Override
    public int getItemId() {
        return this.getItemType();
    }
}
