/*
 * Turns a SearchHistoryEntity into the 15 bound values of an INSERT OR REPLACE on searchHistories,
 * a statement Room compiles once and reuses. The entity's nested parts are flattened into columns:
 * trip dates, passenger counts, trip length and destination region context. A null part writes
 * NULL into every column it owns, so each of the 15 slots gets a value on every call.
 */
package app.data;

import app.history.PaxDto;
import app.history.SearchHistoryEntity;
import app.history.TripDatesDto;
import app.history.TripLengthDto;

import com.dravarel.discovery.entity.DestinationRegionContext;

import converters.LocationChooserFactory;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SearchHistoryInsertAdapter extends EntityInsertionAdapter {
    public final SearchHistoryRouteDao dao;

    public SearchHistoryInsertAdapter(SearchHistoryRouteDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns id 0 into NULL. When id is an integer primary key, SQLite then
        // assigns the key for a new history row.
        return "INSERT OR REPLACE INTO `searchHistories` (`id`,`date`,`isReturnFlight`,`departureDate`,`arrivalDate`,`adult`,`teen`,`child`,`infant`,`minTripLength`,`maxTripLength`,`destinationRegionId`,`destinationRegionName`,`destinationRegionType`,`destinationDescription`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        SearchHistoryEntity obj = (SearchHistoryEntity) value;
        statement.bindLong(1, obj.getId());
        this.dao.routesCache.getClass();
        // The record date goes through localDateToString, a different converter from the
        // localDate2ToString used for the trip dates at 4 and 5.
        statement.bindString(2, LocationChooserFactory.localDateToString(obj.getDate()));
        // The boolean is stored as 1 or 0.
        statement.bindLong(3, obj.isReturnFlight() ? 1L : 0L);
        TripDatesDto tripDatesDto = obj.getTripDatesDto();
        // A null TripDatesDto makes both date columns NULL, and a present one binds both, so the
        // two columns are always set or cleared together.
        if (tripDatesDto != null) {
            this.dao.historyCache.getClass();
            statement.bindString(4, LocationChooserFactory.localDate2ToString(tripDatesDto.departureDate));
            statement.bindString(5, LocationChooserFactory.localDate2ToString(tripDatesDto.arrivalDate));
        } else {
            statement.bindNull(4);
            statement.bindNull(5);
        }
        PaxDto paxDto = obj.getPaxDto();
        if (paxDto != null) {
            statement.bindLong(6, paxDto.adult);
            statement.bindLong(7, paxDto.teen);
            statement.bindLong(8, paxDto.child);
            statement.bindLong(9, paxDto.infant);
        } else {
            statement.bindNull(6);
            statement.bindNull(7);
            statement.bindNull(8);
            statement.bindNull(9);
        }
        TripLengthDto tripLengthDto = obj.getTripLengthDto();
        if (tripLengthDto != null) {
            statement.bindLong(10, tripLengthDto.minTripLength);
            statement.bindLong(11, tripLengthDto.maxTripLength);
        } else {
            statement.bindNull(10);
            statement.bindNull(11);
        }
        DestinationRegionContext destinationRegionContext = obj.getDestinationRegionContext();
        if (destinationRegionContext != null) {
            // Each region field is nullable on its own and gets NULL independently of the others.
            if (destinationRegionContext.getId() == null) {
                statement.bindNull(12);
            } else {
                statement.bindString(12, destinationRegionContext.getId());
            }
            if (destinationRegionContext.getName() == null) {
                statement.bindNull(13);
            } else {
                statement.bindString(13, destinationRegionContext.getName());
            }
            if (destinationRegionContext.getType() == null) {
                statement.bindNull(14);
            } else {
                // The enum is stored as the string that selectionTypeToString returns for it.
                statement.bindString(14, SearchHistoryRouteDao.selectionTypeToString(this.dao, destinationRegionContext.getType()));
            }
            if (destinationRegionContext.getDestinationDescription() == null) {
                statement.bindNull(15);
                // These returns end binding here, so the all-NULL block below runs only when the
                // region context itself is null.
                return;
            } else {
                statement.bindString(15, destinationRegionContext.getDestinationDescription());
                return;
            }
        }
        statement.bindNull(12);
        statement.bindNull(13);
        statement.bindNull(14);
        statement.bindNull(15);
    }
}
