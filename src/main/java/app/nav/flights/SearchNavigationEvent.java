/*
 * A BaseState that carries one untyped value, fixed at construction.
 */
package app.nav.flights;

/**
 * A result that a screen of the search flow hands back to the screen beneath it (a currency, the
 * settings, a new location). It is stored as Object, so readers must cast it.
 */
public final class SearchNavigationEvent extends BaseState {

    public final Object value;

    public SearchNavigationEvent(final Object value) {
        this.value = value;
    }
}
