/*
 * Dagger factory that builds one of four objects on each get() call: the flight details view
 * model, an airport map controller, a flight path presenter or a map location presenter, chosen by
 * providerId. The seven providers are read by position, and what each slot must supply depends on
 * that choice, as the casts in get() show. Every call invokes all seven providers and constructs a
 * new object, so whether dependencies are shared is up to the providers.
 */
package app.flightitem;

import android.content.Context;

import app.airports2.AllAirports;
import app.analytics2.FlightsStrategyProvider;
import app.analytics2.SearchAnalyticsTracker;
import app.flights.map.MapProvider;
import app.flights.map.RouteSelectionMapper;
import app.flights.support.FlightItem;
import app.map.AirportFilteringUseCase;
import app.map.AirportMapController;
import app.map.flightinfo.FlightPathPresenter;
import app.map2.CameraMovementObservable;
import app.map2.CameraPaddingController;
import app.map2.MapCamera;
import app.map2.MarkerManager;
import app.map2.VisibleCircleProvider;
import app.map3.MapLocationPresenter;
import app.settings4.GetLastAvailableFlightDate;
import app.miretor.SettingsModelProvider;
import airport.selection.LocationChooserAnalytics;
import location.LocationChooserState;

/**
 * Implements dagger's Factory so the graph obtains each object through get().
 */
public final class FlightViewModelFactory implements dagger.internal.Factory {

    /**
     * Fixed at construction: 0, 1 and 2 select the first three cases, and any other value,
     * negative included, selects the map location presenter.
     */
    public final int providerId;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;
    public final javax.inject.Provider fifthProvider;
    public final javax.inject.Provider sixthProvider;
    public final javax.inject.Provider seventhProvider;

    /**
     * providerId comes last in the parameter list though it is stored first; the providers keep
     * their order.
     */
    public FlightViewModelFactory(javax.inject.Provider provider1, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, int i) {
        this.providerId = i;
        this.firstProvider = provider1;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
        this.seventhProvider = provider7;
    }

    @Override
    public final Object get() {
        // The local names below don't describe the slots; the casts in each case fix what each
        // slot must hold.
        int id = this.providerId;
        javax.inject.Provider locationchooserstate5 = this.fifthProvider;
        javax.inject.Provider markerManager4 = this.fourthProvider;
        javax.inject.Provider transportcontrolviewmodel3 = this.thirdProvider;
        javax.inject.Provider connectionevaluator2 = this.secondProvider;
        javax.inject.Provider flightpathpresenter1 = this.firstProvider;
        javax.inject.Provider gettimelinedatescase = this.seventhProvider;
        javax.inject.Provider markerManager2 = this.sixthProvider;
        // providerId selects which object this provider builds
        switch (id) {
            case 0: {
                // Slot four becomes the outbound calendar and slot five the inbound one, matching
                // the constructor's parameter order; a provider of the wrong type fails here with
                // ClassCastException.
                return new FlightDetailsViewModel((FlightItem)flightpathpresenter1.get(),
                    (GetLastAvailableFlightDate)connectionevaluator2.get(),
                    (SettingsModelProvider)transportcontrolviewmodel3.get(),
                    (FlightCalendarViewModel)markerManager4.get(),
                    (FlightCalendarViewModel)locationchooserstate5.get(),
                    (FlightDetailsAnalytics)markerManager2.get(),
                    (FlightsStrategyProvider)gettimelinedatescase.get());
                    
            }
            case 1: {
                // In this case and the next two, slot four must supply a CameraPaddingController
                // and slot seven a MapProvider.
                final VisibleCircleProvider visibleCircleProvider = (VisibleCircleProvider)flightpathpresenter1.get();
                final MarkerManager bottomSheet = (MarkerManager)connectionevaluator2.get();
                final AirportFilteringUseCase airport = (AirportFilteringUseCase)transportcontrolviewmodel3.get();
                final CameraPaddingController cameraController = (CameraPaddingController)markerManager4.get();
                final AllAirports airports = (AllAirports)locationchooserstate5.get();
                final CameraMovementObservable cameraMovementObservable = (CameraMovementObservable)markerManager2.get();
                final MapProvider tracker = (MapProvider)gettimelinedatescase.get();
                // Each case passes its seven values to the constructor in slot order, one through
                // seven.
                return new AirportMapController(visibleCircleProvider, bottomSheet, airport,
                    cameraController, airports, cameraMovementObservable,
                    tracker);
            }
            case 2: {
                // Slot one must supply a Context here, where the previous case expects a
                // VisibleCircleProvider.
                final Context context = (Context)flightpathpresenter1.get();
                final MarkerManager bottomSheet = (MarkerManager)connectionevaluator2.get();
                final MapCamera airport = (MapCamera)transportcontrolviewmodel3.get();
                final CameraPaddingController cameraController = (CameraPaddingController)markerManager4.get();
                final RouteSelectionMapper airports = (RouteSelectionMapper)locationchooserstate5.get();
                final SearchAnalyticsTracker searchAnalyticsTracker = (SearchAnalyticsTracker)markerManager2.get();
                final MapProvider tracker = (MapProvider)gettimelinedatescase.get();
                return new FlightPathPresenter(context, bottomSheet, airport, cameraController, airports, searchAnalyticsTracker, tracker);
            }
            default: {
                // Slots one and two hold a MarkerManager and a VisibleCircleProvider, the reverse
                // of case 1.
                final MarkerManager markerManager = (MarkerManager)flightpathpresenter1.get();
                final VisibleCircleProvider visibleCircleProvider = (VisibleCircleProvider)connectionevaluator2.get();
                final MapCamera mapCamera = (MapCamera)transportcontrolviewmodel3.get();
                final CameraPaddingController cameraPaddingController = (CameraPaddingController)markerManager4.get();
                final LocationChooserState locationChooserState = (LocationChooserState)locationchooserstate5.get();
                final LocationChooserAnalytics locationChooserAnalytics = (LocationChooserAnalytics)markerManager2.get();
                final MapProvider mapProvider = (MapProvider)gettimelinedatescase.get();
                return new MapLocationPresenter(markerManager, visibleCircleProvider, mapCamera, cameraPaddingController, locationChooserState, locationChooserAnalytics, mapProvider);
            }
        }
    }
}
