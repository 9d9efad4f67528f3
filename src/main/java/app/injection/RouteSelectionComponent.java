/*
 * Wires and injects a route selection fragment, and owns the factories for its airports and
 * location chooser children. The constructor builds memoized providers in dependency order. It
 * ends in one selection-dependencies provider, whose value is the fragment's
 * RouteSelectionViewModel, and four stream providers published under the shared names. The tracker
 * and the four streams are derived the same way as in LocationSelectionSubcomponent. injectMembers
 * sets a dispatching map of nineteen types, the view model, a snackbar presenter and a composite
 * analytics tracker.
 */
package app.injection;

import com.dravarel.discovery.app.receiver.NotificationBroadcastReceiver;
import com.dravarel.discovery.app.service.NotificationService;
import com.dravarel.discovery.app.ui.airports.AirportsFragment;
import com.dravarel.discovery.app.ui.flights.PelbeLiaFragment;
import com.dravarel.discovery.app.ui.flights.PelbeLiaMapFragment;
import com.dravarel.discovery.app.ui.flights.MainActivity;
import com.dravarel.discovery.app.ui.flights.RCFAInstallFragment;
import com.dravarel.discovery.app.ui.home.HomeFragment;
import com.dravarel.discovery.app.ui.locationchooser.LocationChooserFragment;
import com.dravarel.discovery.app.ui.locationselection.LocationSelectionFragment;
import com.dravarel.discovery.app.ui.onboarding.OnboardingFragment;
import com.dravarel.discovery.app.ui.recommendations.RecommendationFragment;
import com.dravarel.discovery.app.ui.routeselection.RouteSelectionFragment;
import com.dravarel.discovery.app.ui.settings.calendar.CalendarFragment;
import com.dravarel.discovery.app.ui.settings.currency.CurrencyFragment;
import com.dravarel.discovery.app.ui.settings.main.SettingsFragment;
import com.dravarel.discovery.app.ui.splashscreen.SplashScreenActivity;
import com.dravarel.discovery.searchhistory.ui.HistoryFragment;

import app.analytics.AnalyticsService;
import app.analytics.AppProviderFactory;
import app.alvolin.ServiceProvider;
import app.dispatch.DeepLinkParser;
import app.factory.Instances;
import dagger.internal.DoubleCheck;
import app.inject.Injector;
import app.inject.Intrinsics;
import app.onboarding.OnboardingItemFragment;
import javax.inject.Provider;
import routeselection.CompositeTracker;
import com.dravarel.discovery.presentation.routeselection.RouteSelectionViewModel;
import routeselection.SelectionDependencies;
import app.selection.model.ServiceFactory;
import app.ui.SnackbarPresenter;
import app.util.ArrayUtils;

import java.util.Collections;
import java.util.Map;

public final class RouteSelectionComponent implements Injector {

    /**
     * Memoized value derived from the fragment instance, and one of the view model's dependencies.
     */
    public Provider instanceProvider;

    public Provider routeRepositoryProvider;

    public Provider routeDirectionProvider;

    public Provider arrayProvider;

    public Provider selectionDependenciesProvider;

    public Provider intrinsicsProvider;

    public final AppComponent parent;

    /**
     * The fragment wrapped as a provider; fragmentSourceProvider and instanceProvider are both
     * derived from it.
     */
    public dagger.internal.InstanceFactory fragmentInstance;

    public Provider fragmentSourceProvider;

    public AppProviderFactory analyticsFactory;

    /**
     * Memoized tracker shared by the view model's dependencies and by routeRepositoryProvider and
     * routeDirectionProvider.
     */
    public Provider routeDirectionTrackerProvider;

    public app.map2.ProviderFactory networkProviderFactory;

    public Provider stateProvider;

    public Provider navigationProvider;

    /**
     * Returns an AirportsInjectorFactory tied to this component; registered under AirportsFragment
     * in the dispatching map.
     */
    public SubcomponentFactory airportsSubcomponentFactory;

    public app.map2.ProviderFactory selectionFactory;

