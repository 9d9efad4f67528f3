/*
 * Builds the dependency graph for one PelbeLiaMapFragment and injects that fragment. The
 * constructor wires providers from the parent AppComponent and MainActivityComponent. It creates
 * an unbound delegate that earlier providers take, then binds the delegate to a provider that
 * needs those same providers. It then creates one SwitchingFactory per child fragment.
 * createFragmentFactory collects those factories, together with the activity and module injectors,
 * into a map keyed by class. Both a() and FragmentMembersInjector install that map as a fragment's
 * dispatchingInjector. a() reads the delegate, so it relies on a fully constructed component.
 */
package app.injection;

import app.nav.flights.FlowCoordinator;
import app.nav.flights.FlowCoordinatorFactory;

import com.dravarel.discovery.app.receiver.NotificationBroadcastReceiver;
import com.dravarel.discovery.app.service.NotificationService;
import com.dravarel.discovery.app.ui.flights.PelbeLiaFragment;
import com.dravarel.discovery.app.ui.flights.PelbeLiaMapFragment;
import com.dravarel.discovery.app.ui.flights.MainActivity;
import com.dravarel.discovery.app.ui.flights.RCFAInstallFragment;
import com.dravarel.discovery.app.ui.home.HomeFragment;
import com.dravarel.discovery.app.ui.locationselection.LocationSelectionFragment;
import com.dravarel.discovery.app.ui.onboarding.OnboardingFragment;
import com.dravarel.discovery.app.ui.recommendations.RecommendationFragment;
import com.dravarel.discovery.app.ui.routeselection.RouteSelectionFragment;
import com.dravarel.discovery.app.ui.settings.calendar.CalendarFragment;
import com.dravarel.discovery.app.ui.settings.currency.CurrencyFragment;
import com.dravarel.discovery.app.ui.settings.main.SettingsFragment;
import com.dravarel.discovery.app.ui.splashscreen.SplashScreenActivity;
import com.dravarel.discovery.searchhistory.ui.HistoryFragment;



import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.flightitem.FlightViewModelFactory;

import app.analytics.AppProviderFactory;

import app.alvolin.ServiceProvider;

import app.map2.ProviderFactory;

import app.analytics2.VariantAnalyticsTracker;

/**
 * Graph for one PelbeLiaMapFragment. Fields are filled in dependency order in the constructor,
 * so a provider must be assigned before any later factory reads it.
 */
public final class PelbeLiaMapComponent implements wc.b_2 {
    /**
     * Parent graph whose providers feed the constructor, the static helpers and a().
     */
    public final AppComponent appComponent;
    /**
     * Activity-level graph that supplies the analytics, billing, activity and network-state
     * providers, plus the three module fragment injectors.
     */
    public final MainActivityComponent moduleComponent;

    /**
     * Each of these ten fields keys one child fragment class in the injector map. Each
     * SwitchingFactory builds a new FragmentInjectorFactory on every get().
     */
    public SwitchingFactory pelbeLiaFragmentInjector;
    public SwitchingFactory settingsFragmentInjector;
    public SwitchingFactory recommendationFragmentInjector;
    public SwitchingFactory calendarFragmentInjector;
    public SwitchingFactory currencyFragmentInjector;
    public SwitchingFactory locationSelectionFragmentInjector;
    public SwitchingFactory rcfaInstallFragmentInjector;
    public SwitchingFactory homeFragmentInjector;
    public SwitchingFactory routeSelectionFragmentInjector;
    public SwitchingFactory historyFragmentInjector;

    /**
     * Wraps the PelbeLiaMapFragment passed to the constructor, so providers can depend on that
     * fragment.
     */
    public dagger.internal.InstanceFactory fragmentHolder;
    public di.ProviderFactory fragmentFactory;
    /**
     * Created empty and handed to providers before it has a target. It is bound exactly once in
     * the constructor, after every provider that takes it exists.
     */
    public yc.b_2 delegate;
    /**
     * Yields the object that a() casts to MapViewModel and sets as the fragment's viewModel.
     */
    public javax.inject.Provider contextProvider;
    public javax.inject.Provider clockProvider;
    public javax.inject.Provider flightListProvider;
    /**
     * Collection holding only flightListProvider. It is passed, together with viewModelSet, into
     * the delegate's target.
     */
    public yc.g_2 providerList;
    public javax.inject.Provider priceProvider;
    public javax.inject.Provider searchProvider;
    public javax.inject.Provider localeProvider;
    public javax.inject.Provider preferencesProvider;
    public ProviderFactory featureFlags;
    public javax.inject.Provider navigationProvider;
    public javax.inject.Provider viewModelProvider;
    /**
     * Also exposed as navigatorProvider. FragmentMembersInjector reads it for the Navigator of
     * CurrencyFragment and RCFAInstallFragment.
     */
    public javax.inject.Provider schedulerProvider;
    public AppProviderFactory routeRepositoryProvider;
    public AppProviderFactory airportRepositoryProvider;
    public AppProviderFactory cacheProvider;

