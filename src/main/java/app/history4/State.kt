package app.history4

/** What the history screen shows: its rows, each section's searches under the section's header. */
typealias State = List<Any?>
