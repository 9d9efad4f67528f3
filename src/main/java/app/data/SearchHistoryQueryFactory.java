/*
 * Provides reusable search-history maintenance SQL by variant. Variant 0 sets departureDate to the
 * first argument where departure is before the second argument and arrival is on or after the
 * third. Variant 1 deletes histories that no searchHistoryRoutes row references. Any other value
 * deletes histories dated before the argument.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SearchHistoryQueryFactory extends SharedSQLiteStatement {
    public final int variant;

    public SearchHistoryQueryFactory(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "UPDATE searchHistories SET departureDate = ? WHERE departureDate < ? AND arrivalDate >= ?";
            case 1:
                return "DELETE FROM searchHistories WHERE id not in (SELECT historyId FROM searchHistoryRoutes)";
            default:
                return "DELETE FROM searchHistories WHERE date < ?";
        }
    }
}
