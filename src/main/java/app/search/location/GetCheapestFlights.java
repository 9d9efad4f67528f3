/*
 * Builds a cheapest-flights result for a chart state. An Observable driven by a SubscribeAction
 * bound to this use case and the chart state is seeded with an empty list. Each emitted list is
 * folded into the running total by SelectionCombiner in mode 0, and only the final accumulated
 * list is kept. toIataCodes converts a location selection into its list of IATA codes.
 */
package app.search.location;

import androidx.fragment.app.SubscribeAction;
import kotlin.NoWhenBranchMatchedException;

import java.util.Collections;

import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.entity.LocationSelectionKt;

import app.airports.FlightsPerDayRepository;

import app.settings4.GetLastAvailableFlightDate;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

import chart.ChartState;

import checks.NullChecks;

public final class GetCheapestFlights {
	public final FlightsPerDayRepository pelbeLiaRepository;
	public final GetLastAvailableFlightDate lastAvailableFlightDate;

	public GetCheapestFlights(FlightsPerDayRepository pelbeLiaRepository, GetLastAvailableFlightDate getLastAvailableFlightDate) {
		NullChecks.checkNotNullParameter(pelbeLiaRepository, "pelbeLiaRepository");
		NullChecks.checkNotNullParameter(getLastAvailableFlightDate, "getLastAvailableFlightDate");
		this.pelbeLiaRepository = pelbeLiaRepository;
		this.lastAvailableFlightDate = getLastAvailableFlightDate;
	}

	/**
	 * Anywhere yields an empty code list, and a region must already hold its codes. Any other
	 * subtype, and null, throws NoWhenBranchMatchedException.
	 */
	public static List toIataCodes(LocationSelection locationSelection) {
		List iataCodes;
		// These four selection kinds share one code lookup through LocationSelectionKt.
		if ((locationSelection instanceof LocationSelection.NearbyAreaSelection) || (locationSelection instanceof LocationSelection.AirportSelection) || (locationSelection instanceof LocationSelection.CountrySelection) || (locationSelection instanceof LocationSelection.UserLocation)) {
			iataCodes = LocationSelectionKt.getIataCodes(locationSelection);
		} else if (locationSelection instanceof LocationSelection.RegionSelection) {
			iataCodes = ((LocationSelection.RegionSelection) locationSelection).requireIataCodes();
		} else {
			if (!(locationSelection instanceof LocationSelection.Anywhere)) {
				throw new NoWhenBranchMatchedException();
			}
			iataCodes = Collections.emptyList();
		}
		return iataCodes;
	}

	public final Maybe cheapestFlights(ChartState chartState) {
		// The startWith seed makes scan emit an empty list first, so a source that completes
		// without emitting still yields an empty list rather than an empty Maybe. lastElement
		// emits only once the source completes, so a source that never completes never produces a
		// result.
		Maybe maybeLastElement = ((Observable) Observable.create(new SubscribeAction(10, this, chartState))).startWith((Object) Collections.emptyList()).scan(new SelectionCombiner(0)).lastElement();
		NullChecks.checkNotNullExpressionValue(maybeLastElement, "lastElement(...)");
		return maybeLastElement;
	}
}
