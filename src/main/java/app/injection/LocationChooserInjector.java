/*
 * Injects a LocationChooserFragment that sits under either a RouteSelectionComponent (mode 0) or a
 * LocationSelectionSubcomponent (mode 1). Unlike the airports injector, it holds no providers of
 * its own. Each injection reads map collaborators from the fragment module's providers, builds a
 * new view model and location-button presenter, and takes selection observables from the parent.
 * inject casts the target and calls injectMembers; the branches there and in createPresenter
 * differ only in the parent type that parentComponent is cast to.
 */
package app.injection;

import com.dravarel.discovery.app.ui.locationchooser.LocationChooserFragment;
import com.dravarel.discovery.app.ui.locationselection.LocationSelectionFragment;
import com.dravarel.discovery.app.ui.routeselection.RouteSelectionFragment;

import airport.selection.LocationSelectionViewModel;

import app.location.GetLocationUpdates;
import app.location2.LocationPermissionHandler;
import app.map.AirportMapController;
import app.map2.MapCenterObserver;
import app.map3.MapLocationPresenter;
import app.state.LocationButtonPresenter;
import com.dravarel.discovery.app.ui.DirectionSelection;

import app.flights.map.MapStrategyRouter;

import chooser.LocationChooserFactory;

import core.Injector;

import io.reactivex.Observable;

import navigation.EventTracker;
import routes.RouteSelection;

public final class LocationChooserInjector implements Injector {
    // 0: the parent is a RouteSelectionComponent, 1: a LocationSelectionSubcomponent
    public int mode;
    public final AppComponent appComponent;
    public final MainActivityComponent activityModule;
    public final PelbeLiaMapComponent fragmentModule;
    public final Injector parentComponent;

    /**
     * Accepts mode as given, with no check against the real type of parentComponent. A 0 with a
     * LocationSelectionSubcomponent, or any non-zero value with a RouteSelectionComponent, makes
     * the casts in injectMembers and createPresenter throw ClassCastException. The two typed
     * overloads below supply the matching value.
     */
    public LocationChooserInjector(AppComponent appComponent, MainActivityComponent activityModule, PelbeLiaMapComponent fragmentModule, Injector parentComponent, int mode) {
        this.mode = mode;
        this.appComponent = appComponent;
        this.activityModule = activityModule;
        this.fragmentModule = fragmentModule;
        this.parentComponent = parentComponent;
    }

    /**
     * Fixes mode to 1 for this parent type.
     */
    public LocationChooserInjector(AppComponent appComponent, MainActivityComponent activityModule, PelbeLiaMapComponent fragmentModule, LocationSelectionSubcomponent parentComponent) {
        this(appComponent, activityModule, fragmentModule, parentComponent, 1);
    }

    /**
     * Fixes mode to 0, so the later casts to RouteSelectionComponent succeed.
     */
    public LocationChooserInjector(AppComponent appComponent, MainActivityComponent activityModule, PelbeLiaMapComponent fragmentModule, RouteSelectionComponent parentComponent) {
        this(appComponent, activityModule, fragmentModule, parentComponent, 0);
    }

    /**
     * Casts the target to LocationChooserFragment, so any other object throws ClassCastException;
     * whichever branch runs, the call ends in injectMembers.
     */
    @Override
    public final void inject(Object target) {
        switch(this.mode) {
            case 0:
                LocationChooserFragment routeFragment = (LocationChooserFragment)target;
                switch(this.mode) {
                    case 0:
                        this.injectMembers(routeFragment);
                        break;
                    default:
                        this.injectMembers(routeFragment);
                }

                return;
            default:
                LocationChooserFragment locationFragment = (LocationChooserFragment)target;
                switch(this.mode) {
                    case 0:
                        this.injectMembers(locationFragment);
                        break;
                    default:
                        this.injectMembers(locationFragment);
                }

        }
    }

    /**
     * Takes the same inputs as the airports injector's location-button presenter: the application
     * context, the activity config helper and location updates from pelbeLiaProvider. It is built
     * new on every call.
     */
    public final LocationButtonPresenter createMapper() {
        switch(this.mode) {
            case 0:
                return new LocationButtonPresenter(this.appComponent.applicationContext(), this.activityModule.createConfigHelper(), (GetLocationUpdates)this.appComponent.pelbeLiaProvider.get());
            default:
                return new LocationButtonPresenter(this.appComponent.applicationContext(), this.activityModule.createConfigHelper(), (GetLocationUpdates)this.appComponent.pelbeLiaProvider.get());
        }
    }

