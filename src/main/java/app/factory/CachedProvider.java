/*
 * wrap returns a provider that calls the given one once and caches its result. resolve returns a
 * Lazy that does the same on its first get.
 */
package app.factory;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/** Dagger's DoubleCheck under the name the graph uses: wrap scopes a provider, resolve makes it lazy. */
public final class CachedProvider {
    private CachedProvider() {
    }

    public static Provider wrap(Provider provider) {
        return DoubleCheck.provider(provider);
    }

    public static Lazy resolve(Provider provider) {
        return DoubleCheck.lazy(provider);
    }
}
