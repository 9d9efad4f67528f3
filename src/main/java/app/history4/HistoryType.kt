package app.history4

/** The row kinds of the history list; a row's item type is its ordinal. */
enum class HistoryType { HEADER, ITEM }
