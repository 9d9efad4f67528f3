/*
 * Writes the user's list-or-map choice for each route direction into the preferences reached
 * through RouteSelectionPreferences, storing the enum's ordinal as an int.
 */
package usecase;

import app.airports.RouteSelectionPreferences;
import app.selection.model.ListMapMode;
import app.runtime.Intrinsics;

import com.dravarel.discovery.entity.RouteDirection;

public final class PreferredSelectionTypeReader {
    public final RouteSelectionPreferences repository;

    public PreferredSelectionTypeReader(RouteSelectionPreferences repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /** Stores the list-or-map type last used for a direction, under the key RouteSelectionPreferences reads. */
    public final void save(RouteDirection direction, ListMapMode type) {
        // Every direction other than ORIGIN, DESTINATION included, maps to the destination key.
        String key = direction == RouteDirection.ORIGIN ? "origin_pref_key" : "destination_pref_key";
        // The stored int depends on ListMapMode's declaration order, so reordering the enum
        // changes what saved values mean; apply() writes to disk asynchronously.
        repository.preferences.preferences.edit().putInt(key, type.ordinal()).apply();
    }
}
