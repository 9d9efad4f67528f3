package app.filter

/**
 * A value from a stream with whether it is to be applied at once (no animation).
 */
data class FilterChange<T>(val value: T, val immediate: Boolean)
