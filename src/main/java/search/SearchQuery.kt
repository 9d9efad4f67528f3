package search

/** The rows that a local table's transaction adds and removes. */
typealias SearchQuery = app.common.ListDiff<*>
