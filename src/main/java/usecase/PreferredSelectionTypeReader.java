package usecase;

import app.airports.RouteSelectionPreferences;
import app.runtime.Intrinsics;

/**
 * Holds the stored route selection preferences; the constructor rejects a null repository.
 */
public final class PreferredSelectionTypeReader {
    public final RouteSelectionPreferences repository;

    public PreferredSelectionTypeReader(RouteSelectionPreferences repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
