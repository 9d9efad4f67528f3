/*
 * Wires and injects a location selection fragment. The constructor builds memoized providers in
 * dependency order, from two subjects and a route direction tracker to four streams derived from
 * them, and publishes those streams under the shared stream names. injectMembers then sets the
 * fragment's dispatching map, a new view model, a snackbar presenter and an analytics delegate.
 * The view model is built from the shared subjects and the tracker plus freshly made repositories.
 * Both analytics delegates and the view model take their strategy from the arguments of the
 * fragment passed to the constructor.
 */
package app.injection;

import android.content.Context;

import app.airports.RouteSelectionPreferences;
import app.airports.SharedPreferencesWrapper;
import app.airports2.AirportDataSource;
import app.analytics.AnalyticsService;
import app.coroutines.CoroutineDispatchers;
import app.dispatch.DeepLinkParser;
import dagger.internal.DoubleCheck;
import app.inject.Injector;
import app.inject.Intrinsics;
import app.locationselection.AnalyticsDelegate;
import app.locationui.LocationSelectionFragmentArgs;
import chart.ChartState;
import app.nav.flights.Navigator;
import app.onboarding.OnboardingItemFragment;
import usecase.PreferredSelectionTypeReader;
import javax.inject.Provider;
import app.search.location2.AirportLookupUseCase;
import app.search.location2.SelectionRepository;
import app.selection.model.RouteDirectionTracker;
import app.selection.model.ServiceFactory;
import app.ui.SnackbarPresenter;
import app.util.ArrayUtils;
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
import com.dravarel.discovery.presentation.locationselection.LocationSelectionViewModel;
import com.dravarel.discovery.presentation.locationselection.StandaloneLocationSelectionStrategy;
import com.dravarel.discovery.searchhistory.ui.HistoryFragment;

import io.reactivex.subjects.Subject;

import java.util.Collections;
import java.util.Map;

public final class LocationSelectionSubcomponent implements Injector {

    public final AppComponent parent;

    public final MainActivityComponent mainComponent;

    public final LocationSelectionSubcomponent self = this;

    public final PelbeLiaMapComponent screenComponent;

    /**
     * The fragment this component was built for; injectMembers reads the strategy from its
     * arguments, not from the object being injected.
     */
    public final LocationSelectionFragment fragment;

    /**
     * Memoized, so every get in this component returns one Subject; the view model and
     * airportsSourceProvider both draw on it.
     */
    public Provider mapSubjectProvider;

    /**
     * Registered in the dispatching map under AirportsFragment and built with id 0, while
     * locationChooserSwitch uses id 1 and is registered under LocationChooserFragment.
     */
    public SubcomponentFactorySwitch airportsSwitch;

    public Provider airportLookupProvider;

    public SubcomponentFactorySwitch locationChooserSwitch;

    public Provider airportDataSourceProvider;

    /**
     * Memoized filter subject; the view model receives it, and airportDataSourceProvider, exposed
     * as itemSelectionUpdates, is derived from it.
     */
    public Provider filterSubjectProvider;

    /**
     * One tracker per component, shared by the view model and by the two providers derived from
     * it.
     */
    public Provider routeDirectionTrackerProvider;

    public Provider airportsSourceProvider;

    public Provider routeSelectionProvider;

    public LocationSelectionSubcomponent(AppComponent component, MainActivityComponent mainComponent, PelbeLiaMapComponent screenComponent, LocationSelectionFragment fragment) {
        this.parent = component;
        this.mainComponent = mainComponent;
        this.screenComponent = screenComponent;
        this.fragment = fragment;
        airportsSwitch = new SubcomponentFactorySwitch(this, 0);
        locationChooserSwitch = new SubcomponentFactorySwitch(this, 1);
        // Order matters below: each wrapping call receives a field's current value, so a provider
        // must be assigned before any line that wraps it, or the wrapper would hold null.
        filterSubjectProvider = DoubleCheck.provider(Intrinsics.subjectFactory);
        mapSubjectProvider = DoubleCheck.provider(ArrayUtils.EMPTY);
        // The tracker is built the same way as in RouteSelectionComponent, from the app's flight
        // search provider and the map screen's feature flags.
        app.map2.ProviderFactory flightSearchProvider1 = new app.map2.ProviderFactory(component.flightSearchProvider, 16);
        app.map2.ProviderFactory featureFlagsProvider = screenComponent.featureFlags;
        routeDirectionTrackerProvider = DoubleCheck.provider(new ServiceFactory(flightSearchProvider1, featureFlagsProvider, 0));
        routeSelectionProvider = DoubleCheck.provider(new di.ProviderFactory(routeDirectionTrackerProvider, 9));
        airportLookupProvider = DoubleCheck.provider(new di.ProviderFactory(routeDirectionTrackerProvider, 8));
        airportDataSourceProvider = DoubleCheck.provider(new di.ProviderFactory(filterSubjectProvider, 3));
        airportsSourceProvider = DoubleCheck.provider(new di.ProviderFactory(mapSubjectProvider, 5));
        // The public aliases are set last because they copy provider references that exist only
        // after the lines above.
        selectedLocations = airportsSourceProvider;
        filterAvailableAirports = routeSelectionProvider;
        // Shares RouteSelectionComponent's static device-country provider instead of building one
        // here.
        filterUnavailableAirports = RouteSelectionComponent.USER_LOCATION;
        itemSelectionUpdates = airportDataSourceProvider;
    }

