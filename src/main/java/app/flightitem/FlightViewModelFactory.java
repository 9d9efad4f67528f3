package app.flightitem;

import android.content.Context;

import app.airports2.AllAirports;
import app.analytics2.FlightsStrategyProvider;
import app.analytics2.SearchAnalyticsTracker;
import app.flights.map.MapProvider;
import app.flights.map.RouteSelectionMapper;
import app.flights.support.FlightItem;
import app.map.AirportCalculator;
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
 * One factory class serves four types. providerId picks the type to build, and it also fixes what
 * each of the seven provider slots must supply, so slot order matters per id.
 */
public final class FlightViewModelFactory implements yc.d_2 {

    public final int providerId;
    public final zc.a_2 firstProvider;
    public final zc.a_2 secondProvider;
    public final zc.a_2 thirdProvider;
    public final zc.a_2 fourthProvider;
    public final zc.a_2 fifthProvider;
    public final zc.a_2 sixthProvider;
    public final zc.a_2 seventhProvider;

    /**
     * The seven providers arrive in slot order. providerId is passed last.
     */
    public FlightViewModelFactory(zc.a_2 provider1, zc.a_2 provider2, zc.a_2 provider3, zc.a_2 provider4, zc.a_2 provider5, zc.a_2 provider6, zc.a_2 provider7, int i) {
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
        int id = this.providerId;
        zc.a_2 locationchooserstate5 = this.fifthProvider;
        zc.a_2 markerManager4 = this.fourthProvider;
        zc.a_2 transportcontrolviewmodel3 = this.thirdProvider;
        zc.a_2 connectionevaluator2 = this.secondProvider;
        zc.a_2 flightpathpresenter1 = this.firstProvider;
        zc.a_2 gettimelinedatescase = this.seventhProvider;
        zc.a_2 markerManager2 = this.sixthProvider;
        // providerId selects which object this provider builds
        switch (id) {
            // Slots 4 and 5 both yield FlightCalendarViewModel: slot 4 is passed as outbound and
            // slot 5 as inbound. Swapping their wiring compiles but reverses the legs.
            case 0: {
                return new FlightDetailsViewModel((FlightItem)flightpathpresenter1.get(),
                    (GetLastAvailableFlightDate)connectionevaluator2.get(),
                    (SettingsModelProvider)transportcontrolviewmodel3.get(),
                    (FlightCalendarViewModel)markerManager4.get(),
                    (FlightCalendarViewModel)locationchooserstate5.get(),
                    (FlightDetailsAnalytics)markerManager2.get(),
                    (FlightsStrategyProvider)gettimelinedatescase.get());
                    
            }
            // Slot 1 must supply a VisibleCircleProvider here, whereas for id 2 it must supply a
            // Context. A wrong provider fails only at runtime, with a ClassCastException.
            case 1: {
                final VisibleCircleProvider visibleCircleProvider = (VisibleCircleProvider)flightpathpresenter1.get();
                final MarkerManager bottomSheet = (MarkerManager)connectionevaluator2.get();
                final AirportCalculator airport = (AirportCalculator)transportcontrolviewmodel3.get();
                final CameraPaddingController cameraController = (CameraPaddingController)markerManager4.get();
                final AllAirports airports = (AllAirports)locationchooserstate5.get();
                final CameraMovementObservable cameraMovementObservable = (CameraMovementObservable)markerManager2.get();
                final MapProvider tracker = (MapProvider)gettimelinedatescase.get();
                return new AirportMapController(visibleCircleProvider, bottomSheet, airport,
                    cameraController, airports, cameraMovementObservable,
                    tracker);
            }
            case 2: {
                final Context context = (Context)flightpathpresenter1.get();
                final MarkerManager bottomSheet = (MarkerManager)connectionevaluator2.get();
                final MapCamera airport = (MapCamera)transportcontrolviewmodel3.get();
                final CameraPaddingController cameraController = (CameraPaddingController)markerManager4.get();
                final RouteSelectionMapper airports = (RouteSelectionMapper)locationchooserstate5.get();
                final SearchAnalyticsTracker searchAnalyticsTracker = (SearchAnalyticsTracker)markerManager2.get();
                final MapProvider tracker = (MapProvider)gettimelinedatescase.get();
                return new FlightPathPresenter(context, bottomSheet, airport, cameraController, airports, searchAnalyticsTracker, tracker);
            }
            // Any id other than 0, 1 or 2 lands here, so an unexpected id builds a
            // MapLocationPresenter instead of failing. Slots 1 and 2 are in the reverse order from
            // case 1: MarkerManager comes first, then VisibleCircleProvider.
            default: {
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
