/*
 * Abstract Room database that hands out the DAOs and stores for search history, price alerts,
 * airports and countries. LocalDatabase_Impl creates the tables and makes one instance of each
 * accessor's object per database.
 */
package com.dravarel.discovery.dataaccess.database.local;

import app.data.PriceAlertDao;
import app.data.RecentSearchStore;
import app.data.SearchHistoryDatabase;
import app.data.SearchHistoryManager;
import app.data.SearchHistoryStore;

/**
 * The local database of search history and price alerts; Room builds LocalDatabase_Impl.
 */
public abstract class LocalDatabase extends SearchHistoryDatabase {
    public abstract PriceAlertDao priceAlertDao();

    public abstract SearchHistoryManager searchHistoryManager();

    /** The airports that the stored searches may name. */
    public abstract SearchHistoryStore searchHistoryStore();

    /** The countries that the stored searches may name. */
    public abstract RecentSearchStore recentSearchStore();
}