    /** The streams under the names the fragments' injectors read: map picks, the direction's airports, the user's country, the filter text. */
    public Provider selectedLocations, filterAvailableAirports, filterUnavailableAirports, itemSelectionUpdates;

    public final DeepLinkParser buildProviderMap() {
        // Capacity 19 equals the number of entries put below.
        Map localProviders = Intrinsics.mapWithCapacity(19);
        // Keys are the classes injectable from this fragment's scope: app-level types from the app
        // component, activity-level types from the main activity component, map-screen fragments
        // from the screen component, and the two switches owned here.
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
        localProviders.put(AirportsFragment.class, airportsSwitch);
        localProviders.put(LocationChooserFragment.class, locationChooserSwitch);
        // The map is read-only for its receiver; since 19 distinct keys are put, the empty branch
        // is not taken. No keyed providers are registered.
        Map providers = localProviders.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(localProviders);
        Map keyedProviders = Collections.emptyMap();
        return new DeepLinkParser(providers, keyedProviders);
    }

    @Override
    public final void injectMembers(Object o) {
        LocationSelectionFragment instance = (LocationSelectionFragment) o;
        // Each injection builds a fresh map rather than caching one.
        instance.dispatchingInjector = buildProviderMap();
        Context context = parent.applicationContext();
        // The strategy comes from the constructor's fragment, not from instance, and is checked
        // before use here and again at each later read.
        Intrinsics.requireParameter(fragment, "fragment");
        StandaloneLocationSelectionStrategy strategy = LocationSelectionFragmentArgs.fromBundle(fragment.requireArguments()).strategy;
        Intrinsics.requireNonNullValue(strategy, "strategy");
        // This delegate goes into the view model; a second one with the same inputs is made for
        // the fragment at the end.
        AnalyticsDelegate analytics = new AnalyticsDelegate(strategy, (AnalyticsService) parent.controllerDataProvider.get(), MainActivityComponent.createAnalyticsHelper(mainComponent));
        // Both subjects come from memoized providers, so injecting again in this component reuses
        // the same subjects while the view model itself is new.
        Subject filterSubject = (Subject) filterSubjectProvider.get();
        Subject mapSubject = (Subject) mapSubjectProvider.get();
        // A new RouteSelectionPreferences is built over the same shared-preferences wrapper twice:
        // once here and once for the selection type reader.
        ChartState routeSelectionRepository = new ChartState(screenComponent.createFlightSearchRepository(), new RouteSelectionPreferences((SharedPreferencesWrapper) parent.networkProvider.get()));
        RouteDirectionTracker routeDirectionTracker = (RouteDirectionTracker) routeDirectionTrackerProvider.get();
        Navigator navigator = (Navigator) screenComponent.schedulerProvider.get();
        PreferredSelectionTypeReader preferredSelectionTypeReader = new PreferredSelectionTypeReader(new RouteSelectionPreferences((SharedPreferencesWrapper) parent.networkProvider.get()));
        // The selection repository and the lookup use case each get their own AirportDataSource
        // over a newly created flights repository, sharing the app's coroutine dispatchers.
        SelectionRepository selectionRepository = new SelectionRepository(new AirportDataSource(AppComponent.createFlightsRepository(parent)), (CoroutineDispatchers) parent.clockProvider.get());
        Context context1 = parent.applicationContext();
        AirportLookupUseCase airportLookupUseCase = new AirportLookupUseCase(context1, new AirportDataSource(AppComponent.createFlightsRepository(parent)), (CoroutineDispatchers) parent.clockProvider.get());
        Intrinsics.requireParameter(fragment, "fragment");
        StandaloneLocationSelectionStrategy strategy2 = LocationSelectionFragmentArgs.fromBundle(fragment.requireArguments()).strategy;
        Intrinsics.requireNonNullValue(strategy2, "strategy");
        LocationSelectionViewModel viewModel = new LocationSelectionViewModel(context, analytics, filterSubject, mapSubject, routeSelectionRepository, routeDirectionTracker, navigator, preferredSelectionTypeReader, selectionRepository, airportLookupUseCase, strategy2);
        instance.viewModel = viewModel;
        instance.snackbarDelegate = new SnackbarPresenter();
        Intrinsics.requireParameter(fragment, "fragment");
        StandaloneLocationSelectionStrategy strategy3 = LocationSelectionFragmentArgs.fromBundle(fragment.requireArguments()).strategy;
        Intrinsics.requireNonNullValue(strategy3, "strategy");
        // This delegate is separate from the view model's, built from a freshly read strategy and
        // a new screen tracker.
        instance.analytics = new AnalyticsDelegate(strategy3, (AnalyticsService) parent.controllerDataProvider.get(), MainActivityComponent.createAnalyticsHelper(mainComponent));
    }
}
