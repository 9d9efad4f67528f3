/*
 * Holds the search history repository and a CacheClock as a fixed pair of final fields. Both
 * constructor arguments are passed to d_2.m with their names before being stored.
 */
package app.history2;

import app.airports.SearchHistoryRepository;
import app.commons.flighttype.CacheClock;

import wc.d_2;

public final class SearchHistoryDeps {
    public final SearchHistoryRepository searchHistoryRepository;
    public final CacheClock currentDateProvider;

    public SearchHistoryDeps(SearchHistoryRepository searchHistoryRepository, CacheClock currentDateProvider) {
        d_2.m((Object) searchHistoryRepository, "searchHistoryRepository");
        d_2.m((Object) currentDateProvider, "currentDateProvider");
        this.searchHistoryRepository = searchHistoryRepository;
        this.currentDateProvider = currentDateProvider;
    }
}
