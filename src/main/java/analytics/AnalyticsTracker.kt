package analytics

/**
 * The injectors hand the screens a [app.analytics2.VariantAnalyticsTracker] under this name.
 */
typealias AnalyticsTracker = app.analytics2.VariantAnalyticsTracker
