/*
 * Six message kinds as plain constants carrying no text or data.
 */
package app.flights.support

/** Which message the flights screen's snackbar shows, so that one kind can be hidden alone. */
enum class SnackbarType {
    Generic,
    InvalidItem,
    NotSupportedInStrategy,
    PriceAlertsFailure,
    PriceAlertsInfo,
    NoInternet
}
