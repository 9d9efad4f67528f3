/*
 * Builds the application's object graph in the constructor by chaining Provider objects, each
 * handed the providers assigned before it. The root is contextProvider, which serves the
 * AppController given to the constructor. injectMembers then fills the application from that
 * graph. createDispatchingInjector gives it a DeepLinkParser keyed by Android component class, so
 * activities, services and receivers can each find their own injector builder. The constructor
 * calls get() only inside the interceptor lambda, which does not run there. injectUpdateService
 * and createFlightsRepository each read several providers and assemble one target from their
 * results.
 */
package app.injection;

import android.content.Context;

import app.airportdata.DataType;
import app.airportdata.DestinationCommand;
import app.airports.AirportRepository;
import app.analytics.AnalyticsService;
import app.analytics.AppProviderFactory;
import app.cache.flights.PelbeLiaDatabaseProvider;
import app.alvolin.ServiceProvider;
import app.coroutines.DatabaseExecutor;
import app.dao.AirportDao;
import app.dao.NearbyDao;
import app.firebase.FirebaseDataCache;
import app.flights.map.ServiceFactory;
import app.locale.LanguageHelper;
import app.store.async.LocationResult2;
import app.sync.SyncWorkerFactory;
import app.sync2.Clock;
import app.work.DelegatingWorkerFactory;

import com.dravarel.discovery.app.AppController;
import com.dravarel.discovery.app.receiver.NotificationBroadcastReceiver;
import com.dravarel.discovery.app.service.NotificationService;
import com.dravarel.discovery.app.ui.flights.MainActivity;
import com.dravarel.discovery.app.ui.splashscreen.SplashScreenActivity;
import com.dravarel.discovery.dataaccess.api.service.AirportsService;
import com.dravarel.discovery.entity.FlowStrategy;

import app.util.ArrayUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import di.ProviderFactory;

import app.animation.AnimationUtils2;

import app.config.DefaultConfig;

import app.dispatch.DeepLinkParser;

import app.binding.BindingAdapters;

import routeselection.AnimationDefaults;

import alertsapi.PriceAlertsInterceptor;
import app.firebase.FirebaseDataLoader;

import app.inject.Injector;
import app.inject.RuntimeUtils;

import app.factory.CachedProvider;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Implements Injector, so the application can be passed in as a plain Object and routed to the
 * typed injectMembers overload.
 */
public final class AppComponent implements Injector {

    public final AppComponent component = this;

    /**
     * Read by applicationContext and wrapped as the root provider in the constructor.
     */
    public final AppController app;

