package app.data;

import app.history.SearchHistoryEntity;

import kotlin.Unit;

import persistence.LoadDirection;

import sqlite.SqliteStatement;

import java.util.concurrent.Callable;

/**
 * Runs one search-history write inside a transaction. Variant 0 runs the update adapter and
 * returns Unit. Any other value inserts the row and returns the new row id as a Long.
 */
public final class InsertTaskCallable implements Callable {
    public final SearchHistoryRouteDao dao;
    public final SearchHistoryEntity entity;
    public final int variant;

    public InsertTaskCallable(SearchHistoryRouteDao dao, SearchHistoryEntity entity, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        Object objCall;
        switch (this.variant) {
            case 0:
                {
                    LoadDirection database = this.dao.database;
                    database.beginTransaction();
                    try {
                        // The statement is released in an inner finally, so it goes back to the
                        // pool even when execute throws, and that happens before the transaction
                        // ends.
                        SqliteStatement sqliteStatementAcquire = this.dao.updateAdapter.acquire();
                        try {
                            this.dao.updateAdapter.bind(sqliteStatementAcquire, this.entity);
                            sqliteStatementAcquire.execute();
                        } finally {
                            this.dao.updateAdapter.release(sqliteStatementAcquire);
                        }
                        // The transaction is marked successful only after the write completes, so
                        // an exception makes endTransaction roll it back.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LoadDirection database2 = this.dao.database;
                    database2.beginTransaction();
                    try {
                        SqliteStatement sqliteStatementAcquire2 = this.dao.searchHistoryDao.acquire();
                        try {
                            this.dao.searchHistoryDao.bind(sqliteStatementAcquire2, this.entity);
                            // executeInsert returns the rowid, which is the generated id when the
                            // entity's id was 0.
                            objCall = Long.valueOf(sqliteStatementAcquire2.executeInsert());
                        } finally {
                            this.dao.searchHistoryDao.release(sqliteStatementAcquire2);
                        }
                        database2.setTransactionSuccessful();
                        return objCall;
                    } finally {
                        database2.endTransaction();
                    }
                }
        }
    }
}
