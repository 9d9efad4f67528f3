/*
 * Saves a list of currencies through the fare DAO. The insert is wrapped in a database transaction
 * and scheduled by the shared database executor.
 */
package app.airports;

import app.coroutines.DatabaseExecutor;
import app.dao.FareDao;
import com.dravarel.discovery.dataaccess.api.service.CurrencyService;
import wc.d_2;

import io.reactivex.Completable;

import java.util.List;

public final class CurrenciesSyncer {

    public final FareDao dao;
    public final CurrencyService service;
    public final DatabaseExecutor databaseTransaction;

    public CurrenciesSyncer(FareDao fareDao, CurrencyService service, DatabaseExecutor databaseTransaction) {
        d_2.m(fareDao, "dao");
        d_2.m(service, "service");
        d_2.m(databaseTransaction, "databaseTransaction");
        this.dao = fareDao;
        this.service = service;
        this.databaseTransaction = databaseTransaction;
    }

    /**
     * Writes the currencies (insert or replace by code) in one transaction; nothing runs until the
     * Completable is subscribed.
     */
    public final Completable saveToDatabase(List currencies) {
        return databaseTransaction.executeAsync(() -> {
            // The transaction sits inside the executor's block, so all rows are grouped in one
            // transaction. An empty list still opens the transaction and issues one insert with no
            // rows.
            dao.database.runInTransaction(() -> dao.insertAdapter.insert(currencies));
            return kotlin.Unit.INSTANCE;
        });
    }
}
