/*
 * Kind 0 maps a request to a lazy Single that runs on the IO scheduler and zips all airports with
 * the reachable ones into a TripAirportsModel. Any other kind takes such a model, stores it in the
 * tracker by its direction, emits it on routeStateSubject and returns Unit. The tracker's fields
 * and subject are the state the two kinds share.
 */
package app.selection.model;

import com.dravarel.discovery.entity.Airport;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The two steps of a RouteDirectionTracker, chosen by kind. 0 answers a RouteAvailabilityRequest:
 * every airport, marked available when a route leads to it from the requested codes (all of them
 * when there are no codes). 1 stores that answer for its direction and publishes it.
 */
public final class SelectionCommand implements Function1<Object, Object> {
    public final RouteDirectionTracker tracker;
    public final int kind;

    public SelectionCommand(RouteDirectionTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            RouteAvailabilityRequest request = (RouteAvailabilityRequest) value;
            Single<List<Airport>> all = tracker.allAirports;
            Single<List<Airport>> reachable = request.availableAirports == null
                    ? all : tracker.availableRoutesUseCase.execute(request.availableAirports);
            // The reachable codes go into a set, so each airport is checked in constant time. For
            // example, all airports [A, B, C] with reachable [A, C] make A and C available and B
            // not. With null codes both sides are the same list, so every airport is available.
            return Single.zip(all, reachable, (allAirports, reachableAirports) -> {
                Set<String> codes = new HashSet<>();
                for (Airport airport : reachableAirports) {
                    codes.add(airport.getIataCode());
                }
                ArrayList<RouteAvailability> availability = new ArrayList<>(allAirports.size());
                for (Airport airport : allAirports) {
                    availability.add(new RouteAvailability(airport, codes.contains(airport.getIataCode())));
                }
                return new TripAirportsModel(request.routeDirection, reachableAirports, availability);
            }).subscribeOn(Schedulers.io());
        }
        TripAirportsModel model = (TripAirportsModel) value;
        switch (model.routeDirection) {
            case ORIGIN:
                tracker.originState = model;
                break;
            case DESTINATION:
                tracker.destinationState = model;
                break;
        }
        // The model is stored before it is published, so a subscriber that reads the tracker's
        // state sees this model.
        tracker.routeStateSubject.onNext(model);
        return Unit.INSTANCE;
    }
}
