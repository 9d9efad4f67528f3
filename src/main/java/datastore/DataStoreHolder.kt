/*
 * Wraps a file-producing lambda; the companion's ordered path set and lock object are shared by
 * every instance.
 */
package datastore

import java.io.File

/** A DataStore's file producer; the paths of the files already in use are kept across holders. */
class DataStoreHolder(val produceFile: () -> File) {
    companion object {
        val activeFiles = LinkedHashSet<String>()
        val activeFilesLock = Any()
    }
}
