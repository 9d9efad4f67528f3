/*
 * Assembles dependencies for one PelbeLiaFragment from the app, main-activity and map components
 * and assigns them to that fragment's fields. In the constructor, app-level providers are layered
 * into factory and switch objects, and twenty-one of them go into PelbeLiaViewModelFactory, whose
 * result is cached. injectMembers reads the cached view model and completable subject, pulls other
 * collaborators from the components, and builds a fresh class-to-injector map through
 * buildInjectorMap. Apart from the cached providers and what the components' providers return,
 * each injection creates new objects.
 */
package app.injection;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.analytics.AnalyticsService;
import app.analytics.AppProviderFactory;
import app.binding.BindingAdapters;
import app.alvolin.ServiceProvider;
import app.flightlist.PelbeLiaViewModelFactory;
import app.data.SearchHistoryManager;
import flightresults.NormalFlightsStrategyDelegate;
import app.analytics2.FlightListMode;
import app.analytics2.SearchAnalyticsTracker;
import app.flightitem.FlightDetailsAnalytics;
import app.flightitem.FlightItemFragment;
import app.analytics2.FlightsStateHolder;
import app.flights.support.FlightsPagerAdapter;
import app.inject.Injector;
import app.map2.ProviderFactory;
import app.onboarding.OnboardingItemFragment;
import javax.inject.Provider;
import app.flights.map.ServiceFactory;
import app.factory.Instances;
import app.factory.CachedProvider;
import app.ui.SnackbarPresenter;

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
import com.dravarel.discovery.presentation.flights.FlightsViewModel;
import mapinfo.FlightInfoMapController;
import app.ui.ViewLoadedListener;
import app.flights.map.MapStrategyRouter;
import app.flightitem.FlightsSnapshotsCache;
import app.nav.flights.Navigator;
import com.dravarel.discovery.searchhistory.ui.HistoryFragment;

import io.reactivex.subjects.CompletableSubject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Injector for one PelbeLiaFragment instance. The constructor assembles the provider graph
 * once, and injectMembers only reads from it. Integer arguments passed to factories select
 * variants inside those factories.
 */
public final class PelbeLiaFragmentInjector implements Injector {
    public final PelbeLiaFragmentInjector self = this;
    public final AppComponent appComponent;
    public final MainActivityComponent mainComponent;
    public final PelbeLiaMapComponent mapComponent;
    public final PelbeLiaFragment fragment;
    /**
     * Registered by buildInjectorMap under FlightItemFragment; it is the only map entry built by
     * this injector rather than taken from a component.
     */
    public SubcomponentFactorySwitch listenerFactory;
    /**
     * Combines the flights API, currency service, flights cache and cached defaults under variant
     * 3; flightsProviderFactory casts its result to FlightsPerDayRepository.
     */
    public ServiceProviderSwitch providerGroup;
    public Provider flightsProviderFactory;
    public app.settings4.ServiceFactory valueProviderOne;
    /**
     * Both wrap the same analytics service and differ only in variant, 3 and 2; both go to the
     * view model factory.
     */
    public app.settings4.ServiceFactory valueProviderTwo;
    /**
     * Built from serviceProvider and a config-plus-dispatchers factory that share one
     * serviceConfig object; routeModelState casts its result to LocationUseCases.
     */
    public AppProviderFactory appProviderFactory;
    /**
     * Wraps the constructor's fragment as a provider. It feeds two di.ProviderFactory variants, 2
     * in fragmentProviderFactory and 1 in fragmentInstanceFactory, and both reach the view model
     * factory.
     */
    public dagger.internal.InstanceFactory fragmentInstance;
    public di.ProviderFactory fragmentProviderFactory;
    public Provider appProviderFactory2;
    public Provider providerOne;
    public Provider providerTwo;
    public di.ProviderFactory providerFactoryOne;
    public Provider providerFactoryTwo;

