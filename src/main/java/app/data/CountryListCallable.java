/*
 * Runs a batch insert of entities through the recent search store's insert adapter inside one Room
 * transaction, packaged as a Callable. Variant 0 returns the list of row ids from the insert; any
 * other variant returns Unit.
 */
package app.data;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class CountryListCallable implements Callable {
    public final int variant;
    public final RecentSearchStore dao;
    public final List entities;

    public CountryListCallable(RecentSearchStore recentSearchStore, List list, int i) {
        this.variant = i;
        this.dao = recentSearchStore;
        this.entities = list;
    }

    @Override
    public final Object call() {
        List insertionResult;
        int i = this.variant;
        List list = this.entities;
        RecentSearchStore recentSearchStore = this.dao;
        switch (i) {
            case 0:
                RoomDatabase roomDatabase = recentSearchStore.database;
                // The transaction is marked successful only after the insert returns. If the
                // insert throws, endTransaction in finally rolls back every row of the batch.
                roomDatabase.beginTransaction();
                try {
                    insertionResult = recentSearchStore.getInsertAdapter().insertAndReturnIdsList(list);
                    roomDatabase.setTransactionSuccessful();
                    return insertionResult;
                } finally {
                    roomDatabase.endTransaction();
                }
            default:
                RoomDatabase roomDatabase2 = recentSearchStore.database;
                roomDatabase2.beginTransaction();
                try {
                    recentSearchStore.getInsertAdapter().insert(list);
                    roomDatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase2.endTransaction();
                }
        }
    }
}
