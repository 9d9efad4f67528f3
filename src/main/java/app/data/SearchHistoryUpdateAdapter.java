/*
 * Binds a SearchHistoryEntity into an UPDATE OR ABORT that rewrites all 15 columns of its
 * searchHistories row, matched by id. The first 15 bindings follow the same column layout and null
 * handling as the insert side. The id is bound again at index 16 for the WHERE clause.
 */
package app.data;

import app.history.PaxDto;
import app.history.SearchHistoryEntity;
import app.history.TripDatesDto;
import app.history.TripLengthDto;

import com.dravarel.discovery.entity.DestinationRegionContext;

import converters.LocationChooserFactory;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SearchHistoryUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final SearchHistoryRouteDao dao;

    public SearchHistoryUpdateAdapter(SearchHistoryRouteDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // On a constraint conflict, OR ABORT backs out only this statement and keeps earlier
        // changes in the same transaction.
        return "UPDATE OR ABORT `searchHistories` SET `id` = ?,`date` = ?,`isReturnFlight` = ?,`departureDate` = ?,`arrivalDate` = ?,`adult` = ?,`teen` = ?,`child` = ?,`infant` = ?,`minTripLength` = ?,`maxTripLength` = ?,`destinationRegionId` = ?,`destinationRegionName` = ?,`destinationRegionType` = ?,`destinationDescription` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        SearchHistoryEntity obj = (SearchHistoryEntity) value;
        statement.bindLong(1, obj.getId());
        this.dao.routesCache.getClass();
        // The record date uses localDateToString, while the trip dates at 4 and 5 use
        // localDate2ToString.
        statement.bindString(2, LocationChooserFactory.localDateToString(obj.getDate()));
        statement.bindLong(3, obj.isReturnFlight() ? 1L : 0L);
        TripDatesDto tripDatesDto = obj.getTripDatesDto();
        // A missing TripDatesDto sets both date columns to NULL rather than leaving the old
        // values.
        if (tripDatesDto != null) {
            this.dao.historyCache.getClass();
            statement.bindString(4, LocationChooserFactory.localDate2ToString(tripDatesDto.departureDate));
            statement.bindString(5, LocationChooserFactory.localDate2ToString(tripDatesDto.arrivalDate));
        } else {
            statement.bindNull(4);
            statement.bindNull(5);
        }
        PaxDto paxDto = obj.getPaxDto();
        // A missing PaxDto sets all four passenger counts to NULL; a present one writes each
        // count, zero included.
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
        // The trip length bounds are likewise written or cleared as a pair.
        if (tripLengthDto != null) {
            statement.bindLong(10, tripLengthDto.minTripLength);
            statement.bindLong(11, tripLengthDto.maxTripLength);
        } else {
            statement.bindNull(10);
            statement.bindNull(11);
        }
        DestinationRegionContext destinationRegionContext = obj.getDestinationRegionContext();
        // When the region context is null, all four region columns become NULL; otherwise each
        // field is set or cleared on its own.
        if (destinationRegionContext != null) {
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
                // The type is stored as the string that selectionTypeToString gives for it.
                statement.bindString(14, SearchHistoryRouteDao.selectionTypeToString(this.dao, destinationRegionContext.getType()));
            }
            if (destinationRegionContext.getDestinationDescription() == null) {
                statement.bindNull(15);
            } else {
                statement.bindString(15, destinationRegionContext.getDestinationDescription());
            }
        } else {
            statement.bindNull(12);
            statement.bindNull(13);
            statement.bindNull(14);
            statement.bindNull(15);
        }
        // This sits after the if/else rather than inside it, so the WHERE id is bound on every
        // path. With id 7, slots 1 and 16 both get 7 and the row keeps its key.
        statement.bindLong(16, obj.getId());
    }
}
