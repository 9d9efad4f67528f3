/*
 * Builds the INSERT statement Room reuses for PriceAlertsEntity rows and binds one entity into it.
 * Variant 0 resolves a key conflict by replacing the old row; any other variant ignores the new
 * row. The bound values are the same for both variants. Airport lists and dates are turned into
 * strings through LocationChooserFactory before binding.
 */
package app.data;

import app.history.PriceAlertsEntity;

import converters.LocationChooserFactory;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PriceAlertInsertAdapter extends EntityInsertionAdapter {
    public final PriceAlertDao dao;
    public final int variant;

    public PriceAlertInsertAdapter(PriceAlertDao dao, RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                // nullif(?, 0) stores an id of 0 as NULL. When id is an integer primary key, this
                // lets SQLite assign the key for an entity that has not been saved yet.
                return "INSERT OR REPLACE INTO `priceAlerts` (`id`,`subscriptionId`,`departureAirports`,`arrivalAirports`,`departureStartDate`,`departureEndDate`) VALUES (nullif(?, 0),?,?,?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `priceAlerts` (`id`,`subscriptionId`,`departureAirports`,`arrivalAirports`,`departureStartDate`,`departureEndDate`) VALUES (nullif(?, 0),?,?,?,?,?)";
        }
    }

    /**
     * Placeholders are 1-based and follow the column list: id, subscriptionId, departure airports,
     * arrival airports, start date, end date.
     */
    public final void bindEntity(SupportSQLiteStatement statement, PriceAlertsEntity entity) {
        int variant = this.variant;
        PriceAlertDao dao = this.dao;
        switch (variant) {
            case 0:
                {
                    statement.bindLong(1, entity.id);
                    String subscriptionId = entity.subscriptionId;
                    // A null subscriptionId must go through bindNull, because bindString does not
                    // accept null.
                    if (subscriptionId == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, subscriptionId);
                    }
                    // getClass() here only throws NullPointerException if the converter field is
                    // null; the conversion itself is a static call.
                    dao.departureAirportConverter.getClass();
                    statement.bindString(3, LocationChooserFactory.airportsToString(entity.departureAirports));
                    dao.departureAirportConverter.getClass();
                    statement.bindString(4, LocationChooserFactory.airportsToString(entity.arrivalAirports));
                    dao.arrivalAirportConverter.getClass();
                    // Both date bounds are written in the localDate2ToString format.
                    statement.bindString(5, LocationChooserFactory.localDate2ToString(entity.departureStartDate));
                    statement.bindString(6, LocationChooserFactory.localDate2ToString(entity.departureEndDate));
                    return;
                }
            // These are the same bindings as variant 0; only the conflict clause in createQuery
            // differs.
            default:
                {
                    statement.bindLong(1, entity.id);
                    String subscriptionId = entity.subscriptionId;
                    if (subscriptionId == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, subscriptionId);
                    }
                    dao.departureAirportConverter.getClass();
                    statement.bindString(3, LocationChooserFactory.airportsToString(entity.departureAirports));
                    dao.departureAirportConverter.getClass();
                    statement.bindString(4, LocationChooserFactory.airportsToString(entity.arrivalAirports));
                    dao.arrivalAirportConverter.getClass();
                    statement.bindString(5, LocationChooserFactory.localDate2ToString(entity.departureStartDate));
                    statement.bindString(6, LocationChooserFactory.localDate2ToString(entity.departureEndDate));
                    return;
                }
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.variant) {
            case 0:
                bindEntity(statement, (PriceAlertsEntity) obj);
                return;
            default:
                bindEntity(statement, (PriceAlertsEntity) obj);
                return;
        }
    }
}
