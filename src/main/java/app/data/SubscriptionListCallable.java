package app.data;

import room.RoomDatabase;

import kotlin.Unit;

import results.InsertionResult;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts price alert entities in one transaction; here variant 0 returns Unit and any other
 * returns row ids, the reverse of the other list callables.
 */
public final class SubscriptionListCallable implements Callable {
    public final int variant;
    public final PriceAlertDao dao;
    public final List entities;

    public SubscriptionListCallable(PriceAlertDao priceAlertDao, List list, int i) {
        this.variant = i;
        this.dao = priceAlertDao;
        this.entities = list;
    }

    @Override
    public final Object call() {
        InsertionResult insertionResult;
        int i = this.variant;
        List list = this.entities;
        PriceAlertDao priceAlertDao = this.dao;
        switch (i) {
            case 0:
                RoomDatabase roomDatabase = priceAlertDao.database;
                // A failure part way rolls back the whole batch.
                roomDatabase.beginTransaction();
                try {
                    priceAlertDao.updateAdapter.insertAll(list);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            default:
                RoomDatabase roomDatabase2 = priceAlertDao.database;
                roomDatabase2.beginTransaction();
                try {
                    insertionResult = priceAlertDao.replaceAdapter.insertAndReturnIds(list);
                    roomDatabase2.setTransactionSuccessful();
                    return insertionResult;
                } finally {
                    roomDatabase2.endTransaction();
                }
        }
    }
}