    /**
     * Assignment order is the dependency order: each factory receives fields assigned above it, so
     * moving a line above one of its inputs would pass null into that factory. clock reaches only
     * the five app.di.ProviderFactory instances: route, airport, country, geo and route
     * repository.
     */
    public AppComponent(Clock clock, AppController app) {
        this.app = app;

        // The four builders differ only by index 0 to 3. createDispatchingInjector maps them, in
        // that order, to the splash screen, main activity, notification service and notification
        // receiver.
        this.splashScreenBuilder = new ProviderSwitch(this, 0);

        this.mainActivityBuilder = new ProviderSwitch(this, 1);

        this.notificationServiceBuilder = new ProviderSwitch(this, 2);

        this.notificationReceiverBuilder = new ProviderSwitch(this, 3);

        // InstanceFactory.create turns the app instance into a provider of that same instance.
        // Every context-dependent provider below chains off this field.
        this.contextProvider =
                new ProviderFactory(
                        InstanceFactory.create(app),
                        10);

        // Built on the same source as appConfigProvider but wrapped in CachedProvider.
        // injectMembers casts its result to FlowStrategy, and appScopeProvider aliases it.
        this.flowStrategyProvider = CachedProvider.wrap(new ProviderFactory(contextProvider, 12));

        this.appConfigProvider = new ProviderFactory(contextProvider, 11);

        // injectMembers casts its result to AnalyticsService. The location, pelbeLia repository
        // and price providers below are built on it.
        this.controllerDataProvider =
                CachedProvider.wrap(
                        new AppProviderFactory(appConfigProvider, CachedProvider.wrap(AnimationDefaults.GC_VERSION), 0));

        // Backed by a static INSTANCE field. injectMembers casts its result to
        // FirebaseRemoteConfig, and dateProvider is derived from it.
        this.analyticsProvider =
                CachedProvider.wrap(AnimationUtils2.INSTANCE_I);

        // injectMembers only null-checks its result; loggerProvider is built on it.
        this.firebaseDataCacheProvider =
                CachedProvider.wrap(BindingAdapters.INSTANCE_B);

        this.dispatcherProvider =
                CachedProvider.wrap(DefaultConfig.INSTANCE_O);

        this.ioDispatcherProvider =
                CachedProvider.wrap(BindingAdapters.INSTANCE_D);

        // injectUpdateService casts its result to SharedPreferencesWrapper.
        // sharedPreferencesProvider and storageProvider both alias it.
        this.networkProvider =
                CachedProvider.wrap(new ProviderFactory(contextProvider, 17));

        // Forms a chain of networkProvider, then retrofitProvider, then apiProvider; each link is
        // wrapped so the next receives a CachedProvider.
        this.retrofitProvider =
                CachedProvider.wrap(new app.map2.ProviderFactory(networkProvider, 8));

        this.apiProvider =
                CachedProvider.wrap(new ProviderFactory(retrofitProvider, 24));

        this.httpClientProvider =
                CachedProvider.wrap(new ProviderFactory(contextProvider, 22));

        // repositoryProvider, statsProvider and recommendationProvider share one shape:
        // dispatcherProvider plus a wrapped service built from ioDispatcherProvider, apiProvider
        // and httpClientProvider. They differ in indices (inner 1, 2, 0; outer 4, 3, 5), and
        // recommendations adds an interceptor.
        this.repositoryProvider =
                CachedProvider.wrap(
                        new AppProviderFactory(
                                dispatcherProvider,
                                CachedProvider.wrap(
                                        new ServiceProvider(
                                                ioDispatcherProvider,
                                                apiProvider,
                                                httpClientProvider,
                                                1)),
                                4));

        // createFlightsRepository casts its result to AirportsService. historyStoreProvider and
        // calendarProvider also derive from repositoryProvider.
        this.airportsServiceProvider =
                CachedProvider.wrap(new ProviderFactory(repositoryProvider, 20));

        // createFlightsRepository casts its result to LanguageHelper, and settingsStoreProvider
        // aliases it.
        this.currencyServiceProvider =
                CachedProvider.wrap(DefaultConfig.INSTANCE_Q);

        // createFlightsRepository casts its result to PelbeLiaDatabaseProvider. The local, cache,
        // filter, history, country-list and map-settings providers all read it, and
        // databaseProvider aliases it.
        this.remoteConfigProvider =
                CachedProvider.wrap(new app.map2.ProviderFactory(contextProvider, 3));

        this.localDataProvider =
                CachedProvider.wrap(new ProviderFactory(remoteConfigProvider, 13));

        this.cacheDataProvider =
                CachedProvider.wrap(new ProviderFactory(remoteConfigProvider, 18));

        // Not wrapped. It feeds flightSearchProvider, currencyProvider, mapSettingsProvider and
        // countryRepositoryProvider.
        this.flightFilterState = new app.map2.ProviderFactory(remoteConfigProvider, 5);

        // The first four inputs are the same providers createFlightsRepository reads, in the same
        // order. The fifth is flightFilterState instead of remoteConfigProvider.
        this.flightSearchProvider =
                new ServiceFactory(
                        airportsServiceProvider,
                        currencyServiceProvider,
                        localDataProvider,
                        cacheDataProvider,
                        flightFilterState,
                        1);

        // injectUpdateService casts its result to LocalDatabase. The airport, country, geo and
        // route-repository providers wrap it with the same clock, at indices 0, 1, 3 and 2.
        this.routeProvider =
                CachedProvider.wrap(
                        new app.di.ProviderFactory(
                                clock,
                                contextProvider,
                                4));

        this.airportProvider =
                CachedProvider.wrap(
                        new app.di.ProviderFactory(
                                clock,
                                routeProvider,
                                0));

        this.countryProvider =
                CachedProvider.wrap(
                        new app.di.ProviderFactory(
                                clock,
                                routeProvider,
                                1));

        this.geoProvider =
                CachedProvider.wrap(
                        new app.di.ProviderFactory(
                                clock,
                                routeProvider,
                                3));

        // Joins the airport, country and geo providers into one ServiceProvider and pairs it with
        // flightSearchProvider.
        this.searchProvider =
                new AppProviderFactory(
                        new ServiceProvider(
                                airportProvider,
                                countryProvider,
                                geoProvider,
                                12),
                        flightSearchProvider,
                        26);

        // Becomes the AIRPORTS map entry. It reaches flightSearchProvider twice: directly and
        // again through searchProvider.
        this.searchRepositoryProvider =
                new AppProviderFactory(
                        flightSearchProvider,
                        searchProvider,
                        24);

        this.historyProvider =
                CachedProvider.wrap(new ProviderFactory(remoteConfigProvider, 16));

        this.historyStoreProvider =
                CachedProvider.wrap(new ProviderFactory(repositoryProvider, 23));


        // Becomes the CURRENCY map entry, built from the two history providers and
        // flightFilterState.
        this.currencyProvider =
                new app.settings4.ServiceFactory(new ServiceProvider(historyProvider, historyStoreProvider, flightFilterState, 11), 1);

        // The map keeps insertion order, AIRPORTS then CURRENCY. Each key and provider is
        // null-checked before its put, and a null stops construction with a NullPointerException
        // whose message names "key" or "provider".
        LinkedHashMap providable = RuntimeUtils.createLinkedHashMap(2);
        if (DataType.AIRPORTS == null) {
            throw new NullPointerException("key");
        }
        if (searchRepositoryProvider == null) {
            throw new NullPointerException("provider");
        }
        providable.put(DataType.AIRPORTS,
                searchRepositoryProvider);
        if (DataType.CURRENCY == null) {
            throw new NullPointerException("key");
        }
        if (currencyProvider == null) {
            throw new NullPointerException("provider");
        }
        providable.put(DataType.CURRENCY, currencyProvider);
        // injectUpdateService stores this provider's result as syncDataInteractors. injectMembers
        // passes it through CachedProvider.resolve into SyncWorkerFactory.
        this.localeProvider = new yc.f_2(providable);

        this.mapProvider =
                new app.map2.ProviderFactory(flightSearchProvider, 17);

        this.mapSettingsProvider =
                new ServiceProvider(contextProvider, flightFilterState,
                        CachedProvider.wrap(new ProviderFactory(remoteConfigProvider, 15)), 10);

        // Becomes the MAP_GEO entry. mapProvider is a third consumer of flightSearchProvider.
        this.geoSearchProvider =
                new AppProviderFactory(mapProvider, mapSettingsProvider, 27);

        this.countryListProvider =
                CachedProvider.wrap(new ProviderFactory(remoteConfigProvider, 14));

        // Becomes the COUNTRY entry, combining the country list, a context-derived provider and
        // flightFilterState.
        this.countryRepositoryProvider =
                new app.map2.ProviderFactory(
                        new ServiceProvider(countryListProvider, new app.map2.ProviderFactory(contextProvider, 6), flightFilterState, 9), 26);

        // Same pattern as the DataType map, with MAP_GEO put before COUNTRY.
        LinkedHashMap mapProvidable = RuntimeUtils.createLinkedHashMap(2);
        if (DestinationCommand.MAP_GEO == null) {
            throw new NullPointerException("key");
        }
        if (geoSearchProvider == null) {
            throw new NullPointerException("provider");
        }
        mapProvidable.put(DestinationCommand.MAP_GEO,
                geoSearchProvider);
        if (DestinationCommand.COUNTRY == null) {
            throw new NullPointerException("key");
        }
        if (countryRepositoryProvider == null) {
            throw new NullPointerException("provider");
        }
        mapProvidable.put(DestinationCommand.COUNTRY, countryRepositoryProvider);
        // injectUpdateService stores this result as syncLocalDataInteractors, and injectMembers
        // resolves it alongside localeProvider.
        this.settingsProvider = new yc.f_2(mapProvidable);

        // The interceptor lambda reads the loggerProvider field when it runs, not when it is
        // created. loggerProvider is assigned further down, so this provider must not be resolved
        // until the constructor has returned. priceAlertsServiceProvider aliases it.
        this.recommendationProvider =
                CachedProvider.wrap(
                        new ProviderFactory(
                                CachedProvider.wrap(
                                        new AppProviderFactory(
                                                dispatcherProvider,
                                                CachedProvider.wrap(
                                                        new ServiceProviderSwitch(ioDispatcherProvider,
                                                                apiProvider,
                                                                httpClientProvider,
                                                                CachedProvider.wrap(() -> new PriceAlertsInterceptor((FirebaseDataLoader) loggerProvider.get())),
                                                                0)),
                                                5)),
                                25));

        // Fifth consumer of routeProvider; priceAlertDaoProvider aliases it.
        this.routeRepositoryProvider =
                CachedProvider.wrap(
                        new app.di.ProviderFactory(
                                clock,
                                routeProvider,
                                2));

        this.locationProvider =
                CachedProvider.wrap(new app.settings4.ServiceFactory(controllerDataProvider, 4));

        // getLocationUpdatesProvider aliases it, and pelbeLiaRepositoryProvider takes it as its
        // second input.
        this.pelbeLiaProvider =
                CachedProvider.wrap(new ProviderFactory(contextProvider, 26));

        this.pelbeLiaRepositoryProvider =
                CachedProvider.wrap(
                        new ServiceProvider(
                                contextProvider,
                                pelbeLiaProvider,
                                new ProviderFactory(controllerDataProvider, 28),
                                4));

        this.calendarProvider =
                CachedProvider.wrap(new ProviderFactory(repositoryProvider, 21));

        // Not wrapped. priceProvider reads it through index 19 then 20, and routeSelectionProvider
        // through index 21.
        this.dateProvider = new app.map2.ProviderFactory(analyticsProvider, 7);

        // Combines a static LocationResult2 instance, the date chain and controllerDataProvider.
        // flightsCacheProvider aliases it.
        this.priceProvider =
                CachedProvider.wrap(
                        new ServiceProvider(
                                LocationResult2.INSTANCE_F,
                                new app.map2.ProviderFactory(
                                        new app.map2.ProviderFactory(dateProvider, 19),
                                        20),
                                new app.map2.ProviderFactory(controllerDataProvider, 4),
                                8));

        // dispatchersProvider aliases it.
        this.clockProvider =
                CachedProvider.wrap(ArrayUtils.INSTANCE_Q);

        // Not wrapped. The recommendation interceptor casts its result to FirebaseDataLoader, and
        // tokenValueProvider aliases it.
        this.loggerProvider = new app.settings4.ServiceFactory(firebaseDataCacheProvider, 6);

        this.preferencesProvider = CachedProvider.wrap(AnimationUtils2.INSTANCE_H);

        // One lock for the price-alert token registration, shared by everyone who registers.
        this.registrationLockProvider = CachedProvider.wrap(new app.analytics.SingletonFactory(5));

        // chartStateProvider aliases it.
        this.routeSelectionProvider =
                CachedProvider.wrap(new app.settings4.ServiceFactory(new app.map2.ProviderFactory(dateProvider, 21), 9));

        this.statsProvider =
                CachedProvider.wrap(
                        new ProviderFactory(
                                CachedProvider.wrap(
                                        new AppProviderFactory(dispatcherProvider,
                                                CachedProvider.wrap(
                                                        new ServiceProvider(ioDispatcherProvider,
                                                                apiProvider,
                                                                httpClientProvider,
                                                                2)),
                                                3)),
                                19));

        // The names the screens' injectors read, each the provider above that yields that type.
        this.dispatchersProvider = clockProvider;
        this.analyticsServiceProvider = controllerDataProvider;
        this.applicationProvider = contextProvider;
        this.sharedPreferencesProvider = networkProvider;
        this.priceAlertsServiceProvider = recommendationProvider;
        this.priceAlertDaoProvider = routeRepositoryProvider;
        // The router and handler names share this one provider, so both receive what
        // pelbeLiaRepositoryProvider yields.
        this.locationPermissionRouterProvider = pelbeLiaRepositoryProvider;
        this.locationPermissionHandlerProvider = pelbeLiaRepositoryProvider;
        this.chartStateProvider = routeSelectionProvider;
        this.apiClientProvider = analyticsProvider;
        this.airportSearchManagerProvider = geoProvider;
        this.getLocationUpdatesProvider = pelbeLiaProvider;
        this.countryDaoProvider = countryListProvider;
        this.databaseProvider = remoteConfigProvider;
        this.tokenValueProvider = loggerProvider;
        this.notificationTrackerProvider = locationProvider;
        this.appScopeProvider = flowStrategyProvider;
        // applicationProvider and appInstanceFactory both hand out the raw app instance from
        // contextProvider.
        this.appInstanceFactory = contextProvider;
        this.serviceConfigFactory = flightSearchProvider;
        // serviceConfigFactory and serviceFactory alias the same flightSearchProvider.
        this.serviceFactory = flightSearchProvider;
        this.flightsApiProvider = calendarProvider;
        this.flightsCacheProvider = priceProvider;
        this.storageProvider = networkProvider;
        this.settingsStoreProvider = currencyServiceProvider;
        this.locationServiceProvider = mapSettingsProvider;
    }

