package app.analytics;

/**
 * The analytics use case that FirebaseAnalyticsTracker is built with; the tracker holds it and
 * calls nothing on it.
 */
public final class AnalyticsTracker {
}
