/*
 * Wraps one of many unrelated operations in a single Callable: the integer kind picks the work
 * when call() runs, target is the object acted on and argument is its input. call() sends kinds 0
 * and 2 to runVoid, 1 and 3 to runTask, and 6, 8, 9 and 11 to executeUpdate. Kinds 4, 5, 10, 13
 * and every unlisted kind go to queryList, while 7 (a price-alert insert) and 12 (a single-row
 * lookup) run inline. The Room branches acquire or build a statement, run it, and free the cursor,
 * statement and transaction in finally blocks, so an exception still releases them. Queries for
 * kinds 12, 13 and 14 are not released after reading; finalize releases them.
 */
package app.store.async;

import android.database.Cursor;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.dravarel.discovery.entity.Coordinates;
import com.dravarel.discovery.entity.RouteDirection;

import app.data.PriceAlertDao;
import app.data.PriceAlertInsertAdapter;
import app.data.RecentSearchStore;
import app.data.SearchHistoryRouteDao;
import app.data.SearchHistoryStore;
import app.dao.FareDao;
import app.dao.NearbyDao;
import app.dao.RouteDao;
import app.entity.AirportEntity;
import app.entity.CountryGeoEntity;
import app.history.AirportLocalEntity;
import app.history.CountryLocalEntity;
import app.history.PriceAlertsEntity;
import app.history.SearchHistoryRouteEntity;

import converters.LocationChooserFactory;

import app.store.async.h_2;
import app.store.async.q_2;
import app.store.async.t_2;
import app.store.async.w_2;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.LocalDate;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import i2.k_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * {@link Callable} whose work is picked by {@code kind}: Room queries and updates on the
 * app's DAOs, or file cleanup and task chaining on the {@code q_2} store.
 */
public final class DaoCallable implements Callable<Object> {

    // Selects the operation performed by call().
    public final int kind;

    /**
     * Object the selected operation works on. call() casts it to a DAO, store or source type that
     * depends on kind, so a mismatched kind and target fails with ClassCastException only when
     * call() runs.
     */
    public final Object target;

    /**
     * Per-kind input, such as a Runnable, a Boolean flag, a bound RoomSQLiteQuery, a key string, a
     * date, an entity or a list of entities. It is cast the same way as target.
     */
    public final Object argument;

    /**
     * Stores the three values without checks; any combination is accepted here and is only
     * validated by the casts inside call().
     */
    public DaoCallable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Handles kinds 0 and 2. Kind 0 runs the Runnable in argument on the calling thread, and any
     * other kind passes target and argument, as q_2 and String, to q_2.a.
     */
    public final void runVoid() {
        int type = kind;
        Object arg = argument;
        switch (type) {
            case 0:
                ((Runnable) arg).run();
                return;
            default:
                q_2.a((q_2) target, (String) arg);
                return;
        }
    }

