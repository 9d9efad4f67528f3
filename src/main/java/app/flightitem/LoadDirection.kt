package app.flightitem

/**
 * Which part of a price chart a load fills: the days before the shown prices, the days after them,
 * or the first window around the selected day.
 */
enum class LoadDirection { PAST, FUTURE, INITIAL }
