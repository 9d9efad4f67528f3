package app.airportdata

import java.io.File

class PathLookup(
        private val owner: LocalDatabaseSetup,
        private val mode: Int,
) : () -> String {
    // 0 gives the database path, any other mode the files directory
    override operator fun invoke(): String = when (mode) {
        // The files directory is built from the data directory, not read from the context.
        0 -> owner.context.getDatabasePath("ryanair_cheap_flights_on_map").canonicalPath
        else -> File(owner.context.applicationInfo.dataDir + "/files").apply { mkdirs() }.canonicalPath
    }
}
