/*
 * Returns the grid span for each position in the airports list. It reads the fragment's adapter
 * items again on every call, so the spans always follow the current list. Span 1 goes only to
 * items whose view type is 2.
 */
package app.airports.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;

import collections.CollectionJoiner;

import com.dravarel.discovery.app.ui.airports.AirportsFragment;

import listitems.AirportListItem;

public final class AirportSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final AirportsFragment fragment;

    public AirportSpanLookup(AirportsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getSpanSize(int position) {
        // When getOrNull gives null, viewType stays null and the method returns 2. For example, an
        // item of view type 0 also gets 2, while view type 2 gets 1.
        AirportListItem item = (AirportListItem) CollectionJoiner.getOrNull(position, fragment.getAirportsAdapter().getItems());
        Integer viewType = (item != null) ? item.getViewType() : null;
        // Items of view type 2 take a single column, everything else spans the full row.
        return (viewType == null || viewType != 2) ? 2 : 1;
    }
}
