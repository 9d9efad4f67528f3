/*
 * Keeps records in insertion order without duplicates. Each read of pendingRecords copies them, so
 * later removals leave earlier snapshots unchanged.
 */
package app.bundle.filter

/** The records a fragment manager still has to complete. */
class FragmentManagerState {
    private val records = LinkedHashSet<Any>()

    /** A snapshot of the records still pending. */
    val pendingRecords: Lazy<List<Any>>
        get() = lazyOf(records.toList())

    fun markComplete(record: Any) {
        records.remove(record)
    }
}
