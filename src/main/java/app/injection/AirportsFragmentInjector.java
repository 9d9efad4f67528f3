/*
 * Builds and injects the dependencies of an AirportsFragment that sits under one of two parent
 * components: a RouteSelectionComponent (mode 0) or a LocationSelectionSubcomponent (mode 1). The
 * constructor overload that runs sets the mode. Each constructor stores the app, activity and
 * fragment-level components, then creates two wrapped search providers that last as long as the
 * injector. inject casts its target and passes it to injectMembers, which asks the create methods
 * for a view model and helpers. The view model takes its inputs from the app component, the
 * fragment module, the two stored providers and three observables read from the parent; the two
 * modes build the same objects and differ only in the parent type that parentComponent is cast to.
 */
package app.injection;

import app.airports.SearchHistoryRepository;
import app.airports2.AirportDataSource;
import app.airports2.AirportSearch;
import app.airports2.FilteredAirportSearch;
import app.airports3.AirportSelectionViewModel;
import app.airports3.AnalyticsTrackerWrapper;
import app.analytics.AnalyticsService;
import app.analytics.SingletonFactory;
import app.data.SearchHistoryManager;
import app.history2.AirportsHistoryBuilder;
import app.location.GetLocationUpdates;
import app.location2.LocationPermissionHandler;
import app.search.location2.AirportLookupUseCase;
import app.state.LocationButtonPresenter;
import routeselection.AsyncStore;

import bindings.BindingAdapters;

import chooser.LocationChooserFactory;
import app.nav.flights.Navigator;

import com.dravarel.discovery.app.ui.airports.AirportsFragment;
import com.dravarel.discovery.app.ui.locationselection.LocationSelectionFragment;
import com.dravarel.discovery.app.ui.routeselection.RouteSelectionFragment;

import core.Injector;


import app.coroutines.CoroutineDispatchers;

import io.reactivex.Observable;

import javax.inject.Provider;

import routeselection.AnimationDefaults;
import routeselection.LocationWrapper;

import app.factory.CachedProvider;

import app.airports.callbacks.SelectionSection;

public final class AirportsFragmentInjector implements Injector {
    /**
     * Set once by initProviders and read on every createAirportsViewModel call, which casts its
     * value to AirportSearch.
     */
    public Provider airportsRepoProvider;
    /**
     * Created in the same step as airportsRepoProvider but over a different SingletonFactory; its
     * value is cast to FilteredAirportSearch.
     */
    public Provider airportsUseCaseProvider;
    // 0: the parent is a RouteSelectionComponent, 1: a LocationSelectionSubcomponent
    public int mode;
    /**
     * Supplies the application context, location updates, analytics, dispatchers and the
     * location-permission router that the create methods use.
     */
    public final AppComponent appComponent;
    public final MainActivityComponent activityModule;
    public final PelbeLiaMapComponent fragmentModule;
    /**
     * Typed only as Injector; the stored mode says which concrete component it is, and every
     * branch that casts it depends on that pairing.
     */
    public final Injector parentComponent;

    /**
     * The parameter's static type selects mode 1; passing a RouteSelectionComponent selects the
     * other overload instead.
     */
    public AirportsFragmentInjector(AppComponent appComponent, MainActivityComponent activityModule, PelbeLiaMapComponent fragmentModule, LocationSelectionSubcomponent parentComponent) {
        this(appComponent, activityModule, fragmentModule, parentComponent, 0);
    }

    /**
     * The trailing int is not read: mode is fixed to 1 whatever it holds, and initProviders runs
     * only after every field is assigned.
     */
    public AirportsFragmentInjector(AppComponent appComponent, MainActivityComponent activityModule, PelbeLiaMapComponent fragmentModule, LocationSelectionSubcomponent parentComponent, int ignored) {
        this.mode = 1;
        this.appComponent = appComponent;
        this.activityModule = activityModule;
        this.fragmentModule = fragmentModule;
        this.parentComponent = parentComponent;
        this.initProviders();
    }

    public AirportsFragmentInjector(AppComponent appComponent, MainActivityComponent activityModule, PelbeLiaMapComponent fragmentModule, RouteSelectionComponent parentComponent) {
        this(appComponent, activityModule, fragmentModule, parentComponent, 0);
    }

    /**
     * Works like the LocationSelectionSubcomponent overload but fixes mode to 0, pairing it with a
     * RouteSelectionComponent parent.
     */
    public AirportsFragmentInjector(AppComponent appComponent, MainActivityComponent activityModule, PelbeLiaMapComponent fragmentModule, RouteSelectionComponent parentComponent, int ignored) {
        this.mode = 0;
        this.appComponent = appComponent;
        this.activityModule = activityModule;
        this.fragmentModule = fragmentModule;
        this.parentComponent = parentComponent;
        this.initProviders();
    }

