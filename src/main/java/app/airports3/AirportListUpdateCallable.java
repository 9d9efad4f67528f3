/*
 * Builds the airport list for one search text as a Callable that returns an AirportListUpdate.
 * call filters the available and unavailable airport maps through the owner's two filters and
 * turns the results into list items. When the text is blank, it then appends a recent-search
 * section built from the owner's selected airports for the current direction, followed by the
 * owner's airports. Owner state is read when call runs, not when the callable is created.
 */
package app.airports3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import wc.d_2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class AirportListUpdateCallable implements Callable {
    public final AirportSelectionViewModel owner;
    public final Map availableAirports;
    public final String event;
    public final Map unavailableAirports;

    public AirportListUpdateCallable(AirportSelectionViewModel airportSelectionViewModel, Map availableAirports, String event, Map unavailableAirports) {
        this.owner = airportSelectionViewModel;
        this.availableAirports = availableAirports;
        this.event = event;
        this.unavailableAirports = unavailableAirports;
    }

    @Override
    public final Object call() {
        AirportSelectionViewModel aviaLiteClient = this.owner;
        d_2.m(aviaLiteClient, "this$0");
        Map availableAirports = this.availableAirports;
        d_2.m(availableAirports, "$availableAirports");
        String event = this.event;
        d_2.m(event, "$event");
        Map unavailableAirports = this.unavailableAirports;
        d_2.m(unavailableAirports, "$unavailableAirports");
        ArrayList filteredAvailableAirports = aviaLiteClient.filterAvailableAirports.filter(event, availableAirports);
        List filteredUnavailableAirports = aviaLiteClient.filterUnavailableAirports.filter(event, unavailableAirports);
        List selectedAirports2 = (List) aviaLiteClient.selectedAirports.get(aviaLiteClient.selectedDirection);
        // When nothing is stored for the current direction, the selection is treated as an empty
        // list, which also turns off the recent-search flag below.
        if (selectedAirports2 == null) {
            selectedAirports2 = CollectionsKt.emptyList();
        }
        // Whitespace-only text does not count as searching. For example, "  " trims to length 0,
        // while " du" trims to "du" and starts a search.
        boolean isSearching = StringsKt.trim(event).toString().length() > 0;
        // The flag passed in is true only when no search is active and at least one airport is
        // selected.
        ArrayList selectedAirports = AirportSelectionViewModel.buildAirportItems(filteredAvailableAirports, filteredUnavailableAirports, !isSearching && !((Collection) selectedAirports2).isEmpty());
        if (isSearching) {
            return new AirportListUpdate(selectedAirports, AirportListUpdateType.FILTERED);
        }
        if (isSearching) {
            throw new NoWhenBranchMatchedException();
        }
        // The unfiltered list is ordered as the built items, then the recent-search section, then
        // the owner's airports. Each CollectionsKt.plus returns a new list.
        List sortedSelectedAirports = CollectionsKt.plus(selectedAirports, CollectionsKt.plus(AirportSelectionViewModel.withRecentSearchHeader(selectedAirports2), aviaLiteClient.airports));
        return new AirportListUpdate(sortedSelectedAirports, AirportListUpdateType.NOT_FILTERED);
    }
}
