package app.commons.flighttype;

/**
 * The clock that the caches, the history and the date settings are given for the current date.
 * The members its readers call come in with them.
 */
public final class CacheClock {
}
