/*
 * Keeps the user's origin and destination choices and turns each choice into a route-availability
 * request. Calls from the screen to handleEvent, onSelectionChanged and onRouteDirectionSelected
 * push RouteAvailabilityRequest values into routeEventSubject. The constructor's subscription maps
 * each request through ResultMapper with a SelectionCommand, one at a time, and hands each result
 * on the main thread to a second SelectionCommand, logging any error. updateSelection writes the
 * chosen item into selectionSubject's SelectionModel. A stored TripAirportsModel for a direction
 * is re-published through routeStateSubject instead of being requested again.
 */
package app.selection.model;

import kotlin.NoWhenBranchMatchedException;

import actions.ErrorLogger;
import app.airports2.AirportsReachableFrom;
import app.airports2.AllAirports;
import app.settings3.ResultMapper;
import callbacks.ConsumerAction;
import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.entity.LocationSelectionKt;
import com.dravarel.discovery.entity.RouteDirection;
import com.dravarel.discovery.entity.RouteModel;
import com.dravarel.discovery.entity.recommendations.Recommendation;
import events.AnimationUtils2;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import runtime.Intrinsics;

import java.util.List;

public final class RouteDirectionTracker {
    public final AirportsReachableFrom availableRoutesUseCase;
    /**
     * cache() makes every subscriber share one run of the all-airports lookup and replay its
     * result instead of running it again.
     */
    public final Single allAirports;

    /**
     * Every request enters here; a PublishSubject delivers only to current subscribers, so the
     * constructor subscribes before any method can send.
     */
    public final PublishSubject routeEventSubject;
    /**
     * A BehaviorSubject replays the last TripAirportsModel to each new subscriber;
     * onRouteDirectionSelected feeds it stored states.
     */
    public final BehaviorSubject routeStateSubject;
    /**
     * Holds a SelectionModel from the start because it is created with a default value.
     */
    public final BehaviorSubject selectionSubject;
    /**
     * Holds the constructor's request subscription; disposing it stops request processing.
     */
    public final CompositeDisposable disposables;
    /**
     * Stored result per direction; when the chosen one is null, onRouteDirectionSelected sends a
     * fresh request instead of re-publishing.
     */
    public TripAirportsModel originState;
    public TripAirportsModel destinationState;

    public RouteDirectionTracker(AirportsReachableFrom getAvailableRoutes, AllAirports getAllAvailableAirports) {
        Intrinsics.checkNotNullParameter(getAvailableRoutes, "getAvailableRoutes");
        Intrinsics.checkNotNullParameter(getAllAvailableAirports, "getAllAvailableAirports");
        this.availableRoutesUseCase = getAvailableRoutes;
        this.disposables = new CompositeDisposable();
        PublishSubject events = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(events, "create(...)");
        this.routeEventSubject = events;
        BehaviorSubject routeStates = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(routeStates, "create(...)");
        this.routeStateSubject = routeStates;
        BehaviorSubject selections = BehaviorSubject.createDefault(new SelectionModel());
        Intrinsics.checkNotNullExpressionValue(selections, "createDefault(...)");
        this.selectionSubject = selections;
        this.allAirports = getAllAvailableAirports.execute().cache();

        // concatMapSingle starts each request only after the previous Single finishes. Results
        // therefore arrive in the order the events were sent. The subject is subscribed here, not on
        // another thread, so the requests the screen sends right after are not lost.
        Observable requests = events.concatMapSingle(new ResultMapper(1, new SelectionCommand(this, 0))).observeOn(AndroidSchedulers.mainThread());
        // The SelectionCommand built with 1 receives each finished result; the one built with 0
        // sits inside the request mapping.
        SelectionCommand resultHandler = new SelectionCommand(this, 1);
        ConsumerAction onNextConsumer = new ConsumerAction(15, resultHandler);
        // Errors from the request stream are reported under this message.
        ErrorLogger errorLogger = new ErrorLogger("An error occurred while observing", 12);
        Disposable disposable = requests.subscribe(onNextConsumer, new ConsumerAction(15, errorLogger));
        Intrinsics.checkNotNullExpressionValue(disposable, "errorMessage: String = D…ber.e(it, errorMessage) }");
        DisposableKt.addTo(disposable, this.disposables);
    }

