package chart

/** The adapter positions of a list's first and last visible items; -1 when none is visible. */
data class VisibleRange(val firstVisiblePosition: Int, val lastVisiblePosition: Int)
