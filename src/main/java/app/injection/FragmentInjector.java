/*
 * Injects dependencies into four kinds of Android components from one class, and caseId picks the
 * kind: 0 a CalendarFragment, 1 a HistoryFragment, 2 a HomeFragment, 3 a NotificationService. Each
 * constructor overload fixes caseId and fills the untyped component fields. injectMembers then
 * casts the argument and those fields to the types its branch expects, and assigns the target's
 * fields. The create* helpers build a fresh object graph on every call from app-level providers,
 * and several also use activityComponent and provider, so they rely on the constructor for the
 * matching case. Only the provider field is wrapped in CachedProvider, and only in cases 1 to 3.
 */
package app.injection;

import android.content.Context;

import app.airports2.AirportDataSource;
import app.airports2.AirportsByCountry;
import app.airports.ContextHolder;
import app.airports.CountriesImporter;
import app.storage.SearchHistoryLocalSource;
import app.airports.SharedPreferencesWrapper;
import app.analytics.AnalyticsService;
import app.analytics.AppProviderFactory;
import app.calendar.CalendarViewModel;
import app.flights.navigation.CollectionStrings;
import usecase.ConfigurationProvider;
import usecase.ConfigurationReader;
import app.coroutines.DatabaseExecutor;
import app.dao.CountryDao;
import app.cache.flights.PelbeLiaDatabaseProvider;
import app.deals.DealsRepository;
import app.deals.DealsStateHandler;
import app.deals.ui.DealsUiHandler;
import app.locale.LocaleHelper;
import app.coroutines.CoroutineDispatchers;
import app.analytics2.PriceAlertAnalytics;
import app.analytics2.VariantAnalyticsTracker;
import app.history3.SearchHistoryRepository;
import app.history3.SearchModelFactory;
import app.discovery.home.DefaultExpandState;
import app.discovery.home.HomeViewModel;
import app.state.LocationButtonPresenter;
import app.inject.Injector;
import app.settings.ItemAdapter;
import chooser.LocationChooserFactory;
import app.location.GetLocationUpdates;
import kotlinx.coroutines.sync.Mutex;
import app.search.location2.AirportLookupUseCase;
import app.map2.MapCenterObserver;
import app.map2.ProviderFactory;
import app.nav.flights.FlowCoordinator;
import app.nav.flights.Navigator;
import app.location2.LocationPermissionHandler;
import app.scheduling.PreferenceDispatchers;
import app.firebase.ChartState;
import app.firebase.FirebaseDataLoader;
import app.firebase.PriceAlertNotificationFactory;
import app.firebase.PriceAlertTokenRegistrar;
import app.firebase.PriceAlertsQuery;
import app.pricealerts.data.PriceAlertsRepository;
import javax.inject.Provider;
import app.history4.HistoryViewModel;
import app.airports.callbacks.AirportsCompanion;
import app.airports.callbacks.SelectionSection;
import app.settings4.GetClampedDateRange;
import app.settings4.GetCurrencyCode;
import app.settings4.GetLastAvailableFlightDate;
import app.settings4.TimeZoneConverter;
import permission.LocationPermission;
import permission.LocationPermissionState;
import location.StartingLocationRepository;
import app.data.SearchHistoryManager;
import app.data.PriceAlertDao;
import app.commons.flighttype.CacheClock;
import app.airports3.AnalyticsTrackerWrapper;
import app.ui.calendar.CalendarFragmentArgs;
import app.factory.CachedProvider;
import app.ui.SnackbarPresenter;
import com.dravarel.discovery.app.ui.DirectionSelection;
import app.flights.map.MapStrategyRouter;