    /**
     * Each get result is cast to the target field's type, so a provider yielding another type
     * throws ClassCastException partway through. Fields already set remain set.
     */
    private void injectMembers(AppController appController) {
        appController.deepLinkParser = createDispatchingInjector();

        appController.flowStrategy = (FlowStrategy) flowStrategyProvider.get();

        appController.analyticsTracker = (AnalyticsService) controllerDataProvider.get();

        appController.firebaseRemoteConfig = (FirebaseRemoteConfig) analyticsProvider.get();

        applicationContext();

        RuntimeUtils.checkNotNullParameter((FirebaseDataCache) firebaseDataCacheProvider.get(), "firebaseDataCache");

        // The single SyncWorkerFactory, fed the resolved DataType and DestinationCommand map
        // providers, is the only element of the set DelegatingWorkerFactory receives.
        appController.sessionState = new DelegatingWorkerFactory(Collections.singleton(new SyncWorkerFactory(CachedProvider.resolve(localeProvider),
                CachedProvider.resolve(settingsProvider))));
    }

    /**
     * Returns app.getApplicationContext() rather than app itself. The RuntimeUtils calls check, by
     * name, the app reference and that result.
     */
    public final Context applicationContext() {
        Context application = this.app;
        RuntimeUtils.checkNotNullParameter(application, "application");
        Context applicationContext = application.getApplicationContext();
        RuntimeUtils.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return applicationContext;
    }

