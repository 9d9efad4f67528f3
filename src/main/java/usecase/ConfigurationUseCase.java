/*
 * Wraps a single RouteSelectionConfigLoader, null-checked on construction and exposed as a public
 * final field; no methods act on it here.
 */
package usecase;

import app.airports.RouteSelectionConfigLoader;
import app.runtime.Intrinsics;

public final class ConfigurationUseCase {
    public final RouteSelectionConfigLoader configurationRepository;

    public ConfigurationUseCase(RouteSelectionConfigLoader configurationRepository) {
        Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
        this.configurationRepository = configurationRepository;
    }
}
