/*
 * Flat variant of the airport search. An empty query returns every element of all map values,
 * while any other query keeps only the AirportItem rows from AirportQueryMatcher.match. Either
 * list is then sorted with ComparatorFn(14).
 */
package app.airports2;

import collections.CollectionJoiner;
import collections.CollectionUtils;

import r0.ComparatorFn;

import search.AirportQueryMatcher;

import listitems.AirportItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FilteredAirportSearch {
    public final AirportQueryMatcher matcher;

    public final List filter(String query, Map countries) {
        ArrayList list;
        if (query.length() == 0) {
            // Map keys are not added here, unlike the empty-query branch of AirportSearch; the
            // values' elements are flattened in map iteration order before sorting.
            list = (ArrayList) CollectionUtils.flatten((Iterable) countries.values());
        } else {
            matcher.getClass();
            ArrayList items = AirportQueryMatcher.match(query, countries);
            list = new ArrayList<>();
            for (Object item : items) {
                // Matches can also hold non-airport rows; only airport items are kept.
                if (item instanceof AirportItem) {
                    list.add(item);
                }
            }
        }
        return CollectionJoiner.sortedWith(list, new ComparatorFn(14));
    }

    public FilteredAirportSearch() {
        super();
        this.matcher = new AirportQueryMatcher();
    }
}