    /**
     * Builds a new DeepLinkParser on each call. Keys are inserted as splash screen, main activity,
     * notification service, notification receiver, update service. With five entries isEmpty is
     * false, so injectors is an unmodifiable view. The second argument is always an empty map.
     */
    public final DeepLinkParser createDispatchingInjector() {
        Map injectorMap = RuntimeUtils.createLinkedHashMap(4);
        injectorMap.put(SplashScreenActivity.class, splashScreenBuilder);
        injectorMap.put(MainActivity.class, mainActivityBuilder);
        injectorMap.put(NotificationService.class, notificationServiceBuilder);
        injectorMap.put(NotificationBroadcastReceiver.class, notificationReceiverBuilder);
        // The inline InjectorFactory ignores its target argument and returns a reference to
        // injectUpdateService.
        injectorMap.put(com.dravarel.discovery.app.service.UpdateService.class, (Provider) () -> (app.inject.InjectorFactory) target -> this::injectUpdateService);
        Map injectors = injectorMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(injectorMap);
        Map receiverInjectors = Collections.emptyMap();
        return new DeepLinkParser(injectors, receiverInjectors);
    }

    /** The update service runs the worker's sync interactors; it also gets the local database and the last-sync preferences. */
    public final void injectUpdateService(Object target) {
        // target must be an UpdateService, or the cast throws. Each call takes one get from each
        // provider and wraps the networkProvider result in a new LastSyncProvider.
        com.dravarel.discovery.app.service.UpdateService service = (com.dravarel.discovery.app.service.UpdateService) target;
        service.syncDataInteractors = (Map) localeProvider.get();
        service.syncLocalDataInteractors = (Map) settingsProvider.get();
        service.database = (com.dravarel.discovery.dataaccess.database.local.LocalDatabase) routeProvider.get();
        service.lastSyncProvider = new com.dravarel.discovery.domain.sync.LastSyncProvider((app.airports.SharedPreferencesWrapper) networkProvider.get());
    }

