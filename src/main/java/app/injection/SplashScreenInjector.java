/*
 * Injects a SplashScreenActivity's dependencies from an AppComponent. The constructor wires, once
 * per injector, a graph of provider factories for two deep-link presenters; injectMembers then, on
 * every call, pulls services from the component, assembles the splash initializer and presenter,
 * and installs a deep-link parser holding the two presenter providers. The presenters themselves
 * are not built during injection.
 */
package app.injection;

import android.content.Context;

import com.google.firebase.messaging.SplashPresenter;
import com.dravarel.discovery.app.ui.splashscreen.SplashScreenActivity;
import com.dravarel.discovery.entity.FlowStrategy;
import com.dravarel.discovery.pricealerts.api.PriceAlertsService;

import app.airports.SharedPreferencesWrapper;
import app.airports.SearchHistoryRepository;

import app.analytics.AppProviderFactory;
import app.analytics.SingletonFactory;

import config.ConfigRepository;

import app.cache.flights.PelbeLiaDatabaseProvider;

import routing.DeepLinkParser;

import app.store.async.LocationResult2;

import dagger.internal.DoubleCheck;

import app.fingerprint.FingerprintGenerator;
import app.fingerprint.KeyValueStore;

import java.util.Collections;
import java.util.Map;

import dagger.Lazy;

import app.flights.map.ServiceFactory;

import app.map2.ProviderFactory;

import app.alvolin.ServiceProvider;

import app.pricealerts.data.PriceAlertsRepository;

import javax.inject.Provider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.deeplink.DeepLinkTarget;

import app.airportdata.DelayedRefresher;
import app.airportdata.FirebaseInitializer;
import app.airportdata.LocalDatabaseSetup;
import app.airportdata.SplashInitializer;

import app.data.PriceAlertDao;
import app.data.SearchHistoryManager;

import support.Checks;
import app.inject.Injector;

import app.sync2.Clock;
import androidx.work.WorkManager;

public final class SplashScreenInjector implements Injector {

    public final AppComponent component;
    public final SplashScreenActivity activity;
    public ServiceProvider flightSearchPresenter;
    public Provider alertsPresenter;
    public ProviderFactory thirdProvider;
    public ProviderFactory fourthProvider;
    public ProviderFactory secondProvider;
    public ProviderFactory firstProvider;

    public SplashScreenInjector(AppComponent component, SplashScreenActivity activity) {
        this.component = component;
        this.activity = activity;
        // firstProvider and secondProvider both wrap the flight-search factory, with ids 14 and
        // 16, and feed flightSearchPresenter.
        ServiceFactory flightSearchProvider = component.flightSearchProvider;
        firstProvider = new ProviderFactory(flightSearchProvider, 14);
        secondProvider = new ProviderFactory(flightSearchProvider, 16);
        Provider analyticsProvider = component.analyticsProvider;
        ProviderFactory analyticsFactory = new ProviderFactory(analyticsProvider, 7);
        // The analytics chain nests each factory in the previous one, 7 inside 22 inside 29 inside
        // 28, so thirdProvider must be set before fourthProvider wraps it.
        ProviderFactory wrappedAnalyticsFactory = new ProviderFactory(analyticsFactory, 22);
        thirdProvider = new ProviderFactory(wrappedAnalyticsFactory, 29);
        fourthProvider = new ProviderFactory(thirdProvider, 28);
        Provider currencyServiceProvider = component.currencyServiceProvider;
        SingletonFactory store = LocationResult2.currencyFactory;
        AppProviderFactory appProviderFactory = new AppProviderFactory(currencyServiceProvider, store, 21);
        // DoubleCheck.provider makes this factory yield one instance per injector; both presenters
        // receive this same scopedProvider, so they share that instance.
        Provider scopedProvider = DoubleCheck.provider(new AppProviderFactory(fourthProvider, appProviderFactory, 22));
        ProviderFactory providerFactory = this.firstProvider;
        ProviderFactory secondProvider = this.secondProvider;
        // flightSearchPresenter is not wrapped in DoubleCheck here, unlike alertsPresenter.
        flightSearchPresenter = new ServiceProvider(providerFactory, secondProvider, scopedProvider, 0);
        Provider networkProvider = component.networkProvider;
        ProviderFactory networkFactory = new ProviderFactory(networkProvider, 9);
        ProviderFactory providerFactory2 = this.thirdProvider;
        ProviderFactory providerFactory3 = this.fourthProvider;
        SingletonFactory alertStore = LocationResult2.alertFactory;
        // The alert path combines thirdProvider, fourthProvider and the alert store, then joins
        // that with the network factory and the shared scopedProvider.
        ServiceProvider combinedProvider = new ServiceProvider(providerFactory2, providerFactory3, alertStore, 15);
        ServiceProvider serviceProvider = new ServiceProvider(networkFactory, combinedProvider, scopedProvider, 14);
        Provider locationProvider = component.locationProvider;
        // Wrapping in DoubleCheck means the alert presenter is built at most once per injector, on
        // its first get.
        alertsPresenter = DoubleCheck.provider(new AppProviderFactory(serviceProvider, locationProvider, 2));
    }