    /**
     * These three fields form a chain that starts at the app's apiClientProvider: network, then an
     * unstored networkClient step, then api, then retrofit, each built on the previous one.
     */
    public ProviderFactory networkProvider;
    public ProviderFactory apiProvider;
    public ProviderFactory retrofitProvider;
    public ServiceProvider okHttpProvider;
    public AppProviderFactory subscriptionProvider;
    public javax.inject.Provider eventProvider;
    public ServiceProvider analyticsProvider;
    public javax.inject.Provider settingsProvider;

    public javax.inject.Provider mapPresenterProvider;
    public javax.inject.Provider searchPresenterProvider;
    public javax.inject.Provider pelbeLiaProvider;
    public javax.inject.Provider routeProvider;
    public javax.inject.Provider searchListProvider;
    public javax.inject.Provider resultProvider;
    public javax.inject.Provider fragmentMapProvider;
    public javax.inject.Provider colourProvider;
    public javax.inject.Provider timeProvider;
    public javax.inject.Provider logProvider;
    public javax.inject.Provider mapProvider;
    public javax.inject.Provider provideParentFragmentProvider;
    public javax.inject.Provider defaultExpandStateProvider;
    public javax.inject.Provider dealsRepositoryProvider;
    public javax.inject.Provider navigatorProvider;
    public javax.inject.Provider flowCoordinatorProvider;
    public javax.inject.Provider mapCenterObserverProvider;
    public javax.inject.Provider serviceFactoryProvider;
    public javax.inject.Provider screenProvider;
    /**
     * Points to this component. SwitchingFactory passes it on to every FragmentInjectorFactory it
     * builds.
     */
    public final PelbeLiaMapComponent self;