import com.dravarel.discovery.app.service.NotificationService;
import com.dravarel.discovery.app.ui.home.HomeFragment;
import com.dravarel.discovery.app.ui.settings.calendar.CalendarFragment;
import com.dravarel.discovery.entity.settings.DateRange;
import com.dravarel.discovery.pricealerts.api.PriceAlertsService;
import com.dravarel.discovery.searchhistory.ui.HistoryFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class FragmentInjector implements Injector {
    public final AppComponent appComponent;
    /**
     * Field types vary with caseId, so every read casts. This holds a MainActivityComponent in
     * cases 0 to 2, where the injection branches cast it to build the screen tracker, and the
     * currency AppProviderFactory in case 3.
     */
    public Object screenComponent;
    /**
     * Holds a PelbeLiaMapComponent for cases 0 to 2 but a ProviderFactory in case 3, so
     * helpers that cast it (createHistoryRepository) only work outside case 3.
     */
    public Object activityComponent;
    /**
     * The CalendarFragment passed to the case-0 constructor, whose arguments bundle supplies the
     * calendar's DateRange; every other constructor stores the injector itself here, and only case
     * 0 reads it.
     */
    public final Object fragmentRef;
    /**
     * In case 0 this points at the injector itself. In cases 1 to 3 it is a CachedProvider over
     * AppProviderFactory variant 20, and both createHistoryRepository and the notification-service
     * branch cast its result to GetCurrencyCode.
     */
    public Object provider;
    // 0: calendar, 1: history, 2: home, 3: notification service
    public int caseId;

    /**
     * The int variant has no effect; construction is the same as the CalendarFragment constructor
     * below.
     */
    public FragmentInjector(AppComponent appComponent, MainActivityComponent screenComponent,
        PelbeLiaMapComponent activityComponent, CalendarFragment calendarFragment, int variant) {
        this(appComponent, screenComponent, activityComponent, calendarFragment);
    }

    public FragmentInjector(AppComponent appComponent, MainActivityComponent screenComponent,
        PelbeLiaMapComponent activityComponent, CalendarFragment calendarFragment) {
        this.caseId = 0;
        this.provider = this;
        this.appComponent = appComponent;
        this.screenComponent = screenComponent;
        this.activityComponent = activityComponent;
        this.fragmentRef = calendarFragment;
    }

    /**
     * Selects case 2 (home) and ignores the int; casting null to CollectionStrings makes the call
     * resolve to the next constructor rather than the Object overload.
     */
    public FragmentInjector(AppComponent appComponent, MainActivityComponent screenComponent,
        PelbeLiaMapComponent activityComponent, int variant) {
        this(appComponent, screenComponent, activityComponent, (CollectionStrings) null);
    }

    /**
     * collectionStrings is not stored. Apart from caseId 2, construction matches case 1, including
     * the cached variant-20 provider built from the map component's subscription provider and the
     * screen component's billing provider.
     */
    public FragmentInjector(AppComponent appComponent, MainActivityComponent screenComponent,
        PelbeLiaMapComponent activityComponent, CollectionStrings collectionStrings) {
        this.caseId = 2;
        this.fragmentRef = this;
        this.appComponent = appComponent;
        this.screenComponent = screenComponent;
        this.activityComponent = activityComponent;
        this.provider = CachedProvider.wrap(new AppProviderFactory(activityComponent.subscriptionProvider, screenComponent.billingProvider, 20));
    }

    /**
     * Selects case 1 (history); casting null to Object picks the Object overload over the
     * CalendarFragment and CollectionStrings ones.
     */
    public FragmentInjector(AppComponent appComponent, MainActivityComponent screenComponent,
        PelbeLiaMapComponent activityComponent) {
        this(appComponent, screenComponent, activityComponent, (Object) null);
    }

    /**
     * The Object argument is not stored; only caseId 1 distinguishes this from case 2's
     * construction.
     */
    public FragmentInjector(AppComponent appComponent, MainActivityComponent screenComponent,
        PelbeLiaMapComponent activityComponent, Object object) {
        this.caseId = 1;
        this.fragmentRef = this;
        this.appComponent = appComponent;
        this.screenComponent = screenComponent;
        this.activityComponent = activityComponent;
        this.provider = CachedProvider.wrap(new AppProviderFactory(activityComponent.subscriptionProvider, screenComponent.billingProvider, 20));
    }

    /**
     * App-only construction for case 3, the notification service, with variant 0.
     */
    public FragmentInjector(AppComponent appComponent) {
        this(appComponent, 0);
    }

    /**
     * With no activity or screen components as inputs, both slots get app-level factories:
     * screenComponent a currency AppProviderFactory (variant 21), activityComponent a
     * shared-preferences ProviderFactory (variant 9). provider combines the two under the same
     * variant 20 that cases 1 and 2 use, and the variant argument is not read.
     */
    public FragmentInjector(AppComponent appComponent, int variant) {
        this.caseId = 3;
        this.fragmentRef = this;
        this.appComponent = appComponent;
        AppProviderFactory currencyFactory = new AppProviderFactory(appComponent.currencyServiceProvider, app.store.async.LocationResult2.currencyFactory, 21);
        this.screenComponent = currencyFactory;
        ProviderFactory preferencesFactory = new ProviderFactory(appComponent.sharedPreferencesProvider, 9);
        this.activityComponent = preferencesFactory;
        this.provider = CachedProvider.wrap(new AppProviderFactory((Provider) currencyFactory, preferencesFactory, 20));
    }

    @Override  // app.injector.Injector
    public void injectMembers(Object arg) {
        // The argument is cast to the component type of the case set at construction, so passing a
        // HomeFragment to a case-0 injector, for example, throws ClassCastException. Any caseId
        // other than 0, 1 or 2 falls to the notification-service branch.
        switch (caseId) {
            case 0: {
                CalendarFragment calendar = (CalendarFragment) arg;
                PelbeLiaMapComponent mapComponent = (PelbeLiaMapComponent) activityComponent;
                calendar.dispatchingInjector = mapComponent.createFragmentFactory();
                GetLastAvailableFlightDate lastAvailableDate = new GetLastAvailableFlightDate(new ConfigurationReader(mapComponent.createFlightSearchRepository()));
                // The calendar model comes from fragmentRef, the fragment given at construction,
                // not from arg. requireParameter rejects a null fragmentRef, and requireArguments
                // throws if that fragment has no arguments bundle.
                CalendarFragment calendarFragment = (CalendarFragment) fragmentRef;
                app.inject.Intrinsics.requireParameter(calendarFragment, "calendarFragment");
                CalendarFragmentArgs args = CalendarFragmentArgs.fromBundle(calendarFragment.requireArguments());
                Navigator navigator = (Navigator) mapComponent.navigatorProvider.get();
                // Variant 1 here; the history branch builds the same tracker type with variant 3.
                VariantAnalyticsTracker tracker = new VariantAnalyticsTracker((AnalyticsService) mapComponent.appComponent.analyticsServiceProvider.get(), 1);
                DateRange dateRange = args.model;
                calendar.viewModel = new CalendarViewModel(lastAvailableDate, dateRange, navigator, tracker);
                calendar.screenTracker = MainActivityComponent.createAnalyticsHelper((MainActivityComponent) screenComponent);
                // navigatorProvider is read twice, once for the view model and once for this
                // field; whether both get the same Navigator depends on that provider's scope.
                calendar.navigator = (Navigator) mapComponent.navigatorProvider.get();
                return;
            }
            case 1: {
                HistoryFragment historyFragment = (HistoryFragment) arg;
                PelbeLiaMapComponent mapComponent = (PelbeLiaMapComponent) activityComponent;
                historyFragment.dispatchingInjector = mapComponent.createFragmentFactory();
                // createSearchUseCase itself calls createHistoryRepository, so this line builds
                // two independent SearchModelFactory graphs: one inside the search use case and
                // one passed directly to the view model.
                historyFragment.viewModel = new HistoryViewModel(createSearchUseCase(), new CacheClock(), (Navigator) mapComponent.navigatorProvider.get(), createHistoryRepository(), (CoroutineDispatchers) appComponent.dispatchersProvider.get(), new VariantAnalyticsTracker((AnalyticsService) appComponent.analyticsServiceProvider.get(), 3), (ChartState) appComponent.chartStateProvider.get());
                historyFragment.navigator = (Navigator) mapComponent.navigatorProvider.get();
                historyFragment.historyAdapter = new ItemAdapter(1);
                historyFragment.screenTracker = MainActivityComponent.createAnalyticsHelper((MainActivityComponent) screenComponent);
                return;
            }
            case 2: {
                HomeFragment homeFragment = (HomeFragment) arg;
                PelbeLiaMapComponent mapComponent = (PelbeLiaMapComponent) activityComponent;
                homeFragment.dispatchingInjector = mapComponent.createFragmentFactory();
                GetLocationUpdates locationUpdates = (GetLocationUpdates) appComponent.getLocationUpdatesProvider.get();
                FlowCoordinator flowCoordinator = (FlowCoordinator) mapComponent.flowCoordinatorProvider.get();
                Navigator navigator = (Navigator) mapComponent.navigatorProvider.get();
                // The starting location is resolved from imported countries, the map component's
                // airports and the device country, which LocaleHelper reads once, at injection
                // time.
                CountriesImporter countriesImporter = new CountriesImporter((CountryDao) appComponent.countryDaoProvider.get(), new ContextHolder(appComponent.applicationContext()), new DatabaseExecutor((PelbeLiaDatabaseProvider) appComponent.databaseProvider.get()));
                StartingLocationRepository locationStartup = new StartingLocationRepository(countriesImporter, new LocationChooserFactory(), PelbeLiaMapComponent.createAirportsRepository(mapComponent), LocaleHelper.getDeviceCountry());
                AnalyticsTrackerWrapper tracker = new AnalyticsTrackerWrapper((AnalyticsService) appComponent.analyticsServiceProvider.get(), 1);
                LocationPermissionHandler permissionHandler = (LocationPermissionHandler) appComponent.locationPermissionHandlerProvider.get();
                // Three handlers are gathered here: a history-backed repository, the deals state
                // handler and the deals UI handler.
                ArrayList list = new ArrayList<>(3);
                list.add(new app.history5.SearchHistoryRepository(createSearchUseCase(), (CoroutineDispatchers) appComponent.dispatchersProvider.get(), (ChartState) appComponent.chartStateProvider.get()));
                DealsRepository dealsRepository = (DealsRepository) mapComponent.dealsRepositoryProvider.get();
                // PreferenceDispatchers combines shared preferences, dispatchers and a
                // ConfigurationProvider over the flight search repository, and it feeds only the
                // deals state handler.
                PreferenceDispatchers preferenceDispatchers = new PreferenceDispatchers((SharedPreferencesWrapper) appComponent.sharedPreferencesProvider.get(), (CoroutineDispatchers) appComponent.dispatchersProvider.get(), new ConfigurationProvider(mapComponent.createFlightSearchRepository()));
                list.add(new DealsStateHandler(dealsRepository, preferenceDispatchers, (DefaultExpandState) mapComponent.defaultExpandStateProvider.get(), (CoroutineDispatchers) appComponent.dispatchersProvider.get(), appComponent.applicationContext()));
                list.add(new DealsUiHandler());
                // With three items the last branch runs and copies them into a HashSet. The set
                // therefore has no defined iteration order and merges any items that are equal;
                // the empty and singleton branches apply only to lists of zero or one item.
                Set set = list.isEmpty() ? Collections.emptySet()
                        : list.size() == 1 ? Collections.singleton(list.get(0))
                        : Collections.unmodifiableSet(new HashSet<>(list));
                LocationPermission multiSource = new LocationPermission(set, (CoroutineDispatchers) appComponent.dispatchersProvider.get());
                LocationPermissionState singleSource = new LocationPermissionState((SharedPreferencesWrapper) appComponent.sharedPreferencesProvider.get(), (CoroutineDispatchers) appComponent.dispatchersProvider.get());
                // dealsRepositoryProvider is read again here instead of reusing dealsRepository,
                // so the two are one object only if that provider is scoped.
                // createHistoryRepository also builds a graph separate from the one inside the
                // list's search repository.
                homeFragment.viewModel = new HomeViewModel(locationUpdates, flowCoordinator, navigator, locationStartup, tracker, permissionHandler, multiSource, singleSource, (DealsRepository) mapComponent.dealsRepositoryProvider.get(), createHistoryRepository());
                homeFragment.analyticsTracker = (MapStrategyRouter) mapComponent.serviceFactoryProvider.get();
                homeFragment.viewLoadedListener = (DirectionSelection) mapComponent.screenProvider.get();
                homeFragment.navigationHelper = (Navigator) mapComponent.navigatorProvider.get();
                homeFragment.homeMapComponent = (map.camera.MapCameraController) mapComponent.mapProvider.get();
                homeFragment.locationPermissionDelegate = (LocationPermissionHandler) appComponent.locationPermissionHandlerProvider.get();
                homeFragment.configProvider = new LocationButtonPresenter(appComponent.applicationContext(), ((MainActivityComponent) screenComponent).createConfigHelper(), (GetLocationUpdates) appComponent.getLocationUpdatesProvider.get());
                homeFragment.errorReporter = new SnackbarPresenter();
                // A second AnalyticsTrackerWrapper with the same variant 1 is built for this
                // field, distinct from the one given to the view model.
                homeFragment.dataBindingHelper = new AnalyticsTrackerWrapper((AnalyticsService) appComponent.analyticsServiceProvider.get(), 1);
                homeFragment.screenTracker = MainActivityComponent.createAnalyticsHelper((MainActivityComponent) screenComponent);
                homeFragment.mapController = (MapCenterObserver) mapComponent.mapCenterObserverProvider.get();
                homeFragment.eventLogger = new SelectionSection(1);
                homeFragment.defaultExpandState = (DefaultExpandState) mapComponent.defaultExpandStateProvider.get();
                return;
            }
            default: {
                // Reached for caseId 3 and for any other value outside 0 to 2.
                NotificationService service = (NotificationService) arg;
                FirebaseDataLoader dataLoader = (FirebaseDataLoader) appComponent.loggerProvider.get();
                // createNotificationHelper builds its own PriceAlertsRepository, so the registrar
                // ends up with two repository instances over the same service and DAO providers.
                service.registerPriceAlertsToken = new PriceAlertTokenRegistrar(dataLoader, createPriceAlertsRepository(), createNotificationHelper());
                Context context = appComponent.applicationContext();
                // provider is cast to Provider and its result to GetCurrencyCode; in case 3 that
                // is the cached variant-20 factory built from the currency and preferences
                // factories.
                service.getPriceAlertsNotificationData = new PriceAlertNotificationFactory(context, createLocationAdapter(), (PriceAlertAnalytics) appComponent.notificationTrackerProvider.get(), new AirportsCompanion(23), (ChartState) appComponent.chartStateProvider.get(), (GetCurrencyCode) ((Provider) provider).get());
                service.analyticsTracker = (AnalyticsService) appComponent.analyticsServiceProvider.get();
                // The Mutex is taken from the app component rather than created here, so every
                // service injected this way shares one lock whenever that provider is scoped.
                service.priceAlertsTokenRegistrationLock = (Mutex) appComponent.registrationLockProvider.get();
                return;
            }
        }
    }

    /**
     * Every caseId yields the same construction: a new SearchHistoryLocalSource over the app's
     * SearchHistoryManager on each call.
     */
    public SearchHistoryLocalSource createSettingsStore() {
        switch (caseId) {
            case 1: {
                return new SearchHistoryLocalSource((SearchHistoryManager) appComponent.airportSearchManagerProvider.get());
            }
            default: {
                return new SearchHistoryLocalSource((SearchHistoryManager) appComponent.airportSearchManagerProvider.get());
            }
        }
    }

    /**
     * Each call builds a full new graph. One call creates two AirportDataSource instances, one
     * directly and one inside createFilterUseCase. Through GetPriceAlerts it also creates a
     * PriceAlertsRepository and a SearchModelFactory.
     */
    public SearchHistoryRepository createSearchUseCase() {
        switch (caseId) {
            case 1: {
                return new SearchHistoryRepository(appComponent.applicationContext(), createLocationAdapter(), createSettingsStore(), (CoroutineDispatchers) appComponent.dispatchersProvider.get(), createFilterUseCase(), app.ui.PresentationMapper.IDENTITY, new app.firebase.GetPriceAlerts(createPriceAlertsRepository(), createHistoryRepository()));
            }
            default: {
                return new SearchHistoryRepository(appComponent.applicationContext(), createLocationAdapter(), createSettingsStore(), (CoroutineDispatchers) appComponent.dispatchersProvider.get(), createFilterUseCase(), app.ui.PresentationMapper.IDENTITY, new app.firebase.GetPriceAlerts(createPriceAlertsRepository(), createHistoryRepository()));
            }
        }
    }

    /**
     * Fails outside cases 1 and 2: activityComponent must be a PelbeLiaMapComponent and
     * provider must supply a GetCurrencyCode. Two independent GetLastAvailableFlightDate instances
     * are built, one direct and one inside TimeZoneConverter.
     */
    public SearchModelFactory createHistoryRepository() {
        // Both branches build the same graph. The currency code comes from provider.get(), which
        // in cases 1 and 2 is the CachedProvider set by the constructor; the other parts are new
        // on each call.
        switch (caseId) {
            case 1: {
                return new SearchModelFactory(createCacheSource(), PelbeLiaMapComponent.createAirportsRepository((PelbeLiaMapComponent) activityComponent), (GetCurrencyCode) ((Provider) provider).get(), new GetClampedDateRange(new GetLastAvailableFlightDate(new ConfigurationReader(((PelbeLiaMapComponent) activityComponent).createFlightSearchRepository())), new TimeZoneConverter(new GetLastAvailableFlightDate(new ConfigurationReader(((PelbeLiaMapComponent) activityComponent).createFlightSearchRepository()))), new CacheClock()));
            }
            default: {
                return new SearchModelFactory(createCacheSource(), PelbeLiaMapComponent.createAirportsRepository((PelbeLiaMapComponent) activityComponent), (GetCurrencyCode) ((Provider) provider).get(), new GetClampedDateRange(new GetLastAvailableFlightDate(new ConfigurationReader(((PelbeLiaMapComponent) activityComponent).createFlightSearchRepository())), new TimeZoneConverter(new GetLastAvailableFlightDate(new ConfigurationReader(((PelbeLiaMapComponent) activityComponent).createFlightSearchRepository()))), new CacheClock()));
            }
        }
    }

    /**
     * Each call wraps a new PriceAlertsRepository; the three branches build the same thing.
     */
    public PriceAlertsQuery createNotificationHelper() {
        switch (caseId) {
            case 1: {
                return new PriceAlertsQuery(createPriceAlertsRepository());
            }
            case 2: {
                return new PriceAlertsQuery(createPriceAlertsRepository());
            }
            default: {
                return new PriceAlertsQuery(createPriceAlertsRepository());
            }
        }
    }

    /**
     * Each call creates a new repository. The service and DAO come from app providers, so whether
     * repositories share them depends on those providers' scopes.
     */
    public PriceAlertsRepository createPriceAlertsRepository() {
        switch (caseId) {
            case 1: {
                return new PriceAlertsRepository((PriceAlertsService) appComponent.priceAlertsServiceProvider.get(), (PriceAlertDao) appComponent.priceAlertDaoProvider.get());
            }
            case 2: {
                return new PriceAlertsRepository((PriceAlertsService) appComponent.priceAlertsServiceProvider.get(), (PriceAlertDao) appComponent.priceAlertDaoProvider.get());
            }
            default: {
                return new PriceAlertsRepository((PriceAlertsService) appComponent.priceAlertsServiceProvider.get(), (PriceAlertDao) appComponent.priceAlertDaoProvider.get());
            }
        }
    }

    /**
     * Builds its own AirportDataSource through createLocationAdapter, separate from any other
     * adapter made in the same injection.
     */
    public AirportLookupUseCase createFilterUseCase() {
        switch (caseId) {
            case 1: {
                return new AirportLookupUseCase(appComponent.applicationContext(), createLocationAdapter(), (CoroutineDispatchers) appComponent.dispatchersProvider.get());
            }
            default: {
                return new AirportLookupUseCase(appComponent.applicationContext(), createLocationAdapter(), (CoroutineDispatchers) appComponent.dispatchersProvider.get());
            }
        }
    }

    /**
     * Draws on the same flights repository source as createLocationAdapter but wraps it as
     * AirportsByCountry; AppComponent.createFlightsRepository is called again on every call.
     */
    public AirportsByCountry createCacheSource() {
        switch (caseId) {
            case 1: {
                return new AirportsByCountry(AppComponent.createFlightsRepository(appComponent));
            }
            default: {
                return new AirportsByCountry(AppComponent.createFlightsRepository(appComponent));
            }
        }
    }

    /**
     * A new AirportDataSource per call; all three branches build the same thing.
     */
    public AirportDataSource createLocationAdapter() {
        switch (caseId) {
            case 1: {
                return new AirportDataSource(AppComponent.createFlightsRepository(appComponent));
            }
            case 2: {
                return new AirportDataSource(AppComponent.createFlightsRepository(appComponent));
            }
            default: {
                return new AirportDataSource(AppComponent.createFlightsRepository(appComponent));
            }
        }
    }
}
