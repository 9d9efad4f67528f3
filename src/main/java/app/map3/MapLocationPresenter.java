/*
 * Holds map collaborators: the camera, the visible-area calculator, padding settings, the state
 * that frames a selection, analytics and a PublishSubject. The constructor stores them and passes
 * the MapProvider to BaseState. The getters hand out the stored camera, calculator and chooser
 * state under their own names. marker is the only non-final field, and it starts null until code
 * assigns it.
 */
package app.map3;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import app.map2.CameraPaddingController;
import app.map2.MapCamera;
import app.map2.MarkerManager;
import app.map2.VisibleCircleProvider;
import app.flights.map.MapProvider;
import airport.selection.LocationChooserAnalytics;
import location.LocationChooserState;

import presentation.BaseState;

import io.reactivex.subjects.PublishSubject;

import routes.RouteSelection;

import wc.d_2;

public final class MapLocationPresenter extends BaseState implements RouteSelection {
    /**
     * Static fields initialise in textual order, so this field is set before DEFAULT_TARGET
     * further down copies its reference.
     */
    public static final LatLng DUBLIN_CENTER = new LatLng(53.4213d, -6.27007d);
    public final VisibleCircleProvider calculator;
    public final MapCamera mapCamera;
    public final CameraPaddingController mapSettings;
    public final LocationChooserState locationChooserDataForAnimation;
    public final LocationChooserAnalytics analytics;
    public Marker marker;
    public final PublishSubject subject;

    public MapLocationPresenter(MarkerManager markersFactory, VisibleCircleProvider calculator, MapCamera mapCamera, CameraPaddingController mapSettings, LocationChooserState getLocationChooserDataForAnimation, LocationChooserAnalytics analytics, MapProvider mapProvider) {
        // BaseState receives the MapProvider before any field of this class is assigned.
        super(mapProvider);
        d_2.m(markersFactory, "markersFactory");
        d_2.m(calculator, "calculator");
        d_2.m(mapCamera, "mapCamera");
        d_2.m(mapSettings, "mapSettings");
        d_2.m(getLocationChooserDataForAnimation, "getLocationChooserDataForAnimation");
        d_2.m(analytics, "analytics");
        d_2.m(mapProvider, "mapProvider");
        this.calculator = calculator;
        this.mapCamera = mapCamera;
        this.mapSettings = mapSettings;
        this.locationChooserDataForAnimation = getLocationChooserDataForAnimation;
        this.analytics = analytics;
        // Each presenter gets its own subject. A PublishSubject passes each item only to the
        // observers subscribed at that moment and replays nothing to later ones.
        PublishSubject subject = PublishSubject.create();
        d_2.k(subject, "create(...)");
        this.subject = subject;
    }

    /** Where the chooser's camera goes when a selection lies outside the map's bounds. */
    public static final LatLng DEFAULT_TARGET = DUBLIN_CENTER;

    /** The camera the chooser animates. */
    public final MapCamera getGoogleMap() {
        return mapCamera;
    }

    /** The area the camera shows now. */
    public final VisibleCircleProvider getCameraTracker() {
        return calculator;
    }

    /** Turns a selection into the area the camera frames. */
    public final LocationChooserState getSelectionAreas() {
        return locationChooserDataForAnimation;
    }
}
