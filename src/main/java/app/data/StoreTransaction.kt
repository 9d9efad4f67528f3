/*
 * Applies the diff by deleting first and saving after, so a row in both lists ends up stored. kind
 * decides how store is cast, and a store of the other type throws ClassCastException before
 * anything is written.
 */
package app.data

import app.common.ListDiff

/**
 * Brings a local table in line with a diff inside the caller's transaction: the deleted rows go,
 * the created ones are saved. Kind 0 is the airports table, any other kind the countries table.
 */
class StoreTransaction(private val kind: Int, private val store: Any, private val diff: ListDiff<*>) {

    suspend fun run() {
        if (kind == 0) {
            val airports = store as SearchHistoryStore
            AirportDeleteOrUpdateAdapter(airports.database, 0).handleMultiple(diff.deleted)
            airports.save(diff.created)
        } else {
            val countries = store as RecentSearchStore
            CountryDeleteOrUpdateAdapter(countries.database, 0).handleMultiple(diff.deleted)
            countries.save(diff.created)
        }
    }
}
