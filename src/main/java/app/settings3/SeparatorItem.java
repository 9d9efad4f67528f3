/*
 * A separator row tied to another section. Its item type is always SEPARATOR's ordinal, 5. Its id
 * comes from the tied section instead, so separators for different sections can be told apart in
 * one list.
 */
package app.settings3;

import wc.d_2;

public final class SeparatorItem extends SettingsItem {
    public final SettingsSection section;

    public SeparatorItem(SettingsSection section) {
        super(SettingsSection.SEPARATOR);
        d_2.m(section, "section");
        this.section = section;
    }

    @Override
    public final int getItemId() {
        // Enum hashCode is the identity hash, so this id is not stable from one process run to the
        // next.
        return this.section.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SeparatorItem)) {
            return false;
        } else {
            return this.section == ((SeparatorItem) other).section;
        }
    }

    @Override
    public final int hashCode() {
        return this.section.hashCode();
    }

    @Override
    public final String toString() {
        return "SeparatorItem(section=" + this.section + ')';
    }
}