    public ProviderSwitch splashScreenBuilder;

    public ProviderSwitch mainActivityBuilder;

    public ProviderSwitch notificationServiceBuilder;

    public ProviderSwitch notificationReceiverBuilder;

    /**
     * The graph root; it stays a concrete ProviderFactory because InstanceFactory feeds it
     * directly.
     */
    public ProviderFactory contextProvider;

    public Provider flowStrategyProvider;

    public ProviderFactory appConfigProvider;

    public Provider controllerDataProvider;

    public Provider analyticsProvider;

    public Provider firebaseDataCacheProvider;

    public Provider dispatcherProvider;

    public Provider ioDispatcherProvider;

    public Provider networkProvider;

    public Provider retrofitProvider;

    public Provider apiProvider;

    public Provider httpClientProvider;

    public Provider repositoryProvider;

    public Provider airportsServiceProvider;

    public Provider currencyServiceProvider;

    public Provider remoteConfigProvider;

    public Provider localDataProvider;

    public Provider cacheDataProvider;

    public app.map2.ProviderFactory flightFilterState;

    public ServiceFactory flightSearchProvider;

    public Provider routeProvider;

    public Provider airportProvider;

    public Provider countryProvider;

    public Provider geoProvider;

    public AppProviderFactory searchProvider;

