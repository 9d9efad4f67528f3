/*
 * Runs a batch insert of airport entities through the search history store's insert adapter inside
 * one Room transaction, packaged as a Callable. Variant 0 returns the list of row ids produced by
 * the insert; any other variant returns Unit.
 */
package app.data;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class AirportListCallable implements Callable {
    public final int variant;
    public final SearchHistoryStore dao;
    public final List entities;

    public AirportListCallable(SearchHistoryStore searchHistoryStore, List list, int i) {
        this.variant = i;
        this.dao = searchHistoryStore;
        this.entities = list;
    }

    @Override
    public final Object call() {
        List insertionResult;
        int i = this.variant;
        List list = this.entities;
        SearchHistoryStore searchHistoryStore = this.dao;
        switch (i) {
            case 0:
                RoomDatabase roomDatabase = searchHistoryStore.database;
                // setTransactionSuccessful is reached only if the insert returns normally. An
                // exception leaves the transaction unmarked, so endTransaction in finally rolls
                // back the whole batch.
                roomDatabase.beginTransaction();
                try {
                    insertionResult = searchHistoryStore.getInsertAdapter().insertAndReturnIdsList(list);
                    roomDatabase.setTransactionSuccessful();
                    return insertionResult;
                } finally {
                    roomDatabase.endTransaction();
                }
            default:
                RoomDatabase roomDatabase2 = searchHistoryStore.database;
                roomDatabase2.beginTransaction();
                try {
                    searchHistoryStore.getInsertAdapter().insert(list);
                    roomDatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase2.endTransaction();
                }
        }
    }
}
