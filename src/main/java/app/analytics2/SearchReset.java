/*
 * Stateless throttled event used through its shared INSTANCE; equality is identity.
 */
package app.analytics2;

public final class SearchReset extends ThrottledEvent {
    public static final SearchReset INSTANCE = new SearchReset();
}