    public AppProviderFactory searchRepositoryProvider;

    public Provider historyProvider;

    public Provider historyStoreProvider;

    public app.settings4.ServiceFactory currencyProvider;

    /**
     * Holds the DataType-keyed map provider, read by both injectUpdateService and injectMembers.
     */
    public yc.f_2 localeProvider;

    public app.map2.ProviderFactory mapProvider;

    public ServiceProvider mapSettingsProvider;

    public AppProviderFactory geoSearchProvider;

    public Provider countryListProvider;

    public app.map2.ProviderFactory countryRepositoryProvider;

    /**
     * Holds the DestinationCommand-keyed map provider, read by the same two methods as
     * localeProvider.
     */
    public yc.f_2 settingsProvider;

    public Provider recommendationProvider;

    public Provider routeRepositoryProvider;

    public Provider locationProvider;

    public Provider pelbeLiaProvider;

    public Provider pelbeLiaRepositoryProvider;

    public Provider calendarProvider;

    public app.map2.ProviderFactory dateProvider;

    public Provider priceProvider;

    public Provider clockProvider;

    /**
     * Read lazily by the recommendation interceptor lambda, so it must be set before that provider
     * is first resolved.
     */
    public app.settings4.ServiceFactory loggerProvider;

    public Provider preferencesProvider;

    public Provider registrationLockProvider;

    /**
     * From here through locationServiceProvider, each field is an alias the constructor points at
     * a provider assigned earlier.
     */
    public Provider dispatchersProvider;

    public Provider analyticsServiceProvider;

    public Provider applicationProvider;

    public Provider sharedPreferencesProvider;

    public Provider priceAlertsServiceProvider;

    public Provider priceAlertDaoProvider;

    public Provider locationPermissionRouterProvider;

    public Provider locationPermissionHandlerProvider;

    public Provider chartStateProvider;

    public Provider apiClientProvider;

    public Provider airportSearchManagerProvider;

    public Provider getLocationUpdatesProvider;

    public Provider countryDaoProvider;

    public Provider databaseProvider;

    public app.settings4.ServiceFactory tokenValueProvider;

    public Provider notificationTrackerProvider;

    public Provider appScopeProvider;

    public Provider appInstanceFactory;

    public Provider serviceConfigFactory;

    public Provider serviceFactory;

    public Provider flightsApiProvider;

    public Provider flightsCacheProvider;

    public Provider storageProvider;

    public Provider settingsStoreProvider;

    public Provider locationServiceProvider;

    public Provider routeSelectionProvider;

    public Provider statsProvider;

    /**
     * Builds a new AirportRepository on every call, taking one result from each of five providers.
     * A DatabaseExecutor is created per call around the remoteConfigProvider result.
     */
    public static AirportRepository createFlightsRepository(AppComponent component) {
        return new AirportRepository(
                (AirportsService) component.airportsServiceProvider.get(),
                (LanguageHelper) component.currencyServiceProvider.get(),
                (AirportDao) component.localDataProvider.get(),
                (NearbyDao) component.cacheDataProvider.get(),
                new DatabaseExecutor((PelbeLiaDatabaseProvider) component.remoteConfigProvider.get()));
    }

    /**
     * arg must be an AppController, or the cast throws ClassCastException before any field is set.
     */
    @Override
    public final void injectMembers(Object arg) {
        injectMembers((AppController) arg);
    }

}
