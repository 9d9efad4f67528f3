package app.data;

import kotlin.Unit;

import org.threeten.bp.LocalDate;

import statements.SharedSQLiteStatement;

import room.RoomDatabase;

import converters.LocationChooserFactory;

import sqlite.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Runs one shared update or delete statement with a single date: variant 0 updates departure
 * dates, any other deletes expired alerts.
 */
public final class SubscriptionStatementCallable implements Callable {
    public final int variant;
    public final PriceAlertDao dao;
    public final LocalDate entity;

    public SubscriptionStatementCallable(PriceAlertDao priceAlertDao, LocalDate localDate2, int i) {
        this.variant = i;
        this.dao = priceAlertDao;
        this.entity = localDate2;
    }

    /**
     * The statement is acquired before the transaction and released in finally, so a failed
     * execution still returns it to the shared pool.
     */
    public final Unit executeStatement() {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        LocalDate localDate2 = this.entity;
        PriceAlertDao priceAlertDao = this.dao;
        switch (i) {
            case 0:
                SharedSQLiteStatement sharedSQLiteStatement = priceAlertDao.updateDepartureDateQuery;
                SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
                priceAlertDao.arrivalAirportConverter.getClass();
                // The same date fills all three placeholders.
                statement.bindString(1, LocationChooserFactory.dateToString(localDate2));
                statement.bindString(2, LocationChooserFactory.dateToString(localDate2));
                statement.bindString(3, LocationChooserFactory.dateToString(localDate2));
                RoomDatabase roomDatabase = priceAlertDao.database;
                roomDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                    // Released only after endTransaction, so the statement is not reused while
                    // still in the open transaction.
                    sharedSQLiteStatement.release(statement);
                }
                return unit;
            default:
                SharedSQLiteStatement sharedSQLiteStatement2 = priceAlertDao.deleteExpiredQuery;
                SupportSQLiteStatement statement2 = sharedSQLiteStatement2.acquire();
                priceAlertDao.arrivalAirportConverter.getClass();
                statement2.bindString(1, LocationChooserFactory.dateToString(localDate2));
                RoomDatabase roomDatabase2 = priceAlertDao.database;
                roomDatabase2.beginTransaction();
                try {
                    statement2.executeUpdateDelete();
                    roomDatabase2.setTransactionSuccessful();
                } finally {
                    roomDatabase2.endTransaction();
                    sharedSQLiteStatement2.release(statement2);
                }
                return unit;
        }
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                return executeStatement();
            default:
                return executeStatement();
        }
    }
}