    /**
     * Handles kinds 1 and 3 and returns a Task. Kind 1 branches on the Boolean argument, and any
     * other kind is handed to t_2.a with argument as a g6.y_2.
     */
    public final Task runTask() {
        int type = kind;
        Object arg = argument;
        Object owner = target;
        switch (type) {
            case 1:
                // The flag chooses between clearing stored files, which returns an already
                // finished task, and chaining further work on the store's executor.
                Boolean flag = (Boolean) arg;
                if (!flag.booleanValue()) {
                    // isLoggable only queries the log level, and its boolean result is not used.
                    // Level 2 is Log.VERBOSE and the level 3 below is Log.DEBUG.
                    Log.isLoggable("FirebaseCrashlytics", 2);
                    e3.l_2 source = (e3.l_2) owner;
                    q_2 store = (q_2) source.f;
                    h_2 fileFilter = q_2.r;
                    // Deletes each file in the directory held in store.g.b that passes the q_2.r
                    // filter. The array from listFiles goes through i6.b_2.r and is then iterated
                    // as a List.
                    for (File file : (List<File>) i6.b_2.r(((File) store.g.b).listFiles(fileFilter))) {
                        file.delete();
                    }
                    // Takes directories d, e and f from the nested i6.b_2 and hands each
                    // directory's listing to i6.a_2.a.
                    i6.b_2 files = ((i6.a_2) ((q_2) source.f).m.b).b;
                    i6.a_2.a(i6.b_2.r(((File) files.d).listFiles()));
                    i6.a_2.a(i6.b_2.r(((File) files.e).listFiles()));
                    i6.a_2.a(i6.b_2.r(((File) files.f).listFiles()));
                    ((q_2) source.f).q.trySetResult(null);
                    // store.q is completed with null first, so anything waiting on it resumes;
                    // trySetResult leaves an already completed source unchanged instead of
                    // throwing. The returned task is already finished with null.
                    return Tasks.forResult(null);
                }
                Log.isLoggable("FirebaseCrashlytics", 3);
                e3.l_2 source2 = (e3.l_2) owner;
                // Reads the w_2 held by the store; its f is completed below before the follow-up
                // work is chained.
                w_2 gate = ((q_2) source2.f).b;
                if (flag.booleanValue()) {
                    // After completing gate.f, the follow-up e3.e_2 runs on the store's executor
                    // once the task in source2.e succeeds. If that task fails, onSuccessTask
                    // passes the failure on without running the follow-up.
                    gate.f.trySetResult(null);
                    Executor executor = (Executor) ((q_2) source2.f).e.a;
                    return ((Task) source2.e).onSuccessTask(executor, new e3.e_2(this, executor, 0));
                }
                gate.getClass();
                throw new IllegalStateException("An invalid data collection token was used.");
            default:
                return t_2.a((t_2) owner, (g6.y_2) arg);
        }
    }