    /**
     * The target must be an AirportsFragment, or the cast throws ClassCastException; every branch
     * ends in injectMembers, so mode does not change the result here.
     */
    @Override
    public final void inject(Object target) {
        switch(this.mode) {
            case 0:
                AirportsFragment routeFragment = (AirportsFragment)target;
                switch(this.mode) {
                    case 0:
                        this.injectMembers(routeFragment);
                        break;
                    default:
                        this.injectMembers(routeFragment);
                }

                return;
            default:
                AirportsFragment locationFragment = (AirportsFragment)target;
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
     * Fills ten fields of the fragment. The parent's own fragment fills three roles at once
     * (screen tracker, route selector and date selector), so it must match all three field types.
     * Each call builds a new view model, adapter, location-button presenter and analytics wrapper.
     */
    public final void injectMembers(AirportsFragment fragment) {
        switch(this.mode) {
            case 0:
                // The cast succeeds because only the constructors that take a
                // RouteSelectionComponent set mode 0.
                RouteSelectionComponent routeSelection = (RouteSelectionComponent)this.parentComponent;
                fragment.dispatchingInjector = routeSelection.buildProviderMap();
                fragment.viewModel = this.createAirportsViewModel();
                fragment.airportsAdapter = new SelectionSection(0);
                RouteSelectionFragment routeSelectionFragment = routeSelection.fragment;
                fragment.screenTracker = routeSelectionFragment;
                fragment.routeSelector = routeSelectionFragment;
                fragment.dateSelector = routeSelectionFragment;
                fragment.airportSearchController = this.createPriceMapper();
                fragment.locationPermissionDelegate = (LocationPermissionHandler)this.appComponent.locationPermissionRouterProvider.get();
                // This AnalyticsTrackerWrapper is a separate instance from the one that
                // createAirportsViewModel already passed into the view model.
                fragment.bookingNavigator = this.createAirportsPresenter();
                break;
            default:
                // Mode is non-zero only when the LocationSelectionSubcomponent constructor ran, so
                // this cast matches.
                LocationSelectionSubcomponent locationSelection = (LocationSelectionSubcomponent)this.parentComponent;
                fragment.dispatchingInjector = locationSelection.buildProviderMap();
                fragment.viewModel = this.createAirportsViewModel();
                fragment.airportsAdapter = new SelectionSection(0);
                LocationSelectionFragment locationSelectionFragment = locationSelection.fragment;
                fragment.screenTracker = locationSelectionFragment;
                fragment.routeSelector = locationSelectionFragment;
                fragment.dateSelector = locationSelectionFragment;
                fragment.airportSearchController = this.createPriceMapper();
                fragment.locationPermissionDelegate = (LocationPermissionHandler)this.appComponent.locationPermissionRouterProvider.get();
                fragment.bookingNavigator = this.createAirportsPresenter();
        }
    }

    /**
     * Both modes wire the same factories: airportsRepoProvider over AnimationDefaults.LOCKED and
     * airportsUseCaseProvider over BindingAdapters.factory, each wrapped by CachedProvider.wrap.
     * Only the constructors call this method, so each injector makes the two providers once.
     */
    public final void initProviders() {
        SingletonFactory filteredSearchFactory = BindingAdapters.factory;
        SingletonFactory searchFactory = AnimationDefaults.LOCKED;
        switch(this.mode) {
            case 0:
                this.airportsRepoProvider = CachedProvider.wrap(searchFactory);
                this.airportsUseCaseProvider = CachedProvider.wrap(filteredSearchFactory);
                break;
            default:
                this.airportsRepoProvider = CachedProvider.wrap(searchFactory);
                this.airportsUseCaseProvider = CachedProvider.wrap(filteredSearchFactory);
        }
    }

    /**
     * Returns a new LocationButtonPresenter on each call. It is built from the application
     * context, a config helper from the activity component and the location-updates object from
     * pelbeLiaProvider, and injectMembers stores it as airportSearchController.
     */
    public final LocationButtonPresenter createPriceMapper() {
        switch(this.mode) {
            case 0:
                return new LocationButtonPresenter(this.appComponent.applicationContext(), this.activityModule.createConfigHelper(), (GetLocationUpdates)this.appComponent.pelbeLiaProvider.get());
            default:
                return new LocationButtonPresenter(this.appComponent.applicationContext(), this.activityModule.createConfigHelper(), (GetLocationUpdates)this.appComponent.pelbeLiaProvider.get());
        }
    }

    /**
     * Reads the fragment module's schedulerProvider and casts the value to Navigator, which the
     * view model receives as one of its inputs.
     */
    public final Navigator createDateFormatter() {
        switch(this.mode) {
            case 0:
                return (Navigator) this.fragmentModule.schedulerProvider.get();
            default:
                return (Navigator) this.fragmentModule.schedulerProvider.get();
        }
    }

    /**
     * Each call builds a fresh chain: a LocationWrapper around a new AsyncStore, around a flight
     * search repository that the fragment module creates.
     */
    public final LocationWrapper createSearchService() {
        switch(this.mode) {
            case 0:
                return new LocationWrapper(this.createSearchApi());
            default:
                return new LocationWrapper(this.createSearchApi());
        }
    }

    public final AsyncStore createSearchApi() {
        switch(this.mode) {
            case 0:
                return new AsyncStore(this.fragmentModule.createFlightSearchRepository());
            default:
                return new AsyncStore(this.fragmentModule.createFlightSearchRepository());
        }
    }

    /**
     * Wraps the SearchHistoryManager from the app's airportSearchManagerProvider; within this
     * injector only createRouteRepository calls it.
     */
    public final SearchHistoryRepository createNavigator() {
        switch(this.mode) {
            case 0:
                return new SearchHistoryRepository((SearchHistoryManager)this.appComponent.airportSearchManagerProvider.get());
            default:
                return new SearchHistoryRepository((SearchHistoryManager)this.appComponent.airportSearchManagerProvider.get());
        }
    }

    /**
     * Combines the application context, a new search-history repository and an
     * AirportLookupUseCase. The lookup use case takes its context, flights repository and
     * dispatchers from the parent component's parent field rather than from appComponent, so that
     * field must be non-null on the parent before injection.
     */
    public final AirportsHistoryBuilder createRouteRepository() {
        switch(this.mode) {
            case 0:
                RouteSelectionComponent routeSelection = (RouteSelectionComponent)this.parentComponent;
                return new AirportsHistoryBuilder(this.appComponent.applicationContext(), this.createNavigator(), new AirportLookupUseCase(routeSelection.parent.applicationContext(), new AirportDataSource(AppComponent.createFlightsRepository(routeSelection.parent)), (CoroutineDispatchers)routeSelection.parent.clockProvider.get()));
            default:
                LocationSelectionSubcomponent locationSelection = (LocationSelectionSubcomponent)this.parentComponent;
                return new AirportsHistoryBuilder(this.appComponent.applicationContext(), this.createNavigator(), new AirportLookupUseCase(locationSelection.parent.applicationContext(), new AirportDataSource(AppComponent.createFlightsRepository(locationSelection.parent)), (CoroutineDispatchers)locationSelection.parent.clockProvider.get()));
        }
    }

    /**
     * Each call returns a new wrapper over the AnalyticsService that analyticsServiceProvider
     * supplies, always passing the constant 0 as the second argument.
     */
    public final AnalyticsTrackerWrapper createAirportsPresenter() {
        switch(this.mode) {
            case 0:
                return new AnalyticsTrackerWrapper((AnalyticsService)this.appComponent.analyticsServiceProvider.get(), 0);
            default:
                return new AnalyticsTrackerWrapper((AnalyticsService)this.appComponent.analyticsServiceProvider.get(), 0);
        }
    }

    /**
     * Builds the view model from thirteen constructor arguments, in a fixed order. AirportSearch
     * and FilteredAirportSearch come from this injector's two stored providers. The three
     * observables (available airports, unavailable airports and item-selection updates) come from
     * the parent. The analytics wrapper, history builder and search service are newly built on
     * each call, and the navigator is read from the fragment module.
     */
    public final AirportSelectionViewModel createAirportsViewModel() {
        switch(this.mode) {
            case 0:
                RouteSelectionComponent routeSelection = (RouteSelectionComponent)this.parentComponent;
                return new AirportSelectionViewModel(this.appComponent.applicationContext(), (AirportSearch)this.airportsRepoProvider.get(), (FilteredAirportSearch)this.airportsUseCaseProvider.get(), (Observable)routeSelection.filterAvailableAirports.get(), (Observable)routeSelection.filterUnavailableAirports.get(), this.createAirportsPresenter(), (Observable)routeSelection.itemSelectionUpdates.get(), (GetLocationUpdates)this.appComponent.pelbeLiaProvider.get(), new LocationChooserFactory(), this.createRouteRepository(), this.createDateFormatter(), (CoroutineDispatchers)this.appComponent.clockProvider.get(), this.createSearchService());
            default:
                LocationSelectionSubcomponent locationSelection = (LocationSelectionSubcomponent)this.parentComponent;
                return new AirportSelectionViewModel(this.appComponent.applicationContext(), (AirportSearch)this.airportsRepoProvider.get(), (FilteredAirportSearch)this.airportsUseCaseProvider.get(), (Observable)locationSelection.filterAvailableAirports.get(), (Observable)locationSelection.filterUnavailableAirports.get(), this.createAirportsPresenter(), (Observable)locationSelection.itemSelectionUpdates.get(), (GetLocationUpdates)this.appComponent.pelbeLiaProvider.get(), new LocationChooserFactory(), this.createRouteRepository(), this.createDateFormatter(), (CoroutineDispatchers)this.appComponent.clockProvider.get(), this.createSearchService());
        }
    }
}
