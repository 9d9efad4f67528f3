/*
 * Room data access for the priceAlerts table. The constructor builds the insert, write and
 * shared-statement helpers over one RoomDatabase. The query and list methods hand Callables to
 * CoroutinesRoom.execute, so they run as suspending calls. When binding, the helpers read the
 * converter fields back through their dao reference. Those fields are initialized at declaration,
 * which happens before the constructor body creates the helpers.
 */
package app.data;

import android.os.CancellationSignal;

import bindings.BindingAdapters;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.history.PriceAlertsEntity;

import converters.LocationChooserFactory;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class PriceAlertDao extends BindingAdapters {
    public final RoomDatabase database;
    public final PriceAlertInsertAdapter insertAdapter;
    public final LocationChooserFactory departureAirportConverter = new LocationChooserFactory();
    public final LocationChooserFactory arrivalAirportConverter = new LocationChooserFactory();
    public final PriceAlertWriteAdapter updateAdapter;
    public final PriceAlertDeleteQuery deleteBySubscriptionQuery;
    public final PriceAlertDeleteQuery updateDepartureDateQuery;
    public final PriceAlertDeleteQuery deleteExpiredQuery;
    public final PriceAlertInsertAdapter replaceAdapter;

    public PriceAlertDao(RoomDatabase database) {
        this.database = database;
        // Variant 0 issues INSERT OR REPLACE and variant 1 issues INSERT OR IGNORE. So
        // insertAdapter replaces a conflicting row, while replaceAdapter keeps the existing row
        // and drops the new one.
        this.insertAdapter = new PriceAlertInsertAdapter(this, database, 0);
        this.replaceAdapter = new PriceAlertInsertAdapter(this, database, 1);
        // Variant 0 of PriceAlertWriteAdapter is the DELETE-by-id statement.
        this.updateAdapter = new PriceAlertWriteAdapter(this, database, 0);
        new PriceAlertWriteAdapter(this, database, 1);
        // Variants 0, 1 and 2 give the delete-by-subscription statement, the departureStartDate
        // UPDATE and the delete-by-end-date statement.
        this.deleteBySubscriptionQuery = new PriceAlertDeleteQuery(database, 0);
        this.updateDepartureDateQuery = new PriceAlertDeleteQuery(database, 1);
        this.deleteExpiredQuery = new PriceAlertDeleteQuery(database, 2);
    }

    @Override
    public final Object runListTransaction(List list, Continuation continuation) {
        // The true flag runs the whole callable inside one transaction, so an exception from it
        // rolls back every change it made.
        return CoroutinesRoom.execute(this.database, true, new SubscriptionListCallable(this, list, 1), continuation);
    }

    @Override
    public final Object runInTransaction(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new SubscriptionListCallable(this, list, 0), continuation);
    }

    @Override
    public final Object getPriceAlerts(Continuation<? super List<PriceAlertsEntity>> continuation) {
        // The query has no bind arguments, hence 0. The cancellation signal lets cancelling the
        // coroutine abort the running query.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM priceAlerts", 0);
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new SubscriptionQueryCallable(this, _statement, 0), continuation);
    }
}
