/*
 * Drives the airport markers on a map: it takes the available airports, holds the created markers
 * by IATA code, and builds fade-out animations for them. Its collaborators (visible-circle
 * calculator, marker manager, filtering use case, camera padding and camera movement source) are
 * injected and null-checked. Each instance makes its own subject for filtering requests. The
 * markers map is null until assigned, and markerFadeOuts and getMarkersByIata pass that null
 * through to callers.
 */
package app.map;

import android.animation.Animator;
import android.animation.AnimatorSet;

import mapbase.BaseState;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import app.maps.MarkerFadeOutAnimation;

import com.google.android.gms.maps.model.Marker;

import app.map2.CameraMovementObservable;
import app.map2.CameraPaddingController;
import app.map2.MapController;
import app.map2.MarkerManager;
import app.map2.VisibleCircleProvider;

import app.flights.map.MapProvider;

import runtime.Intrinsics;


import app.airports2.AllAirports;

public final class AirportMapController extends BaseState implements MapController {

    public final VisibleCircleProvider calculator;
    public final MarkerManager markerManager;
    public final AirportFilteringUseCase filterAirportsOnMap;
    public final CameraPaddingController cameraController;
    public final AllAirports getAllAvailableAirports;
    public final CameraMovementObservable mapMovementObserver;
    /**
     * A PublishSubject only relays items emitted after a subscriber joins, so it replays nothing
     * to late subscribers.
     */
    public final PublishSubject filteringRequests;

    /**
     * Handles for the camera-movement and marker subscriptions; each is null until a subscription
     * is stored here.
     */
    public Disposable mapMovementDisposable;
    public Disposable markersDisposable;

    public ArrayList<MarkerState> markerStates;
    public HashMap<String, Marker> markers;
    public AnimatorSet markerAnimator;

    public AirportMapController(VisibleCircleProvider calculator, MarkerManager markersFactory,
                       AirportFilteringUseCase filterAirportsOnMap, CameraPaddingController mapSettings,
                       AllAirports getAllAvailableAirports, CameraMovementObservable mapMovementObserver,
                                MapProvider mapProvider) {
        // The base state receives the map provider before the null checks run, because a
        // superclass call must come first in a Java constructor.
        super(mapProvider);

        Intrinsics.checkNotNullParameter(calculator, "calculator");
        Intrinsics.checkNotNullParameter(markersFactory, "markersFactory");
        Intrinsics.checkNotNullParameter(filterAirportsOnMap, "filterAirportsOnMap");
        Intrinsics.checkNotNullParameter(mapSettings, "mapSettings");
        Intrinsics.checkNotNullParameter(getAllAvailableAirports, "getAllAvailableAirports");
        Intrinsics.checkNotNullParameter(mapMovementObserver, "mapMovementObserver");
        Intrinsics.checkNotNullParameter(mapProvider, "mapProvider");

        this.calculator = calculator;
        this.markerManager = markersFactory;
        this.filterAirportsOnMap = filterAirportsOnMap;
        this.cameraController = mapSettings;
        this.getAllAvailableAirports = getAllAvailableAirports;
        this.mapMovementObserver = mapMovementObserver;

        PublishSubject subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.filteringRequests = subject;
    }

    /** Puts a hidden marker on the map for each airport; filtering then shows those in view. */
    public final void onAvailableAirportsChanged(java.util.List airports) {
        new MapStrategyBinder(this, 0).invoke(airports);
    }

    /** A fade-out of each airport marker by IATA code, as leaving the chooser's tab plays them; null until the markers load. */
    public final HashMap<String, Animator> markerFadeOuts() {
        if (markers == null) {
            return null;
        }
        HashMap<String, Animator> fadeOuts = new HashMap<>();
        // The running index is the entry's position in HashMap iteration order, not an order by
        // code or distance; with three markers the animations get 0, 1 and 2.
        int index = 0;
        for (Map.Entry<String, Marker> entry : markers.entrySet()) {
            // A new MarkerFadeOutAnimation is created for each marker on every call, and the
            // returned map is new each time.
            fadeOuts.put(entry.getKey(), new MarkerFadeOutAnimation().invoke(index++, entry.getValue()));
        }
        return fadeOuts;
    }

    /** The airport markers by IATA code; null until they are loaded. */
    public final HashMap<String, Marker> getMarkersByIata() {
        return markers;
    }

    public final MarkerManager getMarkerStyler() {
        return markerManager;
    }

    public final CameraMovementObservable getCameraListener() {
        return mapMovementObserver;
    }
}