    public final MainActivityComponent mainComponent;

    /**
     * Returns a LocationChooserInjectorFactory tied to this component; registered under
     * LocationChooserFragment.
     */
    public SubcomponentFactory locationSubcomponentFactory;

    public final PelbeLiaMapComponent screenComponent;

    /**
     * Equal to this; SubcomponentFactory passes it to the child factories as their selection
     * component.
     */
    public final RouteSelectionComponent self;

    /**
     * The fragment given at construction; fragmentInstance wraps it.
     */
    public final RouteSelectionFragment fragment;

    public RouteSelectionComponent(AppComponent component, MainActivityComponent mainComponent, PelbeLiaMapComponent screenComponent, RouteSelectionFragment fragment) {
        this.parent = component;
        this.self = this;
        this.mainComponent = mainComponent;
        this.screenComponent = screenComponent;
        this.fragment = fragment;
        // The two factories receive this before the rest of the constructor runs, but they read
        // the component's fields only when get is called.
        airportsSubcomponentFactory = new SubcomponentFactory(this, 0);
        locationSubcomponentFactory = new SubcomponentFactory(this, 1);
        app.map2.ProviderFactory flightSearchRepositoryProvider = new app.map2.ProviderFactory(component.flightSearchProvider, 16);
        app.map2.ProviderFactory featureFlagsWrapper = screenComponent.featureFlags;
        // Order matters: each wrapping call receives a field's current value, so the tracker,
        // fragmentInstance, and the array and subject providers must be set before the lines that
        // wrap them.
        routeDirectionTrackerProvider = DoubleCheck.provider(new ServiceFactory(flightSearchRepositoryProvider, featureFlagsWrapper, 0));
        // The same preferences factory feeds both analyticsFactory and, through
        // networkProviderFactory, selectionFactory.
        app.map2.ProviderFactory preferencesFactory = new app.map2.ProviderFactory(component.networkProvider, 10);
        networkProviderFactory = preferencesFactory;
        analyticsFactory = new AppProviderFactory(screenComponent.networkProvider, preferencesFactory, 13);
        fragmentInstance = Instances.of(fragment);
        fragmentSourceProvider = DoubleCheck.provider(new di.ProviderFactory(fragmentInstance, 6));
        selectionFactory = new app.map2.ProviderFactory(networkProviderFactory, 23);
        instanceProvider = DoubleCheck.provider(new di.ProviderFactory(fragmentInstance, 7));
        // The array and subject providers are memoized here and reused by the view model's
        // dependencies, navigationProvider and stateProvider.
        arrayProvider = DoubleCheck.provider(ArrayUtils.EMPTY);
        intrinsicsProvider = DoubleCheck.provider(Intrinsics.subjectFactory);
        app.map2.ProviderFactory flightSearchFactory = new app.map2.ProviderFactory(component.flightSearchProvider, 13);
        Provider dispatchersProvider = component.clockProvider;
        // The selection repository factory and the lookup factory share one flight search factory
        // and the app's dispatchers.
        AppProviderFactory selectionRepositoryFactory = new AppProviderFactory(flightSearchFactory, dispatchersProvider, 17);
        ServiceProvider lookupFactory = new ServiceProvider(component.contextProvider, flightSearchFactory, dispatchersProvider, 13);
        // Memoized, so this component yields one RouteSelectionViewModel however many times
        // injectMembers runs.
        selectionDependenciesProvider = DoubleCheck.provider(new SelectionDependencies(component.contextProvider, screenComponent.settingsProvider, routeDirectionTrackerProvider, analyticsFactory, fragmentSourceProvider, screenComponent.cacheProvider, selectionFactory, instanceProvider, arrayProvider, intrinsicsProvider, selectionRepositoryFactory, lookupFactory));
        routeRepositoryProvider = DoubleCheck.provider(new di.ProviderFactory(routeDirectionTrackerProvider, 9));
        routeDirectionProvider = DoubleCheck.provider(new di.ProviderFactory(routeDirectionTrackerProvider, 8));
        stateProvider = DoubleCheck.provider(new di.ProviderFactory(intrinsicsProvider, 3));
        navigationProvider = DoubleCheck.provider(new di.ProviderFactory(arrayProvider, 5));
        // The aliases are assigned last, after every provider they copy exists.
        selectedLocations = navigationProvider;
        filterAvailableAirports = routeRepositoryProvider;
        filterUnavailableAirports = USER_LOCATION;
        itemSelectionUpdates = stateProvider;
    }

