/*
 * Three display states of the sheet, carrying no data.
 */
package app.flights.support;

/**
 * How the flights bottom sheet shows the results: deals, deals with a description, or hidden
 * (errors and empty results).
 */
public enum SearchMode {
    FLIGHTS,
    FLIGHTS_WITH_DESCRIPTION,
    HIDDEN
}
