/*
 * Throttled event carrying the history item that was clicked, where two clicks are equal when
 * their items are equal.
 */
package app.discovery.home;

import app.recommendations.items.HistoryHomeItem;
import support.KotlinSupport;

public final class HistoryClick extends ThrottledEventBase{
    public final HistoryHomeItem historyHomeItem;

    public HistoryClick(HistoryHomeItem historyHomeItem) {
        // The THROTTABLE policy is set through ThrottledEventBase.
        super();
        this.historyHomeItem = historyHomeItem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryClick)) {
            return false;
        }
        HistoryClick that = (HistoryClick) other;
        return KotlinSupport.areEqual(historyHomeItem, that.historyHomeItem);
    }

    @Override
    public final int hashCode() {
        // The item must be non-null here, because hashCode is called on it directly.
        return historyHomeItem.hashCode();
    }

    @Override
    public final String toString() {
        return "HistoryClick(historyHomeItem=" + historyHomeItem + ")";
    }

}
