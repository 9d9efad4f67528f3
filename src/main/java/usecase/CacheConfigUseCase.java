/*
 * Holds a RouteSelectionConfigLoader, rejected by the constructor if null; no other behaviour is
 * defined here beyond keeping that reference.
 */
package usecase;

import app.airports.RouteSelectionConfigLoader;
import app.runtime.Intrinsics;

public final class CacheConfigUseCase {
    public final RouteSelectionConfigLoader configurationRepository;

    public CacheConfigUseCase(RouteSelectionConfigLoader configurationRepository) {
        Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
        this.configurationRepository = configurationRepository;
    }
}
