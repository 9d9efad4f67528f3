package app.common

/** The rows to add to a local table and the rows to remove from it. */
data class ListDiff<T>(val created: List<T>, val deleted: List<T>)