    public PelbeLiaFragmentInjector(AppComponent appComponent, MainActivityComponent mainComponent,
        PelbeLiaMapComponent mapComponent, PelbeLiaFragment pelbeLiaFragment) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
        this.mapComponent = mapComponent;
        this.fragment = pelbeLiaFragment;
        this.listenerFactory = new SubcomponentFactorySwitch(this, 2);
        Provider defaultValues = CachedProvider.wrap(new app.analytics.SingletonFactory(17));
        this.providerGroup = new ServiceProviderSwitch(appComponent.flightsApiProvider, appComponent.currencyServiceProvider, appComponent.flightsCacheProvider, defaultValues, 3);
        this.flightsProviderFactory = () -> new usecase.DirectionSelection((app.airports.FlightsPerDayRepository) this.providerGroup.get());
        Provider analyticsService = appComponent.analyticsServiceProvider;
        this.valueProviderOne = new app.settings4.ServiceFactory(analyticsService, 3);
        this.valueProviderTwo = new app.settings4.ServiceFactory(analyticsService, 2);
        ProviderFactory serviceConfig = new ProviderFactory(appComponent.serviceConfigFactory, 13);
        Provider dispatchers = appComponent.dispatchersProvider;
        ServiceProvider serviceProvider = new ServiceProvider(appComponent.appInstanceFactory, serviceConfig, dispatchers, 13);
        AppProviderFactory serviceConfigWithDispatchers = new AppProviderFactory(serviceConfig, dispatchers, 17);
        this.appProviderFactory = new AppProviderFactory(serviceProvider, serviceConfigWithDispatchers, 15);
        this.fragmentInstance = Instances.of(pelbeLiaFragment);
        this.fragmentProviderFactory = new di.ProviderFactory(this.fragmentInstance, 2);
        // The normal list mode saves each search to the history.
        this.appProviderFactory2 = () -> new NormalFlightsStrategyDelegate((SearchHistoryManager) appComponent.airportSearchManagerProvider.get(), (app.settings4.SearchSettingsProvider) mapComponent.analyticsProvider.get());
        // The mode map holds one entry, NORMAL to the history-saving delegate provider, and is
        // passed on as modeProviders; LinkedHashMap keeps insertion order.
        LinkedHashMap map = new LinkedHashMap(2);
        FlightListMode mode = FlightListMode.NORMAL;
        Provider normalProvider = this.appProviderFactory2;
        // Both values are set just above, so neither check throws here; they keep null keys and
        // providers out of the map.
        if (mode == null) {
            throw new NullPointerException("key");
        }
        if (normalProvider == null) {
            throw new NullPointerException("provider");
        }
        map.put(mode, normalProvider);
        yc.f_2 modeProviders = new yc.f_2(map);
        // One price-alerts factory over the service and DAO (variant 2) feeds the value provider,
        // the token service, the token switch and the unsubscribe lambda, so all of them draw from
        // the same factory object.
        app.selection.model.ServiceFactory priceAlerts = new app.selection.model.ServiceFactory(appComponent.priceAlertsServiceProvider, appComponent.priceAlertDaoProvider, 2);
        app.settings4.ServiceFactory priceAlertsValue = new app.settings4.ServiceFactory(priceAlerts, 7);
        app.settings4.ServiceFactory tokenValue = appComponent.tokenValueProvider;
        ServiceProvider tokenService = new ServiceProvider(tokenValue, priceAlerts, priceAlertsValue, 16);
        // Pairs the price-alert pieces with the app's registration lock provider; this is the
        // tokenGroup argument of the view model factory.
        ServiceProviderSwitch tokenGroup = new ServiceProviderSwitch(priceAlerts, tokenValue, tokenService, appComponent.registrationLockProvider, 4);
        app.selection.model.ServiceFactory tokenSelection = new app.selection.model.ServiceFactory(priceAlerts, tokenValue, 1);
        app.settings4.ServiceFactory preferencesValue = new app.settings4.ServiceFactory(appComponent.sharedPreferencesProvider, 8);
        // mapState (network provider, variant 18) goes to the view model factory directly and is
        // also cast to ConfigurationUseCase inside routeModelState.
        ProviderFactory mapState = new ProviderFactory(mapComponent.networkProvider, 18);
        di.ProviderFactory fragmentInstanceFactory = new di.ProviderFactory(this.fragmentInstance, 1);
        // Wrapped with CachedProvider so get() yields one view model instance per injector.
        // The argument order must match the factory's constructor.
        // Ending a subscription goes through the price-alerts repository.
        Provider unsubscribe = () -> new pricealerts.SwapCommand((app.pricealerts.data.PriceAlertsRepository) priceAlerts.get());
        // The route model reads flight_results_config and the airports of the searched ends.
        Provider routeModelState = () -> new usecase.CreateRouteModelState((usecase.ConfigurationUseCase) mapState.get(), (app.search.location.LocationUseCases) this.appProviderFactory.get());
        // Twenty-one providers go in, drawn from all three components and from this injector's own
        // fields and locals.
        this.providerOne = CachedProvider.wrap(new PelbeLiaViewModelFactory(appComponent.appInstanceFactory, this.flightsProviderFactory, mainComponent.networkStateProvider, mapComponent.navigatorProvider, this.valueProviderOne, this.valueProviderTwo, routeModelState, this.fragmentProviderFactory, modeProviders, appComponent.dispatchersProvider, tokenGroup, unsubscribe, priceAlertsValue, appComponent.notificationTrackerProvider, appComponent.chartStateProvider, mapComponent.retrofitProvider, preferencesValue, appComponent.appScopeProvider, mapState,
                mapComponent.eventProvider, fragmentInstanceFactory));
        // Cached like providerOne, so every fragment injected through this injector gets the same
        // CompletableSubject.
        this.providerTwo = CachedProvider.wrap(BindingAdapters.completableProvider);
        this.providerFactoryOne = new di.ProviderFactory(appComponent.analyticsServiceProvider, 29);
        this.providerFactoryTwo = CachedProvider.wrap(new app.analytics.SingletonFactory(1));
    }

    /**
     * The argument must be a PelbeLiaFragment. Fields are populated from the graph built for
     * the constructor's fragment.
     */
    @Override  // app.injector.Injector
    public void injectMembers(Object object) {
        PelbeLiaFragment instance = (PelbeLiaFragment) object;
        // buildInjectorMap runs on every injection, so each call creates a new map and a new
        // DeepLinkParser.
        instance.dispatchingInjector = this.buildInjectorMap();
        instance.viewModel = (FlightsViewModel) this.providerOne.get();
        instance.flightInfoMapController = (FlightInfoMapController) this.mapComponent.searchPresenterProvider.get();
        Context context0 = this.appComponent.applicationContext();
        // The adapter gets the constructor's fragment and its child FragmentManager, not the
        // injected instance; requireParameter and checkExpressionValueIsNotNull throw if either is
        // null.
        PelbeLiaFragment pelbeLiaFragment = this.fragment;
        app.inject.Intrinsics.requireParameter(pelbeLiaFragment, "pelbeLiaFragment");
        FragmentManager fragmentManager = pelbeLiaFragment.getChildFragmentManager();
        app.inject.Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "getChildFragmentManager(...)");
        instance.flightsAdapter = new FlightsPagerAdapter(context0, pelbeLiaFragment, fragmentManager);
        instance.viewLoadedListener = (ViewLoadedListener) this.mapComponent.delegate.get();
        instance.mapStrategyObserver = (MapStrategyRouter) this.mapComponent.serviceFactoryProvider.get();
        instance.snackbarDelegate = new SnackbarPresenter();
        instance.screenTracker = MainActivityComponent.createAnalyticsHelper(this.mainComponent);
        instance.flightsSnapshotsCache = (FlightsSnapshotsCache) this.mainComponent.flightsSnapshotsCacheProvider.get();
        instance.snapshotCapturedSubject = (CompletableSubject) this.providerTwo.get();
        // A new FlightDetailsAnalytics is built on each injection around the analytics service
        // provider's current instance.
        instance.flightDetailsAnalytics = new FlightDetailsAnalytics((AnalyticsService) this.appComponent.analyticsServiceProvider.get());
        instance.flightsNavigator = (Navigator) this.mapComponent.navigatorProvider.get();
    }

    public app.dispatch.DeepLinkParser buildInjectorMap() {
        // Capacity 18 matches the entries put below: four app-level builders, three main-activity
        // fragment providers, ten map-component fragment injectors and this injector's
        // FlightItemFragment factory.
        Map v0 = app.inject.Intrinsics.mapWithCapacity(18);
        v0.put(SplashScreenActivity.class, this.appComponent.splashScreenBuilder);
        v0.put(MainActivity.class, this.appComponent.mainActivityBuilder);
        v0.put(NotificationService.class, this.appComponent.notificationServiceBuilder);
        v0.put(NotificationBroadcastReceiver.class, this.appComponent.notificationReceiverBuilder);
        v0.put(PelbeLiaMapFragment.class, this.mainComponent.fragmentProviderZero);
        v0.put(OnboardingFragment.class, this.mainComponent.fragmentProviderOne);
        v0.put(OnboardingItemFragment.class, this.mainComponent.fragmentProviderTwo);
        // The fragment's own class maps to the map component's injector, not to this instance.
        v0.put(PelbeLiaFragment.class, this.mapComponent.pelbeLiaFragmentInjector);
        v0.put(SettingsFragment.class, this.mapComponent.settingsFragmentInjector);
        v0.put(RecommendationFragment.class, this.mapComponent.recommendationFragmentInjector);
        v0.put(CalendarFragment.class, this.mapComponent.calendarFragmentInjector);
        v0.put(CurrencyFragment.class, this.mapComponent.currencyFragmentInjector);
        v0.put(LocationSelectionFragment.class, this.mapComponent.locationSelectionFragmentInjector);
        v0.put(RCFAInstallFragment.class, this.mapComponent.rcfaInstallFragmentInjector);
        v0.put(HomeFragment.class, this.mapComponent.homeFragmentInjector);
        v0.put(RouteSelectionFragment.class, this.mapComponent.routeSelectionFragmentInjector);
        v0.put(HistoryFragment.class, this.mapComponent.historyFragmentInjector);
        v0.put(FlightItemFragment.class, this.listenerFactory);
        // With eighteen entries the map is never empty here, so the unmodifiable view is taken;
        // DeepLinkParser's second map is empty.
        Map injectors = v0.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(v0);
        Map emptyMap = Collections.emptyMap();
        return new app.dispatch.DeepLinkParser(injectors, emptyMap);
    }
}
