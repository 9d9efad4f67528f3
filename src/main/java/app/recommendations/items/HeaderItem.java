/*
 * A HEADER list item with a title resource id, an optional ButtonAction and a position within its
 * section. Unlike most other items, both the section and the order come from the caller. The
 * section is stored both here and in ListItem. Equality covers title, button action, section and
 * order.
 */
package app.recommendations.items;

public final class HeaderItem extends ListItem {
    public final Section section;
    /**
     * May be null; hashCode counts a null action as 0.
     */
    public final ButtonAction buttonAction;
    public final int title;
    public final int inSectionOrder;

    public HeaderItem(int title, ButtonAction buttonAction, Section section, int inSectionOrder) {
        super(ItemType.HEADER, section);
        this.title = title;
        this.buttonAction = buttonAction;
        this.section = section;
        this.inSectionOrder = inSectionOrder;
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
        if (!(obj instanceof HeaderItem)) {
            return false;
        }
        HeaderItem headerItem = (HeaderItem) obj;
        if (this.title != headerItem.title || !wc.d_2.d(this.buttonAction, headerItem.buttonAction) || this.section != headerItem.section || this.inSectionOrder != headerItem.inSectionOrder) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.title) * 31;
        ButtonAction buttonAction = this.buttonAction;
        // Example: with title 2, no button action and section hash 9, the running value is (62 +
        // 0)*31 = 1922, then (9 + 1922)*31 = 59861 before the order is added.
        int withAction = (hashCode + (buttonAction == null ? 0 : buttonAction.hashCode())) * 31;
        int withSection = (this.section.hashCode() + withAction) * 31;
        return Integer.hashCode(this.inSectionOrder) + withSection;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HeaderItem(title=");
        sb.append(this.title);
        sb.append(", buttonAction=");
        sb.append(this.buttonAction);
        sb.append(", section=");
        sb.append(this.section);
        sb.append(", inSectionOrder=");
        return androidx.activity.f_2.n(sb, this.inSectionOrder, ')');
    }
}