    public PelbeLiaMapComponent(AppComponent parent, MainActivityComponent mainComponent, PelbeLiaMapFragment fragment) {
        this.self = this;
        this.appComponent = parent;
        this.moduleComponent = mainComponent;

        // Every provider that needs the fragment itself reaches it through fragmentHolder or
        // through the ProviderFactory built on it.
        fragmentHolder = (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(fragment);
        di.ProviderFactory providerFactory = new di.ProviderFactory(this.fragmentHolder, 0);
        fragmentFactory = providerFactory;
        yc.b_2 delegateFactory = new yc.b_2();
        this.delegate = delegateFactory;
        // Providers wrapped by DoubleCheck.provider are treated as scoped to this component; those
        // wrapped by SingleCheck.provider or left bare are not, so the wrapper decides whether get()
        // may return a new object each time.
        this.contextProvider = dagger.internal.DoubleCheck.provider(new AppProviderFactory(providerFactory, delegateFactory, 12));
        this.clockProvider = dagger.internal.DoubleCheck.provider(new AppProviderFactory(parent.applicationProvider, this.delegate, 9));
        this.flightListProvider = dagger.internal.DoubleCheck.provider(new ServiceProviderSwitch(this.contextProvider, parent.getLocationUpdatesProvider, this.clockProvider, this.delegate, 2));
        int setFactoryField = yc.g_2.c;
        List flightListProviders = new ArrayList<>(1);
        List flightListCollections = Collections.emptyList();
        flightListProviders.add(this.flightListProvider);
        // providerList is created here, before delegateTarget, because delegateTarget takes it as
        // an input.
        this.providerList = new yc.g_2(flightListProviders, flightListCollections);

        // priceProvider feeds searchProvider, searchPresenterProvider, pelbeLiaProvider, the route
        // search provider and mapProvider.
        javax.inject.Provider provider = dagger.internal.SingleCheck.provider(new AppProviderFactory(parent.applicationProvider, this.delegate, 7));
        this.priceProvider = provider;
        this.searchProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(parent.applicationProvider, provider, this.delegate, 5));
        // localeProvider builds an AirportFilteringUseCase with that class's no-argument
        // constructor.
        this.localeProvider = dagger.internal.SingleCheck.provider((javax.inject.Provider) app.map.AirportFilteringUseCase::new);
        this.preferencesProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory(this.delegate, 1));
        // featureFlags is left unwrapped and is read only by viewModelProvider.
        this.featureFlags = new ProviderFactory(parent.serviceFactory, 15);
        this.navigationProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory(this.delegate, 0));
        // viewModelProvider is the only member of viewModelSet, which becomes an input of the
        // delegate's target.
        this.viewModelProvider = dagger.internal.DoubleCheck.provider(new FlightViewModelFactory(this.searchProvider, this.clockProvider, this.localeProvider, this.preferencesProvider, this.featureFlags, this.navigationProvider, this.delegate, 1));
        List viewModelProviders = new ArrayList<>(1);
        List viewModelCollections = Collections.emptyList();
        viewModelProviders.add(this.viewModelProvider);
        yc.g_2 viewModelSet = new yc.g_2(viewModelProviders, viewModelCollections);
        // delegateTarget depends on providerList and viewModelSet, and their providers take
        // delegate. So delegate must exist before those providers, and it can be bound only after
        // delegateTarget is built.
        javax.inject.Provider delegateTarget = dagger.internal.DoubleCheck.provider(new ServiceProviderSwitch(parent.applicationProvider, this.providerList, viewModelSet, this.fragmentFactory, 1));
        // the delegate may be bound only once
        if (this.delegate.a != null) {
            throw new IllegalStateException();
        }
        // From here on delegate is bound. a() and the provideParentFragmentProvider lambda read it
        // only after the constructor returns.
        this.delegate.a = delegateTarget;
        this.schedulerProvider = dagger.internal.DoubleCheck.provider(new app.analytics.SingletonFactory(13));
        // dataFactory is the LocationResult2.INSTANCE_F factory, shared unwrapped by the route
        // repository, the airport repository and okHttpProvider.
        app.analytics.SingletonFactory dataFactory = app.store.async.LocationResult2.INSTANCE_F;
        // The route and airport repositories use the same storage provider and data factory and
        // differ only in their last argument, 25 versus 23.
        AppProviderFactory repo = new AppProviderFactory(parent.storageProvider, dataFactory, 25);
        this.routeRepositoryProvider = repo;
        this.airportRepositoryProvider = new AppProviderFactory(parent.storageProvider, dataFactory, 23);
        // cache pairs the app's controllerDataProvider with the activity's analyticsFactory and is
        // one input of settingsProvider.
        AppProviderFactory cache = new AppProviderFactory(parent.controllerDataProvider, mainComponent.analyticsFactory, 29);
        this.cacheProvider = cache;

        ProviderFactory network = new ProviderFactory(parent.apiClientProvider, 7);
        this.networkProvider = network;
        ProviderFactory networkClient = new ProviderFactory(network, 22);
        ProviderFactory api = new ProviderFactory(networkClient, 29);
        this.apiProvider = api;
        ProviderFactory retrofit = new ProviderFactory(api, 28);
        this.retrofitProvider = retrofit;
        // okHttpProvider combines api and retrofit with dataFactory, and it and eventProvider both
        // feed analyticsProvider.
        this.okHttpProvider = new ServiceProvider(api, retrofit, dataFactory, 15);
        AppProviderFactory subscription = new AppProviderFactory(parent.settingsStoreProvider, app.store.async.LocationResult2.currencyFactory, 21);
        this.subscriptionProvider = subscription;
        javax.inject.Provider event = dagger.internal.SingleCheck.provider(new AppProviderFactory(retrofit, subscription, 22));
        this.eventProvider = event;
        // analyticsProvider is left unwrapped and takes the activity's billingProvider together
        // with okHttpProvider and eventProvider.
        this.analyticsProvider = new ServiceProvider(mainComponent.billingProvider, this.okHttpProvider, event, 14);
        // settingsProvider, also exposed as flowCoordinatorProvider, yields the FlowCoordinator
        // that a() sets as flowNavigator. It draws on the scheduler, both repositories, the cache,
        // analyticsProvider and the activity provider.
        this.settingsProvider = dagger.internal.DoubleCheck.provider(new FlowCoordinatorFactory(this.schedulerProvider, repo, this.airportRepositoryProvider, cache, this.analyticsProvider, mainComponent.activityProvider));

        // mapPresenterProvider yields the fragment's fragmentNavigator in a(). It needs the
        // fragment, the FlowCoordinator and the scheduler.
        this.mapPresenterProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this.fragmentHolder, this.settingsProvider, this.schedulerProvider, 3));
        ProviderFactory location = new ProviderFactory(parent.locationServiceProvider, 24);
        app.analytics.SingletonFactory mapData = new app.analytics.SingletonFactory(20);
        app.flights.map.ServiceFactory serviceFactory = new app.flights.map.ServiceFactory(parent.applicationProvider, this.clockProvider, location, mapData, this.delegate, 0);
        javax.inject.Provider service = dagger.internal.DoubleCheck.provider(new ServiceProvider(serviceFactory, serviceFactory, this.delegate, 7));
        // The two journey selection providers, this one and the one further down, are built on the
        // same controllerDataProvider and differ only in their last argument, 3 and 5. This one
        // feeds searchPresenterProvider and the other feeds routeProvider.
        app.settings4.ServiceFactory journeySelectionRepositoryProvider = new app.settings4.ServiceFactory(parent.controllerDataProvider, 3);
        this.searchPresenterProvider = dagger.internal.DoubleCheck.provider(new FlightViewModelFactory(parent.applicationProvider, this.clockProvider, this.priceProvider, this.preferencesProvider, service, journeySelectionRepositoryProvider, this.delegate, 2));
        this.pelbeLiaProvider = dagger.internal.DoubleCheck.provider(new AppProviderFactory(this.preferencesProvider, this.priceProvider, 10));
        ProviderFactory locationProvider2 = new ProviderFactory(mapData, 25);
        app.settings4.ServiceFactory journeySelectionRepositoryProvider2 = new app.settings4.ServiceFactory(parent.controllerDataProvider, 5);
        // searchService is stored as routeProvider and feeds searchListProvider.
        javax.inject.Provider searchService = dagger.internal.DoubleCheck.provider(new FlightViewModelFactory(this.clockProvider, this.searchProvider, this.priceProvider, this.preferencesProvider, locationProvider2, journeySelectionRepositoryProvider2, this.delegate, 3));
        this.routeProvider = searchService;
        this.searchListProvider = dagger.internal.DoubleCheck.provider(new AppProviderFactory(this.viewModelProvider, searchService, 11));
        this.resultProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory(this.searchPresenterProvider, 2));
        int mapFactoryField = yc.f_2.b;
        // The three tab classes are keyed to their providers: HomeTab to pelbeLiaProvider,
        // LocationChooserTab to searchListProvider, and FlightsTab to resultProvider, which wraps
        // searchPresenterProvider. The resulting map is the input of fragmentMapProvider.
        d5.j_2 viewModelProviderMap = new d5.j_2(3);
        viewModelProviderMap.l(app.flights.map.HomeTab.class, this.pelbeLiaProvider);
        viewModelProviderMap.l(app.flights.map.LocationChooserTab.class, this.searchListProvider);
        viewModelProviderMap.l(app.flights.map.FlightsTab.class, this.resultProvider);
        yc.f_2 viewModelMap = new yc.f_2((LinkedHashMap) viewModelProviderMap.b);
        // fragmentMapProvider is also exposed as serviceFactoryProvider.
        this.fragmentMapProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(viewModelMap, this.preferencesProvider, this.delegate, 6));
        // colourProvider is also exposed as mapCenterObserverProvider.
        this.colourProvider = dagger.internal.DoubleCheck.provider(new AppProviderFactory(this.navigationProvider, this.delegate, 8));

        // This wraps in DoubleCheck the same INSTANCE_F object that the repositories use unwrapped
        // as dataFactory.
        this.timeProvider = dagger.internal.DoubleCheck.provider(app.store.async.LocationResult2.INSTANCE_F);
        this.logProvider = dagger.internal.DoubleCheck.provider(new app.analytics.SingletonFactory(10));
        this.mapProvider = dagger.internal.DoubleCheck.provider(new AppProviderFactory(this.priceProvider, this.delegate, 6));
        // The first map selection waits for the map that the delegate provides.
        this.provideParentFragmentProvider = dagger.internal.DoubleCheck.provider(() -> new com.dravarel.discovery.app.flights.map.DirectionSelectionImpl((app.flights.map.MapProvider) this.delegate.get()));
        this.defaultExpandStateProvider = dagger.internal.DoubleCheck.provider(new app.analytics.SingletonFactory(23));
        // DealsRepository is built with its no-argument constructor, and DoubleCheck keeps one
        // instance for this component.
        this.dealsRepositoryProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) app.deals.DealsRepository::new);
        // The names the screens' injectors read, each the provider above that yields that type.
        this.navigatorProvider = this.schedulerProvider;
        this.flowCoordinatorProvider = this.settingsProvider;
        this.mapCenterObserverProvider = this.colourProvider;
        this.serviceFactoryProvider = this.fragmentMapProvider;
        this.screenProvider = this.provideParentFragmentProvider;

        // The fragment field names do not match the switch ids. For example,
        // pelbeLiaFragmentInjector uses id 1, which SwitchingFactory maps to switch 1, while
        // historyFragmentInjector uses id 0, which maps to switch 3.
        this.pelbeLiaFragmentInjector = new SwitchingFactory(this, 1);
        // Ids 0 through 9 are each used once, so every SwitchingFactory case is reached, including
        // the default case, which id 9 falls into.
        this.historyFragmentInjector = new SwitchingFactory(this, 0);
        this.settingsFragmentInjector = new SwitchingFactory(this, 2);
        this.recommendationFragmentInjector = new SwitchingFactory(this, 3);
        this.calendarFragmentInjector = new SwitchingFactory(this, 4);
        this.currencyFragmentInjector = new SwitchingFactory(this, 5);
        this.locationSelectionFragmentInjector = new SwitchingFactory(this, 6);
        this.rcfaInstallFragmentInjector = new SwitchingFactory(this, 7);
        this.homeFragmentInjector = new SwitchingFactory(this, 8);
        this.routeSelectionFragmentInjector = new SwitchingFactory(this, 9);
    }

    /**
     * Builds a new LocationChooserAnalytics around the app's AnalyticsService on each call, with
     * no caching.
     */
    public static airport.selection.LocationChooserAnalytics provideRepository(PelbeLiaMapComponent component) {
        return new airport.selection.LocationChooserAnalytics((app.analytics.AnalyticsService) component.appComponent.controllerDataProvider.get());
    }

    /**
     * Gives the same result as provideLocalService, which it calls.
     */
    public static app.airports2.AllAirports createAirportsRepository(PelbeLiaMapComponent component) {
        return provideLocalService(component);
    }

    /**
     * Each call creates a new AllAirports around a repository from
     * AppComponent.createFlightsRepository.
     */
    public static app.airports2.AllAirports provideLocalService(PelbeLiaMapComponent component) {
        return new app.airports2.AllAirports(AppComponent.createFlightsRepository(component.appComponent));
    }

    /**
     * Reads FirebaseRemoteConfig from the app's apiClientProvider, the same provider
     * networkProvider is built on. The cast fails if that provider yields another type.
     */
    public final app.airports.RouteSelectionConfigLoader createFlightSearchRepository() {
        return new app.airports.RouteSelectionConfigLoader((com.google.firebase.remoteconfig.FirebaseRemoteConfig) this.appComponent.apiClientProvider.get());
    }

    /**
     * Builds a new map and a new DeepLinkParser on every call. The map covers 17 classes: 4
     * injectors from the app component, 3 from the activity component and this component's 10
     * SwitchingFactory fields. Every key is a different class, so no put overwrites another.
     */
    public final app.dispatch.DeepLinkParser createFragmentFactory() {
        Map activityInjectors = wc.d_2.T(17);
        activityInjectors.put(SplashScreenActivity.class, this.appComponent.splashScreenBuilder);
        activityInjectors.put(MainActivity.class, this.appComponent.mainActivityBuilder);
        activityInjectors.put(NotificationService.class, this.appComponent.notificationServiceBuilder);
        activityInjectors.put(NotificationBroadcastReceiver.class, this.appComponent.notificationReceiverBuilder);

        // These are the module component's injectors, including the one for PelbeLiaMapFragment
        // itself.
        activityInjectors.put(PelbeLiaMapFragment.class, this.moduleComponent.fragmentProviderZero);
        activityInjectors.put(OnboardingFragment.class, this.moduleComponent.fragmentProviderOne);
        activityInjectors.put(app.onboarding.OnboardingItemFragment.class, this.moduleComponent.fragmentProviderTwo);

        activityInjectors.put(PelbeLiaFragment.class, this.pelbeLiaFragmentInjector);
        activityInjectors.put(SettingsFragment.class, this.settingsFragmentInjector);
        activityInjectors.put(RecommendationFragment.class, this.recommendationFragmentInjector);

        activityInjectors.put(CalendarFragment.class, this.calendarFragmentInjector);
        activityInjectors.put(CurrencyFragment.class, this.currencyFragmentInjector);

        activityInjectors.put(LocationSelectionFragment.class, this.locationSelectionFragmentInjector);

        activityInjectors.put(RCFAInstallFragment.class, this.rcfaInstallFragmentInjector);
        activityInjectors.put(HomeFragment.class, this.homeFragmentInjector);

        activityInjectors.put(RouteSelectionFragment.class, this.routeSelectionFragmentInjector);

        activityInjectors.put(HistoryFragment.class, this.historyFragmentInjector);

        // The returned map is read-only; the second map passed to DeepLinkParser is always empty.
        Map injectors = activityInjectors.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(activityInjectors);
        Map emptyInjectors = Collections.emptyMap();
        return new app.dispatch.DeepLinkParser(injectors, emptyInjectors);
    }

    @Override
    public final void a(Object o) {
        // The cast throws ClassCastException unless o is a PelbeLiaMapFragment.
        PelbeLiaMapFragment pelbeLiaMapFragment = (PelbeLiaMapFragment) o;
        // Each injection gets a fresh injector map, and through it the child fragment classes
        // resolve to this component's SwitchingFactory fields.
        pelbeLiaMapFragment.dispatchingInjector = createFragmentFactory();

        // contextProvider is DoubleCheck-wrapped, so repeated injections of the fragment receive
        // the same MapViewModel.
        pelbeLiaMapFragment.viewModel = (app.flights.map.MapViewModel) this.contextProvider.get();
        // Both fields take what delegate yields, so that one object must be both a MapInitializer
        // and a ViewLoadedListener.
        pelbeLiaMapFragment.mapInitializer = (app.flights.map.MapInitializer) this.delegate.get();
        pelbeLiaMapFragment.viewLoadedListener = (app.ui.ViewLoadedListener) this.delegate.get();

        pelbeLiaMapFragment.fragmentNavigator = (app.nav.flights.FlightsNavigationHandler) this.mapPresenterProvider.get();
        pelbeLiaMapFragment.flowNavigator = (FlowCoordinator) this.settingsProvider.get();

        AppComponent parent = this.appComponent;
        pelbeLiaMapFragment.locationPermissionDelegate = (app.location2.LocationPermissionHandler) parent.locationPermissionHandlerProvider.get();
        // backPressedAnalytics combines three trackers, each of which reads
        // controllerDataProvider: the AnalyticsTrackerDelegate from createAnalyticsTracker, and
        // two VariantAnalyticsTrackers built with 1 and 2.
        pelbeLiaMapFragment.backPressedAnalytics = new app.scheduling.PreferenceDispatchers(createAnalyticsTracker(),
                new VariantAnalyticsTracker((app.analytics.AnalyticsService) parent.controllerDataProvider.get(), 1),
                new VariantAnalyticsTracker((app.analytics.AnalyticsService) parent.controllerDataProvider.get(), 2));

        // The same activity-level networkStateProvider also feeds the view model providers of
        // PelbeLiaSubcomponent.
        pelbeLiaMapFragment.networkListener = (app.ui.ConnectivityListener) this.moduleComponent.networkStateProvider.get();
    }

    /**
     * Builds a new tracker on each call from the app's AnalyticsService and the activity
     * component's analytics helper; a() uses it in backPressedAnalytics.
     */
    public final app.settings3.AnalyticsTrackerDelegate createAnalyticsTracker() {
        return new app.settings3.AnalyticsTrackerDelegate((app.analytics.AnalyticsService) this.appComponent.controllerDataProvider.get(),
                                            MainActivityComponent.createAnalyticsHelper(this.moduleComponent));
    }
}
