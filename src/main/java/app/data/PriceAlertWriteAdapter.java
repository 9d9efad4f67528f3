/*
 * Provides the delete and update statements Room reuses for single PriceAlertsEntity rows, each
 * matched by id. Variant 0 is a DELETE whose only placeholder is the id. Any other variant is an
 * UPDATE that rewrites all six columns and binds the id a second time for its WHERE clause.
 */
package app.data;

import app.history.PriceAlertsEntity;

import converters.LocationChooserFactory;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PriceAlertWriteAdapter extends EntityDeletionOrUpdateAdapter {
    public final PriceAlertDao dao;
    public final int variant;

    public PriceAlertWriteAdapter(PriceAlertDao dao, RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `priceAlerts` WHERE `id` = ?";
            default:
                // On a constraint conflict, OR ABORT backs out this statement's changes but keeps
                // earlier work in the same transaction.
                return "UPDATE OR ABORT `priceAlerts` SET `id` = ?,`subscriptionId` = ?,`departureAirports` = ?,`arrivalAirports` = ?,`departureStartDate` = ?,`departureEndDate` = ? WHERE `id` = ?";
        }
    }

    public final void bindEntity(SupportSQLiteStatement statement, PriceAlertsEntity entity) {
        switch (this.variant) {
            case 0:
                // Only the key is bound, because the DELETE has a single placeholder.
                statement.bindLong(1, entity.id);
                return;
            default:
                {
                    statement.bindLong(1, entity.id);
                    String subscriptionId = entity.subscriptionId;
                    if (subscriptionId == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, subscriptionId);
                    }
                    PriceAlertDao dao = this.dao;
                    dao.departureAirportConverter.getClass();
                    statement.bindString(3, LocationChooserFactory.airportsToString(entity.departureAirports));
                    dao.departureAirportConverter.getClass();
                    statement.bindString(4, LocationChooserFactory.airportsToString(entity.arrivalAirports));
                    dao.arrivalAirportConverter.getClass();
                    statement.bindString(5, LocationChooserFactory.localDate2ToString(entity.departureStartDate));
                    statement.bindString(6, LocationChooserFactory.localDate2ToString(entity.departureEndDate));
                    // Index 7 fills WHERE id = ? with the id again, so the row is found by its own
                    // key. With id 12, slots 1 and 7 both get 12 and the key is unchanged.
                    statement.bindLong(7, entity.id);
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
