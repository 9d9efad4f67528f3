/*
 * Pairs a search history row with its route rows, with equality and hash built from both.
 */
package app.history;

import app.flights.navigation.CollectionStrings;

import java.util.ArrayList;
import java.util.List;

public final class SearchHistoryWithRoutes {
    public final SearchHistoryEntity searchHistory;
    public final List routes;

    /**
     * Accepts an ArrayList but keeps it under the List type; the reference is stored as given.
     */
    public SearchHistoryWithRoutes(SearchHistoryEntity searchHistory, ArrayList routes) {
        this.searchHistory = searchHistory;
        this.routes = routes;
    }

    public final boolean equals(Object obj) {
        // Compares the history first and compares the routes only when the histories match.
        if (this != obj) {
            if (obj instanceof SearchHistoryWithRoutes) {
                SearchHistoryWithRoutes searchHistoryWithRoutes = (SearchHistoryWithRoutes) obj;
                if (wc.d_2.d(this.searchHistory, searchHistoryWithRoutes.searchHistory)) {
                    return wc.d_2.d(this.routes, searchHistoryWithRoutes.routes);
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Routes hash plus 31 times the history hash, so two pairs with equal history and equal
        // routes hash alike.
        return this.routes.hashCode() + (this.searchHistory.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchHistoryWithRoutes(searchHistory=");
        sb.append(this.searchHistory);
        sb.append(", routes=");
        return CollectionStrings.appendList(sb, this.routes, ')');
    }
}
