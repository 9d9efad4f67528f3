/*
 * Holds its source in a public final field, set once at construction.
 */
package app.search.location;

/** Wraps the source of location searches (map2.ProviderFactory's case 27; nothing builds that id). */
public final class LocationSearchProvider {
    public final LocationSearchSource source;

    public LocationSearchProvider(LocationSearchSource source) {
        this.source = source;
    }
}
