/*
 * Stores a RouteSelectionConfigLoader that the constructor null-checks first; apart from exposing
 * that public final field, nothing else is defined.
 */
package usecase;

import app.airports.RouteSelectionConfigLoader;
import app.runtime.Intrinsics;

public final class ConfigurationReader {
    public final RouteSelectionConfigLoader configurationRepository;

    public ConfigurationReader(RouteSelectionConfigLoader configurationRepository) {
        Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
        this.configurationRepository = configurationRepository;
    }
}
