/*
 * Wraps a CacheConfigUseCase, stored as flightsDetailsCacheConfig after a null check; nothing else
 * is defined in this class.
 */
package usecase;

import app.runtime.Intrinsics;

public final class FlightsDetailsCacheUseCase {
    public final CacheConfigUseCase flightsDetailsCacheConfig;

    public FlightsDetailsCacheUseCase(CacheConfigUseCase getFlightsDetailsCacheConfig) {
        Intrinsics.checkNotNullParameter(getFlightsDetailsCacheConfig, "getFlightsDetailsCacheConfig");
        this.flightsDetailsCacheConfig = getFlightsDetailsCacheConfig;
    }
}
