/*
 * A HISTORY list item that always sits in the HISTORIES section. It wraps one HistoryData with a
 * price-alerts flag and a caller-given position within the section. It uses ListItem's getSection
 * instead of keeping its own section copy. equals, hashCode and toString cover the data, the flag
 * and the order.
 */
package app.recommendations.items;

import com.dravarel.discovery.entity.history.HistoryData;

public final class HistoryHomeItem extends ListItem {
    public final HistoryData historyData;
    public final boolean isPriceAlertsEnabled;
    public final int inSectionOrder;

    public HistoryHomeItem(HistoryData historyData, boolean isPriceAlertsEnabled, int inSectionOrder) {
        // The section is fixed here, so callers cannot place a history item in any other section.
        super(ItemType.HISTORY, Section.HISTORIES);
        this.historyData = historyData;
        this.isPriceAlertsEnabled = isPriceAlertsEnabled;
        this.inSectionOrder = inSectionOrder;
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
        if (!(obj instanceof HistoryHomeItem)) {
            return false;
        }
        HistoryHomeItem historyHomeItem = (HistoryHomeItem) obj;
        if (!wc.d_2.d(this.historyData, historyHomeItem.historyData) || this.isPriceAlertsEnabled != historyHomeItem.isPriceAlertsEnabled || this.inSectionOrder != historyHomeItem.inSectionOrder) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.historyData.hashCode() * 31;
        int enabled = this.isPriceAlertsEnabled ? 1 : 0;
        // The flag adds 1 when true and 0 when false. For example, data hash 3, flag true and
        // order 4 give (93 + 1)*31 + 4 = 2918.
        int withFlag = (hashCode + (enabled != 0 ? 1 : enabled)) * 31;
        return Integer.hashCode(this.inSectionOrder) + withFlag;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HistoryHomeItem(historyData=");
        sb.append(this.historyData);
        sb.append(", isPriceAlertsEnabled=");
        sb.append(this.isPriceAlertsEnabled);
        sb.append(", inSectionOrder=");
        return androidx.activity.f_2.n(sb, this.inSectionOrder, ')');
    }
}
