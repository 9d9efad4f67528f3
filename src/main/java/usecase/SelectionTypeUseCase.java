package usecase;

import app.airports.RouteSelectionConfigLoader;
import app.airports.RouteSelectionPreferences;
import app.runtime.Intrinsics;

/**
 * Combines the configuration loader with stored route selection preferences; the constructor
 * rejects null for either.
 */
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
}
