/*
 * Keeps one RouteSelectionConfigLoader reference after a null check in the constructor; the class
 * defines no further methods or behaviour.
 */
package usecase;

import app.airports.RouteSelectionConfigLoader;
import app.runtime.Intrinsics;

public final class ConfigurationObserver {
    public final RouteSelectionConfigLoader configurationRepository;

    public ConfigurationObserver(RouteSelectionConfigLoader configurationRepository)  {
        Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
        this.configurationRepository = configurationRepository;
    }
}
