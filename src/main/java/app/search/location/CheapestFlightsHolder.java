/*
 * Holds a non-null GetCheapestFlights; the constructor rejects null through NullChecks.
 */
package app.search.location;

import checks.NullChecks;

public final class CheapestFlightsHolder {
	public final GetCheapestFlights cheapestFlights;

	public CheapestFlightsHolder(GetCheapestFlights getCheapestFlights) {
		NullChecks.checkNotNullParameter(getCheapestFlights, "getCheapestFlights");
		this.cheapestFlights = getCheapestFlights;
	}
}
