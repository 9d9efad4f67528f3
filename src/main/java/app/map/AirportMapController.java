package app.map;

import android.animation.AnimatorSet;

import mapbase.BaseState;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;

import app.map2.CameraMovementObservable;
import app.map2.CameraPaddingController;
import mapping.MapFeature;
import app.map2.MarkerManager;
import app.map2.VisibleCircleProvider;

import app.flights.map.MapProvider;

import runtime.Intrinsics;

import screen.ScreenFeature;

import app.airports2.AllAirports;

/**
 * Holds the map's marker state and the subscriptions that keep it updated; the disposables and
 * marker collections start null until populated.
 */
public final class AirportMapController extends BaseState implements MapFeature, ScreenFeature {

    public final VisibleCircleProvider calculator;
    public final MarkerManager markersFactory;
    public final FlightDetailsAnalytics filterAirportsOnMap;
    public final CameraPaddingController mapSettings;
    public final AllAirports getAllAvailableAirports;
    public final CameraMovementObservable mapMovementObserver;
    public final PublishSubject subject;

    public Disposable mapMovementDisposable;
    public Disposable markersDisposable;

    public ArrayList markerList;
    public HashMap markersById;
    public AnimatorSet markerAnimator;

    public AirportMapController(VisibleCircleProvider calculator, MarkerManager markersFactory,
                       FlightDetailsAnalytics filterAirportsOnMap, CameraPaddingController mapSettings,
                       AllAirports getAllAvailableAirports, CameraMovementObservable mapMovementObserver,
                                MapProvider mapProvider) {
        // The map provider goes to the base state before the checks, so a null provider reaches
        // the superclass before the named check can report it.
        super(mapProvider);

        Intrinsics.checkNotNullParameter(calculator, "calculator");
        Intrinsics.checkNotNullParameter(markersFactory, "markersFactory");
        Intrinsics.checkNotNullParameter(filterAirportsOnMap, "filterAirportsOnMap");
        Intrinsics.checkNotNullParameter(mapSettings, "mapSettings");
        Intrinsics.checkNotNullParameter(getAllAvailableAirports, "getAllAvailableAirports");
        Intrinsics.checkNotNullParameter(mapMovementObserver, "mapMovementObserver");
        Intrinsics.checkNotNullParameter(mapProvider, "mapProvider");

        this.calculator = calculator;
        this.markersFactory = markersFactory;
        this.filterAirportsOnMap = filterAirportsOnMap;
        this.mapSettings = mapSettings;
        this.getAllAvailableAirports = getAllAvailableAirports;
        this.mapMovementObserver = mapMovementObserver;

        // Created here rather than injected so each controller owns its own event stream;
        // PublishSubject only delivers items emitted after a subscriber attaches.
        PublishSubject subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.subject = subject;
    }
}
