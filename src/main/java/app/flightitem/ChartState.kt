package app.flightitem

/**
 * What a price chart shows: the first loading window, a load in progress, or the loaded prices.
 */
enum class ChartState { INITIAL, LOADING, NORMAL }
