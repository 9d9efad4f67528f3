package app.recommendations.items

/** A recent search on the home sheet. */
typealias HistoryItem = HistoryHomeItem
