/*
 * Flattens a history entry into a six-element list, in this order: origin, destination,
 * return-flight flag, passengers, trip length and price-alert flag. Both flags are boxed as
 * Boolean, and any code that reads the list by index depends on this order.
 */
package app.history3;

import com.dravarel.discovery.entity.history.HistoryData;

import java.util.List;

import utils.ArrayUtils;

public abstract class HistoryDataMapper {
    public static final List toSearchParams(HistoryData historyData) {
        return ArrayUtils.listOf(historyData.getSearchHistory().getOrigin(), historyData.getSearchHistory().getDestination(), Boolean.valueOf(historyData.getSearchHistory().isReturnFlight()), historyData.getSearchHistory().getPax(), historyData.getSearchHistory().getTripLength(), Boolean.valueOf(historyData.isPriceAlert()));
    }
}
