/*
 * Builds the route selection configuration for list-or-map defaults by merging two sources.
 * RouteSelectionConfigLoader supplies the remote configuration. RouteSelectionPreferences supplies
 * any per-direction choice saved on the device. Both dependencies are null-checked at
 * construction, and getConfig combines the two sources on each call.
 */
package usecase;

import app.airports.RouteSelectionConfigLoader;
import app.airports.RouteSelectionPreferences;
import app.runtime.Intrinsics;

import com.dravarel.discovery.entity.RouteDirection;
import com.dravarel.discovery.entity.config.RouteSelectionConfig;

public final class SelectionTypeUseCase {
    public final RouteSelectionConfigLoader configurationRepository;
    public final RouteSelectionPreferences preferredSelectionTypeRepository;

    public SelectionTypeUseCase(RouteSelectionConfigLoader configurationRepository,
                                RouteSelectionPreferences preferredSelectionTypeRepository) {
        Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
        Intrinsics.checkNotNullParameter(preferredSelectionTypeRepository, "preferredSelectionTypeRepository");
        this.configurationRepository = configurationRepository;
        this.preferredSelectionTypeRepository = preferredSelectionTypeRepository;
    }

    /** Each direction's list-or-map default: the type stored on this device, else the remote configuration's. */
    public final RouteSelectionConfig getConfig() {
        // loadConfig runs on every call, even when both directions end up using saved values.
        RouteSelectionConfig remote = configurationRepository.loadConfig();
        RouteSelectionConfig.DirectionConfig origin = preferredSelectionTypeRepository.getDirectionConfig(RouteDirection.ORIGIN);
        RouteSelectionConfig.DirectionConfig destination = preferredSelectionTypeRepository.getDirectionConfig(RouteDirection.DESTINATION);
        // Each direction falls back on its own. For example, a saved origin with no saved
        // destination yields the saved origin plus the remote destination.
        return new RouteSelectionConfig(origin != null ? origin : remote.getOrigin(),
                destination != null ? destination : remote.getDestination());
    }
}