    public final kotlin.Unit executeUpdate() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int type = kind;
        Object arg = argument;
        Object owner = target;
        switch (type) {
            case 6:
                PriceAlertDao priceAlertDao = (PriceAlertDao) owner;
                SharedSQLiteStatement statement = priceAlertDao.deleteBySubscriptionQuery;
                // acquire() hands out the DAO's shared compiled statement. release(bound) in
                // finally gives it back for the next caller, after the transaction has ended.
                SupportSQLiteStatement bound = statement.acquire();
                String value = (String) arg;
                // A null argument is bound as SQL NULL because bindString does not accept null.
                if (value == null) {
                    bound.bindNull(1);
                } else {
                    bound.bindString(1, value);
                }
                RoomDatabase database = priceAlertDao.database;
                database.beginTransaction();
                try {
                    bound.executeUpdateDelete();
                    ((PriceAlertDao) owner).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    database.endTransaction();
                    statement.release(bound);
                }
            case 8:
                SearchHistoryRouteDao searchHistoryRouteDao = (SearchHistoryRouteDao) owner;
                SharedSQLiteStatement statement2 = searchHistoryRouteDao.historyUpdateStatement;
                SupportSQLiteStatement bound2 = statement2.acquire();
                LocalDate rangeValue = (LocalDate) arg;
                // getClass() throws NullPointerException when historyCache is null. It acts as a
                // non-null check before each conversion.
                searchHistoryRouteDao.historyCache.getClass();
                // The same date, turned into text by LocationChooserFactory.toText, fills all
                // three parameters of the update statement.
                bound2.bindString(1, LocationChooserFactory.toText(rangeValue));
                searchHistoryRouteDao.historyCache.getClass();
                bound2.bindString(2, LocationChooserFactory.toText(rangeValue));
                searchHistoryRouteDao.historyCache.getClass();
                bound2.bindString(3, LocationChooserFactory.toText(rangeValue));
                RoomDatabase database2 = searchHistoryRouteDao.database;
                database2.beginTransaction();
                try {
                    bound2.executeUpdateDelete();
                    ((SearchHistoryRouteDao) owner).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    database2.endTransaction();
                    statement2.release(bound2);
                }
            case 9:
                SearchHistoryRouteDao searchHistoryRouteDao2 = (SearchHistoryRouteDao) owner;
                SharedSQLiteStatement statement3 = searchHistoryRouteDao2.routesUpdateStatement;
                SupportSQLiteStatement bound3 = statement3.acquire();
                OffsetDateTime keyValue = (OffsetDateTime) arg;
                searchHistoryRouteDao2.routesCache.getClass();
                // A single parameter: the OffsetDateTime turned into text by toTextValue after the
                // same null check on routesCache.
                bound3.bindString(1, LocationChooserFactory.toTextValue(keyValue));
                RoomDatabase database3 = searchHistoryRouteDao2.database;
                database3.beginTransaction();
                try {
                    bound3.executeUpdateDelete();
                    ((SearchHistoryRouteDao) owner).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    database3.endTransaction();
                    statement3.release(bound3);
                }
            default:
                // Kind 11, and any other kind reaching this branch, inserts the whole list through
                // insertAdapter in one transaction. If any element fails, every row of the list is
                // rolled back.
                SearchHistoryRouteDao searchHistoryRouteDao3 = (SearchHistoryRouteDao) owner;
                RoomDatabase database4 = searchHistoryRouteDao3.database;
                database4.beginTransaction();
                try {
                    ((SearchHistoryRouteDao) owner).insertAdapter.insert((List) arg);
                    ((SearchHistoryRouteDao) owner).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    database4.endTransaction();
                }
        }
    }

    /**
     * Returns list results for kinds 4, 5, 10 and 13, plus the NearbyDao default. DBUtil.query
     * runs the prepared RoomSQLiteQuery without copying the cursor and without a cancellation
     * signal. getColumnIndexOrThrow throws IllegalArgumentException if a named column is missing.
     */
    public final ArrayList queryList() {
        int type = kind;
        Object arg = argument;
        Object owner = target;
        switch (type) {
            case 4:
                RoomDatabase database = ((SearchHistoryStore) owner).database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) arg;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int iataCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iataCode");
                    // The list is presized to the row count. A query with no rows returns an empty
                    // list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each row becomes one AirportLocalEntity, and a NULL iataCode stays null.
                        arrayList.add(new AirportLocalEntity(cursor.isNull(iataCodeIndex) ? null : cursor.getString(iataCodeIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // Kinds 4, 5 and 10 release their query right after reading. Kinds 13 and 14
                    // leave theirs to finalize.
                    query.release();
                }
            case 5:
                RoomDatabase database2 = ((RecentSearchStore) owner).database;
                RoomSQLiteQuery query2 = (RoomSQLiteQuery) arg;
                Cursor cursor2 = DBUtil.query(database2, query2, false, null);
                try {
                    int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "countryCode");
                    ArrayList arrayList2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        arrayList2.add(new CountryLocalEntity(cursor2.isNull(countryCodeIndex) ? null : cursor2.getString(countryCodeIndex)));
                    }
                    return arrayList2;
                } finally {
                    cursor2.close();
                    query2.release();
                }
            case 10:
                SearchHistoryRouteDao searchHistoryRouteDao = (SearchHistoryRouteDao) owner;
                RoomDatabase database3 = searchHistoryRouteDao.database;
                // The read runs inside a transaction so that all rows come from one consistent
                // state. It is marked successful only after every row has been converted.
                database3.beginTransaction();
                try {
                    Cursor cursor3 = DBUtil.query(((SearchHistoryRouteDao) owner).database, (RoomSQLiteQuery) arg, false, null);
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor3, "id");
                        int historyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor3, "historyId");
                        int directionIndex = CursorUtil.getColumnIndexOrThrow(cursor3, "direction");
                        int countryCodeIndex2 = CursorUtil.getColumnIndexOrThrow(cursor3, "countryCode");
                        int iataCodeIndex2 = CursorUtil.getColumnIndexOrThrow(cursor3, "iataCode");
                        int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor3, "recommendationDescription");
                        ArrayList arrayList3 = new ArrayList(cursor3.getCount());
                        while (cursor3.moveToNext()) {
                            int id = cursor3.getInt(idIndex);
                            int historyId = cursor3.getInt(historyIdIndex);
                            // The direction column stores an integer that ofOrdinal maps back to a
                            // RouteDirection. If it cannot be mapped the result is null, and the
                            // throw below aborts the read and ends the transaction without marking
                            // it successful.
                            int directionOrdinal = cursor3.getInt(directionIndex);
                            ((SearchHistoryRouteDao) owner).directionConverter.getClass();
                            RouteDirection direction = RouteDirection.Companion.ofOrdinal(directionOrdinal);
                            if (direction == null) {
                                throw new IllegalArgumentException("Required value was null.".toString());
                            }
                            arrayList3.add(new SearchHistoryRouteEntity(id, historyId, direction, cursor3.isNull(countryCodeIndex2) ? null : cursor3.getString(countryCodeIndex2), cursor3.isNull(iataCodeIndex2) ? null : cursor3.getString(iataCodeIndex2), cursor3.isNull(descriptionIndex) ? null : cursor3.getString(descriptionIndex)));
                        }
                        ((SearchHistoryRouteDao) owner).database.setTransactionSuccessful();
                        return arrayList3;
                    } finally {
                        cursor3.close();
                        ((RoomSQLiteQuery) arg).release();
                    }
                } finally {
                    database3.endTransaction();
                }
            case 13:
                RoomDatabase database4 = ((FareDao) owner).database;
                RoomSQLiteQuery query4 = (RoomSQLiteQuery) arg;
                Cursor cursor4 = DBUtil.query(database4, query4, false, null);
                try {
                    // Kind 13 reads only the first result column, by position, so each string
                    // comes from whatever the query selects first. NULL cells become null
                    // elements.
                    ArrayList arrayList4 = new ArrayList(cursor4.getCount());
                    while (cursor4.moveToNext()) {
                        arrayList4.add(cursor4.isNull(0) ? null : cursor4.getString(0));
                    }
                    return arrayList4;
                } finally {
                    cursor4.close();
                }
            default:
                // Default branch, for kind 14 and any other unlisted kind: builds AirportEntity
                // rows from NearbyDao and pairs latitude and longitude into a Coordinates.
                RoomDatabase database5 = ((NearbyDao) owner).database;
                RoomSQLiteQuery query5 = (RoomSQLiteQuery) arg;
                Cursor cursor5 = DBUtil.query(database5, query5, false, null);
                try {
                    int iataCodeIndex3 = CursorUtil.getColumnIndexOrThrow(cursor5, "iataCode");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor5, "name");
                    int countryCodeIndex3 = CursorUtil.getColumnIndexOrThrow(cursor5, "countryCode");
                    int currencyCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor5, "currencyCode");
                    int countryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor5, "countryName");
                    int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor5, "latitude");
                    int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor5, "longitude");
                    ArrayList arrayList5 = new ArrayList(cursor5.getCount());
                    while (cursor5.moveToNext()) {
                        // Latitude and longitude are read with getDouble, without the isNull test
                        // the string columns get. countryName is passed last, after the
                        // Coordinates.
                        arrayList5.add(new AirportEntity(cursor5.isNull(iataCodeIndex3) ? null : cursor5.getString(iataCodeIndex3), cursor5.isNull(nameIndex) ? null : cursor5.getString(nameIndex), cursor5.isNull(countryCodeIndex3) ? null : cursor5.getString(countryCodeIndex3), cursor5.isNull(currencyCodeIndex) ? null : cursor5.getString(currencyCodeIndex), new Coordinates(cursor5.getDouble(latitudeIndex), cursor5.getDouble(longitudeIndex)), cursor5.isNull(countryNameIndex) ? null : cursor5.getString(countryNameIndex)));
                    }
                    return arrayList5;
                } finally {
                    cursor5.close();
                }
        }
    }

    /**
     * Dispatches on kind. Kinds 6, 8, 9 and 11 return Unit, kinds 0 and 2 return null, kinds 1 and
     * 3 return a Task, kind 7 returns a Long and kind 12 returns one entity. Every other kind
     * returns an ArrayList from queryList.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int type = kind;
        Object arg = argument;
        Object owner = target;
        Object result = null;
        switch (type) {
            case 0:
                runVoid();
                return null;
            case 1:
                return runTask();
            case 2:
                runVoid();
                return null;
            case 3:
                return runTask();
            case 4:
                return queryList();
            case 5:
                return queryList();
            case 6:
                executeUpdate();
                return unit;
            case 7:
                // Kind 7 inserts one PriceAlertsEntity inside a transaction and returns the new
                // row id as a Long.
                RoomDatabase database = ((PriceAlertDao) owner).database;
                database.beginTransaction();
                try {
                    PriceAlertInsertAdapter priceAlertInsertAdapter = ((PriceAlertDao) owner).insertAdapter;
                    PriceAlertsEntity priceAlertsEntity = (PriceAlertsEntity) arg;
                    SupportSQLiteStatement statement = priceAlertInsertAdapter.acquire();
                    long rowId;
                    // The insert statement goes back to the adapter before the transaction ends,
                    // even if bind or executeInsert throws.
                    try {
                        priceAlertInsertAdapter.bind(statement, priceAlertsEntity);
                        rowId = statement.executeInsert();
                    } finally {
                        priceAlertInsertAdapter.release(statement);
                    }
                    ((PriceAlertDao) owner).database.setTransactionSuccessful();
                    // executeInsert gives the new row's id, or -1 if no row was inserted. That
                    // value is returned boxed.
                    return Long.valueOf(rowId);
                } finally {
                    database.endTransaction();
                }
            case 8:
                executeUpdate();
                return unit;
            case 9:
                executeUpdate();
                return unit;
            case 10:
                return queryList();
            case 11:
                executeUpdate();
                return unit;
            case 12:
                // Kind 12 reads a single row from RouteDao. moveToFirst reads only the first row
                // and ignores any others.
                Cursor cursor = DBUtil.query(((RouteDao) owner).database, (RoomSQLiteQuery) arg, false, null);
                try {
                    int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
                    int typeCountryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeCountry");
                    int typeGeoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeGeo");
                    int coordinatesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coordinates");
                    if (cursor.moveToFirst()) {
                        result = new CountryGeoEntity(cursor.isNull(countryCodeIndex) ? null : cursor.getString(countryCodeIndex), cursor.isNull(typeCountryIndex) ? null : cursor.getString(typeCountryIndex), cursor.isNull(typeGeoIndex) ? null : cursor.getString(typeGeoIndex), cursor.isNull(coordinatesIndex) ? null : cursor.getString(coordinatesIndex));
                    }
                    // An empty cursor leaves result null. The lookup then throws k_2 with the
                    // query's SQL appended to its message instead of returning null.
                    if (result != null) {
                        return (CountryGeoEntity) result;
                    }
                    throw new k_2("Query returned empty result set: ".concat(((RoomSQLiteQuery) arg).getSql()));
                } finally {
                    cursor.close();
                }
            case 13:
                return queryList();
            default:
                return queryList();
        }
    }

    @Override // java.lang.Object
    public final void finalize() throws Throwable {
        int type = kind;
        Object arg = argument;
        switch (type) {
            case 12:
                ((RoomSQLiteQuery) arg).release();
                return;
            case 13:
                ((RoomSQLiteQuery) arg).release();
                return;
            case 14:
                ((RoomSQLiteQuery) arg).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
