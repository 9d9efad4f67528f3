/*
 * Turns a search query and a map of grouped airports into one flat list of rows. An empty query
 * lists the contents of every map entry, and any other text goes to the static
 * AirportQueryMatcher.match.
 */
package app.airports2;

import collections.ArrayUtils;
import collections.CollectionJoiner;
import collections.Lists;

import search.AirportQueryMatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class AirportSearch {
    public final AirportQueryMatcher matcher;

    /**
     * A null query fails on length(). When the query is empty, the map's own iteration order
     * decides the order of the groups.
     */
    public final ArrayList filter(String query, Map countries) {
        ArrayList list;
        if (query.length() == 0) {
            // An empty query lists every country followed by its airports
            list = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) countries.entrySet()) {
                Collection country = (Collection) ArrayUtils.listOf(entry.getKey());
                Lists.addAll(CollectionJoiner.plus((Iterable) entry.getValue(), country), list);
            }
        } else {
            // Throws NullPointerException when the matcher field is null, even though match itself
            // is called statically.
            matcher.getClass();
            list = AirportQueryMatcher.match(query, countries);
        }
        return list;
    }

    public AirportSearch() {
        super();
        this.matcher = new AirportQueryMatcher();
    }
}
