package app.dao;

import com.dravarel.discovery.dataaccess.database.PelbeLiaDatabase;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.adapter.EntityDeleteAdapter;
import app.adapter.EntityInsertAdapter;
import app.entity.AirportEntity;

import io.reactivex.Single;

import java.util.List;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;

public final class AirportDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityDeleteAdapter deleteAdapter;

    /**
     * The number given to each adapter picks its behaviour inside the adapter. The numbers differ
     * across the data access classes shown, and each must stay matched to this entity.
     */
    public AirportDao(PelbeLiaDatabase __room_RoomDatabase) {
        this.database = __room_RoomDatabase;
        this.insertAdapter = new EntityInsertAdapter(this, __room_RoomDatabase, 10);
        this.deleteAdapter = new EntityDeleteAdapter(this, __room_RoomDatabase, 1);
    }

    public Object findAirport(String code, Continuation<? super AirportEntity> continuation) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM airports WHERE iataCode = ?", 1);
        _statement.bindString(1, code);
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new AirportLoader(this, _statement, 1), continuation);
    }

    public Object findAirports(List<String> codes, Continuation<? super List<AirportEntity>> continuation) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM airports WHERE iataCode IN (");
        StringUtil.appendPlaceholders(_stringBuilder, codes.size());
        _stringBuilder.append(")");
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), codes.size());
        int _argIndex = 1;
        for (String code : codes) {
            _statement.bindString(_argIndex, code);
            _argIndex++;
        }
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new AirportLoader(this, _statement, 2), continuation);
    }

    public Single<List<AirportEntity>> getAirportsWithRoutes() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM airports WHERE iataCode IN (SELECT DISTINCT origin FROM routes)", 0);
        return Single.fromCallable(new AirportLoader(this, _statement, 0));
    }
}
