/*
 * An EMPTY list item with the no-flights error drawable, shown at position 1 in the section given
 * to it. It keeps its own copy of the section and overrides getSection to return it. Equality and
 * hashing cover image, section and in-section order.
 */
package app.recommendations.items;

import com.dravarel.discovery.R;

public final class EmptyItem extends ListItem {
    public final int image;
    public final Section section;
    /**
     * Fixed at 1 and the image is constant too, so two EmptyItems are equal exactly when their
     * sections are.
     */
    public final int inSectionOrder = 1;

    public EmptyItem(Section section) {
        super(ItemType.EMPTY, section);
        this.image = R.drawable.error_no_flights;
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
        if (!(obj instanceof EmptyItem)) {
            return false;
        }
        EmptyItem emptyItem = (EmptyItem) obj;
        if (this.image != emptyItem.image || this.section != emptyItem.section || this.inSectionOrder != emptyItem.inSectionOrder) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.image) * 31;
        // The hash folds fields with multiplier 31: ((imageHash*31 + sectionHash)*31) + 1.
        int withSection = (this.section.hashCode() + hashCode) * 31;
        return Integer.hashCode(this.inSectionOrder) + withSection;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EmptyItem(image=");
        sb.append(this.image);
        sb.append(", section=");
        sb.append(this.section);
        sb.append(", inSectionOrder=");
        return androidx.activity.f_2.n(sb, this.inSectionOrder, ')');
    }
}