    /** The streams under the names the fragments' injectors read: map picks, the direction's airports, the user's country, the filter text. */
    public Provider selectedLocations, filterAvailableAirports, filterUnavailableAirports, itemSelectionUpdates;

    /** The user's location as the airport list knows it: the device's country, whose airports come first. */
    static final Provider USER_LOCATION = () -> io.reactivex.Observable.just(new app.userlocation.KnownUserLocation(app.locale.LocaleHelper.getDeviceCountry()));


    public final DeepLinkParser buildProviderMap() {
        // Same nineteen entries as LocationSelectionSubcomponent's map, except that the airports
        // and location chooser keys map to this component's factories.
        Map localProviders = Intrinsics.mapWithCapacity(19);
        localProviders.put(SplashScreenActivity.class, parent.splashScreenBuilder);
        localProviders.put(MainActivity.class, parent.mainActivityBuilder);
        localProviders.put(NotificationService.class, parent.notificationServiceBuilder);
        localProviders.put(NotificationBroadcastReceiver.class, parent.notificationReceiverBuilder);
        localProviders.put(PelbeLiaMapFragment.class, mainComponent.fragmentProviderZero);
        localProviders.put(OnboardingFragment.class, mainComponent.fragmentProviderOne);
        localProviders.put(OnboardingItemFragment.class, mainComponent.fragmentProviderTwo);
        localProviders.put(PelbeLiaFragment.class, screenComponent.pelbeLiaFragmentInjector);
        localProviders.put(SettingsFragment.class, screenComponent.settingsFragmentInjector);
        localProviders.put(RecommendationFragment.class, screenComponent.recommendationFragmentInjector);
        localProviders.put(CalendarFragment.class, screenComponent.calendarFragmentInjector);
        localProviders.put(CurrencyFragment.class, screenComponent.currencyFragmentInjector);
        localProviders.put(LocationSelectionFragment.class, screenComponent.locationSelectionFragmentInjector);
        localProviders.put(RCFAInstallFragment.class, screenComponent.rcfaInstallFragmentInjector);
        localProviders.put(HomeFragment.class, screenComponent.homeFragmentInjector);
        localProviders.put(RouteSelectionFragment.class, screenComponent.routeSelectionFragmentInjector);
        localProviders.put(HistoryFragment.class, screenComponent.historyFragmentInjector);
        localProviders.put(AirportsFragment.class, airportsSubcomponentFactory);
        localProviders.put(LocationChooserFragment.class, locationSubcomponentFactory);
        // Read-only; nineteen distinct keys are put, so the empty branch is not taken. No keyed
        // providers are registered.
        Map providers = localProviders.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(localProviders);
        Map keyedProviders = Collections.emptyMap();
        return new DeepLinkParser(providers, keyedProviders);
    }

    @Override
    public final void injectMembers(Object o) {
        RouteSelectionFragment instance = (RouteSelectionFragment) o;
        // A fresh map per injection; the view model that follows is the memoized one.
        instance.dispatchingInjector = buildProviderMap();
        RouteSelectionViewModel viewModel = (RouteSelectionViewModel) selectionDependenciesProvider.get();
        instance.viewModel = viewModel;
        instance.snackbarDelegate = new SnackbarPresenter();
        // The tracker combines the app's analytics service with a screen tracker built from the
        // screen component's own app and main activity references, not from parent and
        // mainComponent.
        instance.analytics = new CompositeTracker((AnalyticsService) screenComponent.appComponent.controllerDataProvider.get(), MainActivityComponent.createAnalyticsHelper(screenComponent.moduleComponent));
    }
}
