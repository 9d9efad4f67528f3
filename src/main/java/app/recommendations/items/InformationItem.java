/*
 * An INFORMATION list item for the INFORMATION section, with a title, a subtitle and the
 * notification drawable. It always sits at position 0 within its section. It relies on ListItem's
 * stored section and compares by image, title, subtitle and order.
 */
package app.recommendations.items;

import com.dravarel.discovery.R;

public final class InformationItem extends ListItem {
    public final int image;
    public final String subtitle;
    public final String title;
    /**
     * Fixed at 0, and the image is constant too, so equality and hashing vary only with the two
     * strings.
     */
    public final int inSectionOrder = 0;

    public InformationItem(String title, String subtitle) {
        super(ItemType.INFORMATION, Section.INFORMATION);
        this.image = R.drawable.image_notification;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override // app.recommendations.items.ListItem
    public final int getInSectionOrder() {
        return this.inSectionOrder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InformationItem)) {
            return false;
        }
        InformationItem informationItem = (InformationItem) obj;
        if (this.image != informationItem.image || !wc.d_2.d(this.title, informationItem.title) || !wc.d_2.d(this.subtitle, informationItem.subtitle) || this.inSectionOrder != informationItem.inSectionOrder) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.image) * 31;
        // Title and subtitle each go to a helper with the running hash and the multiplier 31; the
        // order is added last.
        int withTitle = androidx.activity.f_2.c(this.title, hashCode, 31);
        int withSubtitle = androidx.activity.f_2.c(this.subtitle, withTitle, 31);
        return Integer.hashCode(this.inSectionOrder) + withSubtitle;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InformationItem(image=");
        sb.append(this.image);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", inSectionOrder=");
        return androidx.activity.f_2.n(sb, this.inSectionOrder, ')');
    }
}
