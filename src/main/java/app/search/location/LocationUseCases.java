/*
 * Groups an AirportLookupUseCase and a SelectionRepository into one holder, stored under the field
 * names locationSelectionTitle and mapLocationSelection. The constructor rejects null for either
 * argument.
 */
package app.search.location;

import app.search.location2.AirportLookupUseCase;
import app.search.location2.SelectionRepository;

import checks.NullChecks;

public final class LocationUseCases {
	public final AirportLookupUseCase locationSelectionTitle;
	public final SelectionRepository mapLocationSelection;

	public LocationUseCases(AirportLookupUseCase getLocationSelectionTitle, SelectionRepository getMapLocationSelection) {
		NullChecks.checkNotNullParameter(getLocationSelectionTitle, "getLocationSelectionTitle");
		NullChecks.checkNotNullParameter(getMapLocationSelection, "getMapLocationSelection");
		this.locationSelectionTitle = getLocationSelectionTitle;
		this.mapLocationSelection = getMapLocationSelection;
	}
}
