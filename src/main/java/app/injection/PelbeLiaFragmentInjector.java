package app.injection;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.analytics.AnalyticsService;
import app.analytics.AppProviderFactory;
import app.binding.BindingAdapters;
import app.alvolin.ServiceProvider;
import app.completion.SubjectProviders;
import app.defaults.DefaultValues;
import app.dispatching.DispatchingInjector;
import app.factories.BoundProviderFactory;
import app.flightlist.PelbeLiaViewModelFactory;
import app.analytics2.FlightListMode;
import app.analytics2.SearchAnalyticsTracker;
import app.flights.FlightDetailsAnalytics;
import app.flightitem.FlightItemFragment;
import app.analytics2.FlightsStateHolder;
import app.flights.support.FlightsPagerAdapter;
import app.inject.Injector;
import app.location.LocationProviders;
import app.map.ProviderFactory;
import app.onboarding.OnboardingItemFragment;
import javax.inject.Provider;
import app.search.SearchController;
import app.selectionmodel.SelectionProvider;
import app.flights.map.ServiceFactory;
import app.settings.ValueProvider;
import app.util.InstanceProvider;
import app.factory.CachedProvider;
import app.util.ProviderMap;
import app.ui.SnackbarPresenter;
import app.view.ViewScreenProvider;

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
import com.dravarel.discovery.presentation.flights.PelbeLiaViewModel;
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
    public FlightItemInjectorFactory listenerFactory;
    public ServiceProviderSwitch providerGroup;
    public ProviderFactory flightsProviderFactory;
    public ValueProvider valueProviderOne;
    public ValueProvider valueProviderTwo;
    public AppProviderFactory appProviderFactory;
    public InstanceProvider fragmentInstance;
    public BoundProviderFactory fragmentProviderFactory;
    public AppProviderFactory appProviderFactory2;
    public Provider providerOne;
    public Provider providerTwo;
    public BoundProviderFactory providerFactoryOne;
    public Provider providerFactoryTwo;

    public PelbeLiaFragmentInjector(AppComponent appComponent, MainActivityComponent mainComponent,
        PelbeLiaMapComponent mapComponent, PelbeLiaFragment pelbeLiaFragment) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
        this.mapComponent = mapComponent;
        this.fragment = pelbeLiaFragment;
        // Passes this injector so that FlightItemFragment injection can reach this graph; the
        // factory is registered for that class in buildInjectorMap.
        this.listenerFactory = new FlightItemInjectorFactory(this, 2);
        Provider defaultValues = CachedProvider.wrap(DefaultValues.value);
        this.providerGroup = new ServiceProviderSwitch(appComponent.flightsApiProvider, appComponent.currencyServiceProvider, appComponent.flightsCacheProvider, defaultValues, 3);
        this.flightsProviderFactory = new ProviderFactory(new AppProviderFactory(this.providerGroup, mapComponent.mapProviderFactory, 16), 27);
        Provider analyticsService = appComponent.analyticsServiceProvider;
        this.valueProviderOne = new ValueProvider(analyticsService, 3);
        this.valueProviderTwo = new ValueProvider(analyticsService, 2);
        ProviderFactory serviceConfig = new ProviderFactory(appComponent.serviceConfigFactory, 13);
        Provider dispatchers = appComponent.dispatchersProvider;
        ServiceProvider serviceProvider = new ServiceProvider(appComponent.appInstanceFactory, serviceConfig, dispatchers, 13);
        AppProviderFactory serviceConfigWithDispatchers = new AppProviderFactory(serviceConfig, dispatchers, 17);
        this.appProviderFactory = new AppProviderFactory(serviceProvider, serviceConfigWithDispatchers, 15);
        // Binds the fragment given to the constructor; the providers built from it refer to that
        // instance, not to the object later passed to injectMembers.
        this.fragmentInstance = InstanceProvider.of(pelbeLiaFragment);
        this.fragmentProviderFactory = new BoundProviderFactory(this.fragmentInstance, 2);
        Provider mapSettings = CachedProvider.wrap(new AppProviderFactory(new ProviderFactory(appComponent.preferencesStoreProvider, 12), LocationProviders.networkProvider, 19));
        this.appProviderFactory2 = new AppProviderFactory(mapSettings, new ValueProvider(mainComponent.activityProviderFactory, 0), 28);
        // The size hint is read but not used.
        int sizeHint = ProviderMap.sizeHint;
        // One entry is expected, only FlightListMode.NORMAL. The null checks below mirror
        // map-builder contract checks, so a null key or provider fails with the given message.
        LinkedHashMap map = app.inject.Intrinsics.mapWithCapacity(1);
        FlightListMode mode = FlightListMode.NORMAL;
        AppProviderFactory normalProvider = this.appProviderFactory2;
        if (mode == null) {
            throw new NullPointerException("key");
        }
        if (normalProvider == null) {
            throw new NullPointerException("provider");
        }
        map.put(mode, normalProvider);
        ProviderMap modeProviders = new ProviderMap(map);
        SelectionProvider priceAlerts = new SelectionProvider(appComponent.priceAlertsServiceProvider, appComponent.priceAlertDaoProvider, 2);
        ValueProvider priceAlertsValue = new ValueProvider(priceAlerts, 7);
        ValueProvider tokenValue = appComponent.tokenValueProvider;
        ServiceProvider tokenService = new ServiceProvider(tokenValue, priceAlerts, priceAlertsValue, 16);
        // priceAlerts and tokenValue are shared across tokenGroup, tokenSelection and
        // tokenService, so those providers draw from the same upstream instances.
        ServiceProviderSwitch tokenGroup = new ServiceProviderSwitch(priceAlerts, tokenValue, tokenService, appComponent.registrationLockProvider, 4);
        SelectionProvider tokenSelection = new SelectionProvider(priceAlerts, tokenValue, 1);
        ValueProvider preferencesValue = new ValueProvider(appComponent.sharedPreferencesProvider, 8);
        ProviderFactory mapState = new ProviderFactory(mapComponent.mapStateFactory, 18);
        BoundProviderFactory fragmentInstanceFactory = new BoundProviderFactory(this.fragmentInstance, 1);
        // Wrapped with CachedProvider so get() yields one view model instance per injector.
        // The argument order must match the factory's constructor.
        this.providerOne = CachedProvider.wrap(new PelbeLiaViewModelFactory(appComponent.appInstanceFactory, this.flightsProviderFactory, mainComponent.mainActivityProvider, mapComponent.navigatorProvider, this.valueProviderOne, this.valueProviderTwo, this.appProviderFactory, this.fragmentProviderFactory, modeProviders, appComponent.dispatchersProvider, tokenGroup, tokenSelection, priceAlertsValue, appComponent.notificationTrackerProvider, appComponent.chartStateProvider, mapComponent.mapSelectionFactory, preferencesValue, appComponent.appScopeProvider, mapState,
                mapComponent.mapStateProvider, fragmentInstanceFactory));
        // Also wrapped as a single provider, so every get() on this injector returns the same
        // CompletableSubject.
        this.providerTwo = CachedProvider.wrap(BindingAdapters.completableProvider);
        this.providerFactoryOne = new BoundProviderFactory(appComponent.analyticsServiceProvider, 29);
        this.providerFactoryTwo = CachedProvider.wrap(SubjectProviders.defaultProvider);
    }

    /**
     * The argument must be a PelbeLiaFragment. Fields are populated from the graph built for
     * the constructor's fragment.
     */
    @Override  // app.injector.Injector
    public void injectMembers(Object object) {
        PelbeLiaFragment instance = (PelbeLiaFragment) object;
        // A new dispatching map is built on every injection call.
        instance.fragmentFactory = this.buildInjectorMap();
        instance.viewModel = (PelbeLiaViewModel) this.providerOne.get();
        instance.searchController = (SearchController) this.mapComponent.searchControllerProvider.get();
        Context context0 = this.appComponent.applicationContext();
        PelbeLiaFragment pelbeLiaFragment = this.fragment;
        app.inject.Intrinsics.requireParameter(pelbeLiaFragment, "pelbeLiaFragment");
        // The pager adapter must use the child fragment manager of the constructor's fragment so
        // that pages are nested inside it; the null check guards the platform return value.
        FragmentManager fragmentManager = pelbeLiaFragment.getChildFragmentManager();
        app.inject.Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "getChildFragmentManager(...)");
        instance.pagerAdapter = new FlightsPagerAdapter(context0, pelbeLiaFragment, fragmentManager);
        instance.viewScreenProvider = (ViewScreenProvider) this.mapComponent.screenProvider.get();
        instance.serviceFactory = (ServiceFactory) this.mapComponent.serviceFactoryProvider.get();
        instance.snackbarPresenter = new SnackbarPresenter();
        instance.screenHelper = MainActivityComponent.provideScreenHelper(this.mainComponent);
        instance.flightsStateHolder = (FlightsStateHolder) this.mainComponent.flightsStateHolderProvider.get();
        instance.completableSubject = (CompletableSubject) this.providerTwo.get();
        instance.flightDetailsAnalytics = new FlightDetailsAnalytics((AnalyticsService) this.appComponent.analyticsServiceProvider.get());
        instance.searchAnalyticsTracker = new SearchAnalyticsTracker((AnalyticsService) this.appComponent.analyticsServiceProvider.get());
    }

    /**
     * Maps each activity, service, receiver and fragment class to its injector factory. The
     * expected size of 18 matches the number of entries; add one to it with each new entry. The
     * map is never empty here, so the result is always the unmodifiable view.
     */
    public DispatchingInjector buildInjectorMap() {
        Map v0 = app.inject.Intrinsics.mapWithCapacity(18);
        v0.put(SplashScreenActivity.class, this.appComponent.splashScreenInjectorFactory);
        v0.put(MainActivity.class, this.appComponent.mainActivityInjectorFactory);
        v0.put(NotificationService.class, this.appComponent.notificationServiceInjectorFactory);
        v0.put(NotificationBroadcastReceiver.class, this.appComponent.notificationReceiverInjectorFactory);
        v0.put(PelbeLiaMapFragment.class, this.mainComponent.pelbeLiaMapInjectorFactory);
        v0.put(OnboardingFragment.class, this.mainComponent.onboardingInjectorFactory);
        v0.put(OnboardingItemFragment.class, this.mainComponent.onboardingItemInjectorFactory);
        v0.put(PelbeLiaFragment.class, this.mapComponent.pelbeLiaInjectorFactory);
        v0.put(SettingsFragment.class, this.mapComponent.settingsInjectorFactory);
        v0.put(RecommendationFragment.class, this.mapComponent.recommendationInjectorFactory);
        v0.put(CalendarFragment.class, this.mapComponent.calendarInjectorFactory);
        v0.put(CurrencyFragment.class, this.mapComponent.currencyInjectorFactory);
        v0.put(LocationSelectionFragment.class, this.mapComponent.locationSelectionInjectorFactory);
        v0.put(RCFAInstallFragment.class, this.mapComponent.rcfaInstallInjectorFactory);
        v0.put(HomeFragment.class, this.mapComponent.homeInjectorFactory);
        v0.put(RouteSelectionFragment.class, this.mapComponent.routeSelectionInjectorFactory);
        v0.put(HistoryFragment.class, this.mapComponent.historyInjectorFactory);
        v0.put(FlightItemFragment.class, this.listenerFactory);
        Map injectors = v0.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(v0);
        Map emptyMap = Collections.emptyMap();
        // The second map, for string-keyed injectors, is always empty.
        return new DispatchingInjector(injectors, emptyMap);
    }
}