    @Override
    public final void injectMembers(Object instance) {
        // The cast throws ClassCastException for any instance other than a SplashScreenActivity.
        SplashScreenActivity splashScreen = (SplashScreenActivity) instance;
        AppComponent component = this.component;
        // Each call sets a new dispatching injector from the component.
        splashScreen.dispatchingInjector = component.createDispatchingInjector();
        Context appContext = component.applicationContext();
        // The network provider is read here and again for ConfigRepository; the two uses get one
        // object only if that provider is scoped.
        SharedPreferencesWrapper networkHandler = (SharedPreferencesWrapper) component.networkProvider.get();
        Context context = component.applicationContext();
        PelbeLiaDatabaseProvider database = (PelbeLiaDatabaseProvider) component.remoteConfigProvider.get();
        // The search repository and search provider are wrapped lazily, so LocalDatabaseSetup
        // triggers their creation only when it first uses them.
        Lazy repository = DoubleCheck.lazy(component.searchRepositoryProvider);
        Lazy maxLocalFlightSearches = DoubleCheck.lazy(component.searchProvider);
        LocalDatabaseSetup databaseSetup = new LocalDatabaseSetup(context, database, repository, maxLocalFlightSearches);
        Context configContext = component.applicationContext();
        SharedPreferencesWrapper configNetworkHandler = (SharedPreferencesWrapper) component.networkProvider.get();
        FlowStrategy strategy = (FlowStrategy) component.flowStrategyProvider.get();
        ConfigRepository configRepository = new ConfigRepository(configContext, configNetworkHandler, strategy);
        Context fingerprintContext = component.applicationContext();
        KeyValueStore fingerprintRepository = (KeyValueStore) component.retrofitProvider.get();
        // A null fingerprint store fails here, before FingerprintGenerator is built.
        Checks.requireParameter(fingerprintRepository, "deviceFingerprintRepository");
        FingerprintGenerator generator = new FingerprintGenerator(fingerprintContext, fingerprintRepository);
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) component.analyticsProvider.get();
        FirebaseInitializer init = new FirebaseInitializer(remoteConfig);
        // WorkManager is obtained from the application context and must not be null before it is
        // handed to SplashInitializer.
        WorkManager scheduler = WorkManager.getInstance(component.applicationContext());
        Checks.requireValue(scheduler, "getInstance(...)");
        SearchHistoryManager searchHistoryManager = (SearchHistoryManager) component.geoProvider.get();
        SearchHistoryRepository searchHistoryRepository = new SearchHistoryRepository(searchHistoryManager);
        PriceAlertsService priceAlertsService = (PriceAlertsService) component.recommendationProvider.get();
        PriceAlertDao priceAlertDao = (PriceAlertDao) component.routeRepositoryProvider.get();
        PriceAlertsRepository priceAlertsRepository = new PriceAlertsRepository(priceAlertsService, priceAlertDao);
        // DelayedRefresher shares the search history and price alert repositories built just
        // above; each injection builds new ones.
        DelayedRefresher refresher = new DelayedRefresher(searchHistoryRepository, priceAlertsRepository);
        SplashInitializer initializer = new SplashInitializer(networkHandler, databaseSetup, configRepository, generator, init, scheduler, refresher);
        // The presenter gets the application context, not the activity, as its context.
        SplashPresenter presenter = new SplashPresenter(appContext, initializer);
        presenter.b = activity;
        splashScreen.presenter = presenter;
        // DeepLinkParser receives an unmodifiable view keyed by DeepLinkTarget. Both entries are
        // always put, so it never gets the shared empty map.
        Map map = Checks.mapWithCapacity(2);
        // Values are the provider objects, not presenters, so this method never builds a presenter
        // itself; alertsPresenter yields one shared instance however often it is asked.
        map.put(DeepLinkTarget.PelbeLia, flightSearchPresenter);
        map.put(DeepLinkTarget.Alert, alertsPresenter);
        Map presenters;
        if(map.isEmpty()) {
            presenters = Collections.emptyMap();
        } else {
            presenters = Collections.unmodifiableMap(map);
        }
        splashScreen.deepLinkParser = new DeepLinkParser(presenters);
        splashScreen.clock = new Clock(22);
    }
}
