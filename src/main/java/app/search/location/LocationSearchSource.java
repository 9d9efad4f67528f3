package app.search.location;

/** Where a location search reads from; map2.ProviderFactory's case 27 hands one to LocationSearchProvider. */
public interface LocationSearchSource {
}
