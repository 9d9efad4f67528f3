/*
 * Loads the airports that have routes from the repository and flattens the emitted value into
 * single items with IndexedMapper and DispatchFunction.itemsAsIterable. It then re-collects them
 * as one list in natural order, and toSortedList without a comparator needs Comparable elements.
 */
package app.airports2;

import app.airports.AirportRepository;
import app.map.IndexedMapper;
import app.settings.DispatchFunction;

import io.reactivex.Single;

import runtime.KotlinRuntime;

public final class AllAirports {
    public final AirportRepository repository;

    public final Single execute() {
        Single single = repository.airportsWithRoutes();
        DispatchFunction mapper = DispatchFunction.itemsAsIterable;
        Single sorted = single.flattenAsObservable(new IndexedMapper(29, mapper)).toSortedList();
        KotlinRuntime.checkNotNullExpressionValue(sorted, "toSortedList(...)");
        return sorted;
    }

    public AllAirports(AirportRepository repository) {
        super();
        KotlinRuntime.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
