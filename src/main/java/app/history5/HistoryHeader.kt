package app.history5

/** The history list's section title row. */
typealias HistoryHeader = app.history4.HistoryHeader
