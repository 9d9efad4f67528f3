/*
 * Picks a comparison by the index fixed at construction and casts both arguments to the type that
 * index expects. Arguments of another type fail with ClassCastException, and an index outside 11,
 * 12, 14, 16 and 18 throws IllegalArgumentException on the first compare. Case 16 orders
 * currencies by their code strings, and 11 and 12 compare route ids as numbers.
 */
package r0;

import app.history.SearchHistoryRouteEntity;

import com.dravarel.discovery.entity.Currency;

import java.util.Comparator;

import app.recommendations.items.ListItem;

import listitems.AirportItem;

/**
 * The app's comparators under one class, picked by index: 11 and 12 keep a search's origin and
 * destination routes in the order they were stored; 14 orders airport rows by their airports'
 * natural order (country, then name); 18 orders home list rows by their section's order plus their
 * order within it.
 */
public final class ComparatorFn implements Comparator<Object> {

    private final int index;

    public ComparatorFn(int index) {
        this.index = index;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (index) {
            case 16:
                // Currencies in the order of their codes.
                return ((Currency) first).getCode().compareTo(((Currency) second).getCode());
            case 11:
            case 12:
                // Integer.compare is used instead of subtraction, so very large or negative ids
                // cannot overflow the difference.
                return Integer.compare(((SearchHistoryRouteEntity) first).getId(), ((SearchHistoryRouteEntity) second).getId());
            case 14:
                return ((AirportItem) first).airport.compareTo(((AirportItem) second).airport);
            case 18:
                // Rows compare by a single summed number: a row with section order 10 and
                // in-section order 2 gets 12, so it sorts before a row whose sum is 13.
                return Integer.compare(position((ListItem) first), position((ListItem) second));
            default:
                throw new IllegalArgumentException("No comparator " + index);
        }
    }

    private static int position(ListItem item) {
        return item.getSection().getOrder() + item.getInSectionOrder();
    }
}
