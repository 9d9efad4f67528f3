package app.history4

/** A click on the history list's row at [position]. */
data class HistoryClick(val position: Int)
