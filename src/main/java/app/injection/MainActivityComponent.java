/*
 * Builds the main activity's scope around one MainActivity: three fragment injector providers, a
 * memoized network monitor and scheduler, and the deep-link subject and snapshot cache declared
 * below. injectMembers fills the activity's dispatching map, network monitor, view model,
 * deep-link delegate, location holder and permission handler. buildProviderMap lists only app- and
 * activity-level types. The static createAnalyticsHelper gives the location selection,
 * recommendation and route selection injectors a screen tracker bound to this activity.
 */
package app.injection;

import androidx.work.k0_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dravarel.discovery.app.receiver.NotificationBroadcastReceiver;
import com.dravarel.discovery.app.service.NotificationService;
import com.dravarel.discovery.app.ui.flights.PelbeLiaMapFragment;
import com.dravarel.discovery.app.ui.flights.MainActivity;
import com.dravarel.discovery.app.ui.onboarding.OnboardingFragment;
import com.dravarel.discovery.app.ui.splashscreen.SplashScreenActivity;

import app.airports.PreferencesHolder;
import app.airports.SharedPreferencesWrapper;
import app.analytics.AppProviderFactory;
import app.analytics.FirebaseScreenTracker;
import app.dispatch.DeepLinkParser;
import app.factory.Instances;
import dagger.internal.DoubleCheck;
import app.holder.ProviderHolder;
import app.inject.Injector;
import app.inject.Intrinsics;
import app.location.LocationProvider;
import app.main.MainViewModel;
import app.onboarding.OnboardingItemFragment;
import javax.inject.Provider;
import routeselection.AnimationDefaults;
import io.reactivex.Scheduler;
import app.state.LocationStateManager;
import network.NetworkStateMonitor;
import rx.DeepLinkSubject;

import java.util.Collections;
import java.util.Map;

public final class MainActivityComponent implements Injector {

    public final AppComponent parent;

    public final MainActivity activity;

    public final MainActivityComponent self = this;

    /**
     * Each of the three providers returns a new MainFragmentInjectorFactory for its kind: 0 here,
     * 1 for fragmentProviderOne and 2 for fragmentProviderTwo. The dispatching maps register them
     * under PelbeLiaMapFragment, OnboardingFragment and OnboardingItemFragment.
     */
    public ServiceProvider fragmentProviderZero;

    public ServiceProvider fragmentProviderOne;

    public ServiceProvider fragmentProviderTwo;

    /**
     * Memoized per component; injectMembers hands the result to the activity as its
     * NetworkStateMonitor.
     */
    public Provider networkStateProvider;

    /**
     * Memoized; its value is cast to Scheduler for the deep-link delegate.
     */
    public Provider schedulerProvider;

    public AppProviderFactory analyticsFactory;

    public app.map2.ProviderFactory billingProvider;

    public Provider animationDefaultsProvider;

    /** The activity's one DeepLinkSubject: the deep-link delegate writes it, the flights flow reads it. */
    public Provider activityProvider = DoubleCheck.provider((Provider) DeepLinkSubject::new);

    // One picture cache for the activity's flight cards, emptied by the results screen.
    public Provider flightsSnapshotsCacheProvider = DoubleCheck.provider((Provider) app.flightitem.FlightsSnapshotsCache::new);

    public MainActivityComponent(AppComponent component, MainActivity activity) {
        this.parent = component;
        this.activity = activity;
        // ServiceProvider reads this component's parent and self only when asked for a factory.
        fragmentProviderZero = new ServiceProvider(this, 0);
        fragmentProviderOne = new ServiceProvider(this, 1);
        fragmentProviderTwo = new ServiceProvider(this, 2);
        networkStateProvider = DoubleCheck.provider(new di.ProviderFactory(component.contextProvider, 27));
        schedulerProvider = DoubleCheck.provider(k0_2.k);
        analyticsFactory = new AppProviderFactory(Instances.of(activity), component.appConfigProvider, 1);
        billingProvider = new app.map2.ProviderFactory(component.networkProvider, 9);
    }

    public final DeepLinkParser buildProviderMap() {
        // Seven entries: the four app-level types and the three fragments this activity scope can
        // inject. OnboardingInjector gives both onboarding fragments this same map.
        Map localProviders = Intrinsics.mapWithCapacity(7);
        localProviders.put(SplashScreenActivity.class, parent.splashScreenBuilder);
        localProviders.put(MainActivity.class, parent.mainActivityBuilder);
        localProviders.put(NotificationService.class, parent.notificationServiceBuilder);
        localProviders.put(NotificationBroadcastReceiver.class, parent.notificationReceiverBuilder);
        localProviders.put(PelbeLiaMapFragment.class, fragmentProviderZero);
        localProviders.put(OnboardingFragment.class, fragmentProviderOne);
        localProviders.put(OnboardingItemFragment.class, fragmentProviderTwo);
        // Read-only; the empty branch is not taken since seven entries are always put.
        Map providers = localProviders.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(localProviders);
        Map keyedProviders = Collections.emptyMap();
        return new DeepLinkParser(providers, keyedProviders);
    }

    /**
     * Each call returns a new holder with id 8 that wraps the current pelbeLiaProvider value.
     */
    public final ProviderHolder createConfigHelper() {
        ProviderHolder mapViewModelProviderHelper = new ProviderHolder(8);
        mapViewModelProviderHelper.provider = (LocationProvider) parent.pelbeLiaProvider.get();
        return mapViewModelProviderHelper;
    }

    @Override
    public final void injectMembers(Object o) {
        MainActivity instance = (MainActivity) o;
        // The dispatching map and view model are built fresh on each injection, while the network
        // monitor, scheduler and deep-link subject are memoized and reused.
        instance.dispatchingInjector = buildProviderMap();
        instance.networkStateMonitor = (NetworkStateMonitor) networkStateProvider.get();
        instance.mainViewModel = new MainViewModel(new LocationStateManager(), new ProviderHolder(new PreferencesHolder((SharedPreferencesWrapper) parent.networkProvider.get())));
        // The delegate is built around the scheduler, then its provider field is set to the
        // activity's shared DeepLinkSubject.
        instance.deepLinkDelegate = new ProviderHolder((Scheduler) schedulerProvider.get());
        instance.deepLinkDelegate.provider = activityProvider.get();
        // Gets a new holder from createConfigHelper; the view model above has its own new
        // LocationStateManager.
        instance.locationStateManager = createConfigHelper();
        instance.locationPermissionDelegate = (app.location2.LocationPermissionHandler) parent.locationPermissionHandlerProvider.get();
    }

    public static FirebaseScreenTracker createAnalyticsHelper(MainActivityComponent component) {
        // FirebaseAnalytics.getInstance takes the application context, and the result is checked
        // before use.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(component.parent.applicationContext());
        Intrinsics.checkExpressionValueIsNotNull(firebaseAnalytics, "getInstance(...)");
        // Each call returns a new tracker bound to the component's activity.
        FirebaseScreenTracker firebaseAnalyticsHelper = new FirebaseScreenTracker(component.activity, firebaseAnalytics);
        return firebaseAnalyticsHelper;
    }
}