    /**
     * Fills fourteen fields of the fragment. Most map collaborators come from fragment-module
     * providers. The parent's fragment fills both screenTracker and routeSelector, so it must
     * match both field types.
     */
    public final void injectMembers(LocationChooserFragment fragment) {
        switch(this.mode) {
            case 0:
                RouteSelectionComponent routeSelection = (RouteSelectionComponent)this.parentComponent;
                fragment.dispatchingInjector = routeSelection.buildProviderMap();
                fragment.viewModel = this.createPresenter();
                // The location button reports its outcome as the location chooser's analytics event.
                fragment.analyticsTracker = new app.airports3.AnalyticsTrackerWrapper((app.analytics.AnalyticsService) this.appComponent.analyticsServiceProvider.get(), app.state.Screen.LOCATION_CHOOSER);
                // routeProvider is read here and again for dataBindingHelper. Its value is cast
                // once to RouteSelection and once to MapLocationPresenter, so what it supplies
                // must be of both types.
                fragment.mapController = (RouteSelection)this.fragmentModule.routeProvider.get();
                fragment.eventLogger = (MapStrategyRouter)this.fragmentModule.fragmentMapProvider.get();
                fragment.viewLoadedListener = (DirectionSelection)this.fragmentModule.provideParentFragmentProvider.get();
                RouteSelectionFragment routeSelectionFragment = routeSelection.fragment;
                fragment.screenTracker = routeSelectionFragment;
                fragment.locationPermissionDelegate = (LocationPermissionHandler)this.appComponent.locationPermissionRouterProvider.get();
                fragment.routeSelector = routeSelectionFragment;
                fragment.dataBindingHelper = (MapLocationPresenter)this.fragmentModule.routeProvider.get();
                fragment.locationRepository = (AirportMapController)this.fragmentModule.viewModelProvider.get();
                fragment.configProvider = this.createMapper();
                // provideRepository is called here and again inside createPresenter, so the pin
                // controller and the view model each get the result of a separate call.
                fragment.pinController = PelbeLiaMapComponent.provideRepository(this.fragmentModule);
                fragment.navigationHelper = (MapCenterObserver)this.fragmentModule.colourProvider.get();
                break;
            default:
                LocationSelectionSubcomponent locationSelection = (LocationSelectionSubcomponent)this.parentComponent;
                fragment.dispatchingInjector = locationSelection.buildProviderMap();
                fragment.viewModel = this.createPresenter();
                // Both branches report under the same LOCATION_CHOOSER screen, so the analytics
                // events do not tell the two parent types apart.
                fragment.analyticsTracker = new app.airports3.AnalyticsTrackerWrapper((app.analytics.AnalyticsService) this.appComponent.analyticsServiceProvider.get(), app.state.Screen.LOCATION_CHOOSER);
                fragment.mapController = (RouteSelection)this.fragmentModule.routeProvider.get();
                fragment.eventLogger = (MapStrategyRouter)this.fragmentModule.fragmentMapProvider.get();
                fragment.viewLoadedListener = (DirectionSelection)this.fragmentModule.provideParentFragmentProvider.get();
                LocationSelectionFragment locationSelectionFragment = locationSelection.fragment;
                fragment.screenTracker = locationSelectionFragment;
                fragment.locationPermissionDelegate = (LocationPermissionHandler)this.appComponent.locationPermissionRouterProvider.get();
                fragment.routeSelector = locationSelectionFragment;
                fragment.dataBindingHelper = (MapLocationPresenter)this.fragmentModule.routeProvider.get();
                fragment.locationRepository = (AirportMapController)this.fragmentModule.viewModelProvider.get();
                fragment.configProvider = this.createMapper();
                fragment.pinController = PelbeLiaMapComponent.provideRepository(this.fragmentModule);
                fragment.navigationHelper = (MapCenterObserver)this.fragmentModule.colourProvider.get();
        }
    }

    /**
     * Builds the view model from the application context, location updates, a new
     * LocationChooserFactory, the fragment module's repository and local service, and two parent
     * observables: selected locations and available airports. The unavailable-airports and
     * item-selection streams that the airports view model uses are not passed here.
     */
    public final LocationSelectionViewModel createPresenter() {
        switch(this.mode) {
            case 0:
                // This cast is valid only when the mode given to the constructor matches the
                // parent's real type.
                RouteSelectionComponent routeSelection = (RouteSelectionComponent)this.parentComponent;
                return new LocationSelectionViewModel(this.appComponent.applicationContext(), (GetLocationUpdates)this.appComponent.pelbeLiaProvider.get(), new LocationChooserFactory(), PelbeLiaMapComponent.provideRepository(this.fragmentModule), (Observable)routeSelection.selectedLocations.get(), (Observable)routeSelection.filterAvailableAirports.get(), PelbeLiaMapComponent.provideLocalService(this.fragmentModule));
            default:
                LocationSelectionSubcomponent locationSelection = (LocationSelectionSubcomponent)this.parentComponent;
                return new LocationSelectionViewModel(this.appComponent.applicationContext(), (GetLocationUpdates)this.appComponent.pelbeLiaProvider.get(), new LocationChooserFactory(), PelbeLiaMapComponent.provideRepository(this.fragmentModule), (Observable)locationSelection.selectedLocations.get(), (Observable)locationSelection.filterAvailableAirports.get(), PelbeLiaMapComponent.provideLocalService(this.fragmentModule));
        }
    }
}
