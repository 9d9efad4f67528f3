/*
 * Keeps a RouteSelectionConfigLoader reference, stored exactly as given with no null check.
 */
package usecase;

import app.airports.RouteSelectionConfigLoader;

public final class ConfigurationProvider {
    public final RouteSelectionConfigLoader configurationRepository;

    public ConfigurationProvider(RouteSelectionConfigLoader configurationRepository) {
        this.configurationRepository = configurationRepository;
    }
}
