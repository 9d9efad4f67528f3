/*
 * A LOADING list item at position 1 in the section given at construction. It keeps its own section
 * copy and overrides getSection to return it. The order is constant, so two LoadingItems are equal
 * exactly when their sections are.
 */
package app.recommendations.items;

public final class LoadingItem extends ListItem {
    public final Section section;
    public final int inSectionOrder = 1;

    public LoadingItem(Section section) {
        super(ItemType.LOADING, section);
        // The section is stored twice, here and in ListItem, and both copies get the same value.
        this.section = section;
    }

    @Override // app.recommendations.items.ListItem
    public final int getInSectionOrder() {
        return this.inSectionOrder;
    }

    @Override // app.recommendations.items.ListItem
    public final Section getSection() {
        return this.section;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingItem)) {
            return false;
        }
        LoadingItem loadingItem = (LoadingItem) obj;
        if (this.section != loadingItem.section || this.inSectionOrder != loadingItem.inSectionOrder) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is sectionHash*31 + 1; for example, a section hash of 10 gives 311.
        int hashCode = this.section.hashCode() * 31;
        return Integer.hashCode(this.inSectionOrder) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoadingItem(section=");
        sb.append(this.section);
        sb.append(", inSectionOrder=");
        return androidx.activity.f_2.n(sb, this.inSectionOrder, ')');
    }
}