    /**
     * Accepts only NewRouteDirection and OneDirectionLocationSelection; any other event type
     * throws NoWhenBranchMatchedException.
     */
    public final void handleEvent(AnimationUtils2 event) {
        boolean isNewDirection = event instanceof NewRouteDirection;
        PublishSubject publishSubject = this.routeEventSubject;
        if (isNewDirection) {
            NewRouteDirection newRouteDirection = (NewRouteDirection) event;
            // A new direction asks for that side with no IATA codes and the flag set to true.
            publishSubject.onNext(new RouteAvailabilityRequest(newRouteDirection.routeDirection, null, true));
        } else if (!(event instanceof OneDirectionLocationSelection)) {
            throw new NoWhenBranchMatchedException();
        } else {
            OneDirectionLocationSelection oneDirectionLocationSelection = (OneDirectionLocationSelection) event;
            RouteDirection routeDirection = oneDirectionLocationSelection.routeDirection;
            RouteModel routeModel = oneDirectionLocationSelection.routeModel;
            LocationSelection locationSelection;
            // The codes come from the opposite side: a request for ORIGIN carries the destination
            // selection's IATA codes, and a request for DESTINATION carries the origin's.
            switch (routeDirection) {
                case ORIGIN:
                    locationSelection = routeModel.getDestinationSelection();
                    break;
                case DESTINATION:
                    locationSelection = routeModel.getOriginSelection();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            List<String> iataCodes = LocationSelectionKt.getIataCodes(locationSelection);
            LocationSelection directionSelection;
            // The side's own selection is written to selectionSubject before the request is
            // queued; a null selection leaves the model as it was.
            switch (routeDirection) {
                case ORIGIN:
                    directionSelection = routeModel.getOriginSelection();
                    break;
                case DESTINATION:
                    directionSelection = routeModel.getDestinationSelection();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            if (directionSelection != null) {
                updateSelection(directionSelection, routeDirection);
            }
            publishSubject.onNext(new RouteAvailabilityRequest(routeDirection, iataCodes, false));
        }
    }

    /**
     * Records the new choice, then asks about the other side: choosing an airport for ORIGIN sends
     * a DESTINATION request carrying getIataCodesAvailability of that selection, with
     * isOppositeChange as the flag.
     */
    public final void onSelectionChanged(LocationSelection locationSelection, RouteDirection routeDirection, boolean isOppositeChange) {
        Intrinsics.checkNotNullParameter(locationSelection, "locationSelection");
        Intrinsics.checkNotNullParameter(routeDirection, "routeDirection");
        updateSelection(locationSelection, routeDirection);
        this.routeEventSubject.onNext(new RouteAvailabilityRequest(routeDirection.getReversedDirection(), LocationSelectionKt.getIataCodesAvailability(locationSelection), isOppositeChange));
    }

    /**
     * Re-publishes the stored state for the direction when there is one, so no lookup runs;
     * otherwise sends the same request with no codes that NewRouteDirection sends.
     */
    public final void onRouteDirectionSelected(RouteDirection routeDirection) {
        TripAirportsModel routeState;
        Intrinsics.checkNotNullParameter(routeDirection, "routeDirection");
        switch (routeDirection) {
            case ORIGIN:
                routeState = this.originState;
                break;
            case DESTINATION:
                routeState = this.destinationState;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (routeState == null) {
            this.routeEventSubject.onNext(new RouteAvailabilityRequest(routeDirection, null, true));
        } else {
            this.routeStateSubject.onNext(routeState);
        }
    }

    /**
     * Maps the location kind to an item: nearby area and user location both become AllSelection,
     * Anywhere becomes AnySelection, an airport keeps its IATA code, a country its country code,
     * and a region carries its id, type, name, IATA codes, description and recommendations. Any
     * other kind throws NoWhenBranchMatchedException.
     */
    public final void updateSelection(LocationSelection locationSelection, RouteDirection routeDirection) {
        ItemSelection itemSelection;
        if ((locationSelection instanceof LocationSelection.NearbyAreaSelection) || (locationSelection instanceof LocationSelection.UserLocation)) {
            itemSelection = AllSelection.INSTANCE;
        } else if (locationSelection instanceof LocationSelection.AirportSelection) {
            itemSelection = new AirportItemSelection(((LocationSelection.AirportSelection) locationSelection).getIataCode());
        } else if (locationSelection instanceof LocationSelection.CountrySelection) {
            itemSelection = new CountryItemSelection(((LocationSelection.CountrySelection) locationSelection).getCountryCode());
        } else if (locationSelection instanceof LocationSelection.RegionSelection) {
            LocationSelection.RegionSelection regionSelection = (LocationSelection.RegionSelection) locationSelection;
            String regionId = regionSelection.getRegionId();
            String name = regionSelection.getName();
            LocationSelection.Type type = regionSelection.getType();
            List<String> iataCodes = LocationSelectionKt.getIataCodes(locationSelection);
            List<Recommendation> recommendations = regionSelection.getRecommendations();
            String destinationDescription = regionSelection.getDestinationDescription();
            itemSelection = new RegionSelection(regionId, type, name, iataCodes, destinationDescription, recommendations);
        } else if (locationSelection instanceof LocationSelection.Anywhere) {
            itemSelection = AnySelection.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        BehaviorSubject behaviorSubject = this.selectionSubject;
        // getValue is normally non-null since the subject starts with a default; the fallback
        // covers a subject holding no value.
        SelectionModel selectionModel = (SelectionModel) behaviorSubject.getValue();
        if (selectionModel == null) {
            selectionModel = new SelectionModel();
        }
        SelectionModel updatedModel;
        // The new item goes into the origin position for ORIGIN and the destination position for
        // DESTINATION, and the copy is emitted as the current model.
        switch (routeDirection) {
            case ORIGIN:
                updatedModel = SelectionModel.copy(selectionModel, itemSelection, null, 2);
                break;
            case DESTINATION:
                updatedModel = SelectionModel.copy(selectionModel, null, itemSelection, 1);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        behaviorSubject.onNext(updatedModel);
    }
}
