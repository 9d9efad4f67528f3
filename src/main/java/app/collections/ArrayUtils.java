/*
 * Works in two passes over the items. The first finds the highest price. The second scales each
 * price against it and carries selection over from bars kept by date. priceOf reduces each item to
 * one price, which is 0 when the item has none.
 */
package app.collections;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.chart.Available;
import app.chart.AvailabilityState;
import app.chart.ChartBarItem;
import app.chart.ChartItem;
import app.chart.LockItem;
import app.chart.PriceItem;
import app.chart.Unavailable;

/** Helpers of the price chart's item lists. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * Turns chart items into the bars a chart shows. A bar's height follows its price against the
     * dearest price in the list (the dearest reaches highest); a day without a price has the
     * default height. A locked day is disabled, and a bar held for the same day keeps its selection.
     */
    public static ArrayList<ChartBarItem> combine(List items, Map barModels) {
        // Starting at 0 keeps max non-negative, and any positive price lifts it to at least that
        // price, so the division below never divides by zero.
        double max = 0.0;
        for (Object item : items) {
            max = Math.max(max, priceOf((ChartItem) item));
        }
        ArrayList<ChartBarItem> bars = new ArrayList<>(items.size());
        for (Object element : items) {
            ChartItem item = (ChartItem) element;
            double price = priceOf(item);
            // With max 200, a price of 100 gives 0.8 × (1 − 0.5) = 0.4 and a price of 200 gives 0.
            // Zero or negative prices become Unavailable.
            AvailabilityState ratio = price > 0.0 ? new Available((float) (0.8 * (1.0 - price / max))) : Unavailable.INSTANCE;
            ChartBarItem held = (ChartBarItem) barModels.get(item.getDate());
            bars.add(new ChartBarItem(item, ratio, !(item instanceof LockItem), held != null && held.isSelected));
        }
        return bars;
    }

    private static double priceOf(ChartItem item) {
        if (item instanceof PriceItem) {
            return ((PriceItem) item).price;
        }
        Double locked = item instanceof LockItem ? ((LockItem) item).price : null;
        return locked == null ? 0.0 : locked;
    }
}
