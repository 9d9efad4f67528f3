package wc;

/**
 * Base of the effects that the recommendations state mapper hands to the flights screen
 * (FetchRecommendations, ReFetchRecommendations, UpdateFlightStrategy); its subclasses also call
 * the Kotlin runtime checks through it.
 */
public abstract class Action extends runtime.Intrinsics {
}
