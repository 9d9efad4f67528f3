/*
 * Stateless throttled event used through its shared INSTANCE; equality is identity.
 */
package app.analytics2;

public final class SearchSubmitted extends ThrottledEvent {
    public static final SearchSubmitted INSTANCE = new SearchSubmitted();
}
