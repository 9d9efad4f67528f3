package com.dravarel.discovery.dataaccess.database.local;

import app.data.PriceAlertDao;
import app.data.SearchHistoryDatabase;
import app.data.SearchHistoryManager;

/**
 * The local database of search history and price alerts; Room builds LocalDatabase_Impl.
 */
public abstract class LocalDatabase extends SearchHistoryDatabase {
    public abstract PriceAlertDao priceAlertDao();

    public abstract SearchHistoryManager searchHistoryManager();
}
