/*
 * Each assignment replaces the previous token, and setting null again is allowed.
 */
package app.firebase

/** The last fetched price-alerts token, kept for the app's lifetime; null until the first fetch. */
class FirebaseDataCache {
    var value: PriceAlertsToken? = null
}
