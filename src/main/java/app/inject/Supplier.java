package app.inject;

import provider.Provider;

/**
 * Provider subtype accepted by the caching wrappers SingleCheck and DoubleCheck.lazy.
 */
public interface Supplier extends Provider {
}
