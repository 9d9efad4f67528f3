/*
 * Holds the open settings unchanged. Only writeAheadLoggingEnabled can change after construction,
 * and it starts off false.
 */
package app.database.cursor

import android.content.Context

/** What a database's open helper is made from: its file name, callback and storage options. */
class DatabaseWrapper(
    val context: Context,
    val name: String?,
    val callback: DatabaseHelper.Callback,
    val useNoBackupDirectory: Boolean,
    val allowDataLossOnRecovery: Boolean,
) {
    var writeAheadLoggingEnabled = false
}
