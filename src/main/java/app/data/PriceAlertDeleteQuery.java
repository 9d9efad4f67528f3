/*
 * Supplies reusable SQL for bulk priceAlerts changes, chosen by variant: 0 deletes one
 * subscription's rows, 1 sets departureStartDate to the first argument for rows starting before
 * the second argument and ending on or after the third, and any other value deletes rows ending
 * before the argument.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PriceAlertDeleteQuery extends SharedSQLiteStatement {
    public final int variant;

    public PriceAlertDeleteQuery(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM priceAlerts WHERE subscriptionId = ?";
            case 1:
                return "UPDATE priceAlerts SET departureStartDate = ? WHERE departureStartDate < ? AND departureEndDate >= ?";
            default:
                return "DELETE FROM priceAlerts WHERE departureEndDate < ?";
        }
    }
}
