/*
 * Abstract Room database type that declares no members beyond those RoomDatabase supplies.
 */
package app.data;

import androidx.room.RoomDatabase;

public abstract class SearchHistoryDatabase extends RoomDatabase {
}
