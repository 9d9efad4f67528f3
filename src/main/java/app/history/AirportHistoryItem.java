/*
 * Wraps an airport-history entry as a list row with value equality, an id taken from the data and
 * a fixed view type.
 */
package app.history;

import com.dravarel.discovery.entity.AirportsHistoryData;

import app.itemlist.BaseItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * A recent search shown in the airport list (layout item_history_short, view type 6); showIcon
 * shows the row's leading icon.
 */
public final class AirportHistoryItem implements BaseItem {
    public final AirportsHistoryData data;
    public final boolean showIcon;

    public AirportHistoryItem(AirportsHistoryData data, boolean showIcon) {
        // Throws on a null data, so data is never null afterwards.
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.showIcon = showIcon;
    }

    @Override
    public final int getItemId() {
        // The id ignores showIcon, so the same data with and without the icon keeps one id while
        // equals tells them apart.
        return data.hashCode();
    }

    @Override
    public final int getItemType() {
        return 6;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AirportHistoryItem)) {
            return false;
        }
        AirportHistoryItem other = (AirportHistoryItem) object;
        return showIcon == other.showIcon && Intrinsics.areEqual(data, other.data);
    }

    @Override
    public final int hashCode() {
        // E.g. a data hash of 10 gives 311 with showIcon true and 310 with false.
        return data.hashCode() * 31 + (showIcon ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "AirportHistoryItem(data=" + data + ", showIcon=" + showIcon + ')';
    }
}
