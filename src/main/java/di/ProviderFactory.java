/*
 * One factory class serves many bindings. Each instance wraps a single upstream provider, and its
 * fixed index picks what get() derives from that provider's value. The results include fragment
 * arguments, Rx subjects, the application context, Firebase analytics, database DAOs, Retrofit
 * service proxies, HTTP interceptors, and location, network and analytics helpers. Indices 3, 5, 8
 * and 9 go through getSubject, which switches on the same index a second time.
 */
package di;

import android.content.Context;
import android.content.SharedPreferences;

import app.airports.SharedPreferencesWrapper;
import app.analytics.AnalyticsService;
import app.cache.flights.PelbeLiaDatabaseProvider;
import app.dao.AirportDao;
import app.dao.CountryDao;
import app.dao.FareDao;
import app.dao.NearbyDao;
import app.dao.RouteDao;
import app.fingerprint.DeviceFingerprintInterceptor;
import app.fingerprint.KeyValueStore;
import app.flightitem.FlightDetailsAnalytics;
import app.flightitem.FlightItemFragment;
import pelbelia.PelbeLiaFragmentArgs;
import app.location.LocationProvider;
import app.location2.PermissionsAnalyticsTracker;
import app.selection.model.RouteDirectionTracker;
import app.ui.LocationSelectionChecker;
import actions.RouteSelectionFragmentArgs;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dravarel.discovery.app.AppController;
import com.dravarel.discovery.app.ui.flights.PelbeLiaFragment;
import com.dravarel.discovery.app.ui.flights.PelbeLiaMapFragment;
import com.dravarel.discovery.app.ui.routeselection.RouteSelectionFragment;
import com.dravarel.discovery.dataaccess.api.service.AirportsService;
import com.dravarel.discovery.dataaccess.api.service.CurrencyService;
import com.dravarel.discovery.dataaccess.api.service.FareFinderService;
import com.dravarel.discovery.dataaccess.api.service.RecommendationsService;
import com.dravarel.discovery.entity.FlowStrategy;
import com.dravarel.discovery.entity.LocationSelectionModel;
import com.dravarel.discovery.presentation.flights.FlightsStrategy;
import com.dravarel.discovery.pricealerts.api.PriceAlertsService;

import utils.AnimationUtils2;

import network.NetworkStateMonitor;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import retrofit2.Retrofit;

import runtime.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.chuckerteam.chucker.api.RetentionManager.Period;

public final class ProviderFactory implements Factory {
    /**
     * Set once in the constructor, so one instance always produces the same binding.
     */
    public final int index;
    /**
     * get() reads from this provider again on every call, so the lifetime of each result depends
     * on how this provider is scoped.
     */
    public final Provider provider;

    public ProviderFactory(Provider provider, int i) {
        this.index = i;
        this.provider = provider;
    }

    /**
     * Serves indices 3, 5, 8 and 9 of get(). Indices 3 and 5 pass the provided Subject straight
     * through, 8 reads routeEventSubject from a RouteDirectionTracker, and every other index,
     * which in practice is 9, reads routeStateSubject.
     */
    public final Subject getSubject() {
        switch (this.index) {
            case 3:
                Subject subject = (Subject) this.provider.get();
                Intrinsics.m(subject, "subject");
                return subject;
            case 5:
                Subject subject2 = (Subject) this.provider.get();
                Intrinsics.m(subject2, "subject");
                return subject2;
            case 8:
                RouteDirectionTracker routeDirectionTracker = (RouteDirectionTracker) this.provider.get();
                Intrinsics.m(routeDirectionTracker, "viewModel");
                Subject behaviorSubject = routeDirectionTracker.routeEventSubject;
                Intrinsics.l(behaviorSubject);
                return behaviorSubject;
            default:
                RouteDirectionTracker routeDirectionTracker2 = (RouteDirectionTracker) this.provider.get();
                Intrinsics.m(routeDirectionTracker2, "viewModel");
                Subject behaviorSubject2 = routeDirectionTracker2.routeStateSubject;
                Intrinsics.l(behaviorSubject2);
                return behaviorSubject2;
        }
    }

    /**
     * Indices 0 to 28 each have their own case, and every other index builds FlightDetailsAnalytics.
     * An index whose provider yields a different type fails with a ClassCastException when called.
     */
    @Override
    public final Object get() {
        // Shared by cases 1 and 2, which both read the PelbeLiaFragment's args.
        PelbeLiaFragmentArgs pelbeLiaState;
        switch (this.index) {
            case 0:
                PelbeLiaMapFragment pelbeLiaMapFragment = (PelbeLiaMapFragment) this.provider.get();
                Intrinsics.l(pelbeLiaMapFragment);
                return pelbeLiaMapFragment;
            case 1:
                PelbeLiaFragment pelbeLiaFragment = (PelbeLiaFragment) this.provider.get();
                Intrinsics.m(pelbeLiaFragment, "pelbeLiaFragment");
                pelbeLiaState = pelbeLiaFragment.getArgs();
                // Only destinationIata from the fragment args is used, and AnimationUtils2.of
                // wraps it.
                return AnimationUtils2.of(pelbeLiaState.destinationIata);
            case 2:
                PelbeLiaFragment pelbeLiaFragment2 = (PelbeLiaFragment) this.provider.get();
                Intrinsics.m(pelbeLiaFragment2, "pelbeLiaFragment");
                pelbeLiaState = pelbeLiaFragment2.getArgs();
                FlightsStrategy flightsStrategy = pelbeLiaState.flightsStrategy;
                Intrinsics.l(flightsStrategy);
                return flightsStrategy;
            case 3:
                return getSubject();
            case 4:
                FlightItemFragment flightItemFragment = (FlightItemFragment) this.provider.get();
                Intrinsics.m(flightItemFragment, "fragment");
                return flightItemFragment.getFlightItem();
            case 5:
                return getSubject();
            case 6:
                RouteSelectionFragment routeSelectionFragment = (RouteSelectionFragment) this.provider.get();
                Intrinsics.m(routeSelectionFragment, "fragment");
                // Cases 6 and 7 both read the model field of the fragment's view-model delegate.
                // Case 6 returns the model itself, while case 7 passes its location selection to
                // LocationSelectionChecker.check.
                LocationSelectionModel locationSelectionModel = routeSelectionFragment.getViewModelDelegate().model;
                Intrinsics.l(locationSelectionModel);
                return locationSelectionModel;
            case 7:
                RouteSelectionFragment routeSelectionFragment2 = (RouteSelectionFragment) this.provider.get();
                Intrinsics.m(routeSelectionFragment2, "fragment");
                return LocationSelectionChecker.check(routeSelectionFragment2.getViewModelDelegate().model.getLocationSelection());
            case 8:
                return getSubject();
            case 9:
                return getSubject();
            case 10:
                AppController appController = (AppController) this.provider.get();
                Intrinsics.m(appController, "application");
                // Returns the application context rather than the AppController itself. An
                // instance with this index can therefore feed the Context-casting cases, such as
                // 11, 12, 17, 22, 26 and 27.
                Context applicationContext = appController.getApplicationContext();
                Intrinsics.k(applicationContext, "getApplicationContext(...)");
                return applicationContext;
            case 11:
                Context context = (Context) this.provider.get();
                Intrinsics.m(context, "context");
                // FirebaseAnalytics.getInstance returns one shared instance for the process, so
                // repeated get() calls do not create new analytics objects.
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                Intrinsics.k(firebaseAnalytics, "getInstance(...)");
                return firebaseAnalytics;
            case 12:
                Context context2 = (Context) this.provider.get();
                Intrinsics.m(context2, "context");
                FlowStrategy flowFor = FlowStrategy.Companion.getFlowFor(context2);
                Intrinsics.l(flowFor);
                return flowFor;
            case 13:
                // The DAO cases 13 to 16 and 18 each call getDatabase() on the provided
                // PelbeLiaDatabaseProvider again on every get().
                AirportDao airportDao = ((PelbeLiaDatabaseProvider) this.provider.get()).getDatabase().airportDao();
                Intrinsics.l(airportDao);
                return airportDao;
            case 14:
                CountryDao countryDao = ((PelbeLiaDatabaseProvider) this.provider.get()).getDatabase().countryDao();
                Intrinsics.l(countryDao);
                return countryDao;
            case 15:
                RouteDao routeDao = ((PelbeLiaDatabaseProvider) this.provider.get()).getDatabase().routeDao();
                Intrinsics.l(routeDao);
                return routeDao;
            case 16:
                FareDao fareDao = ((PelbeLiaDatabaseProvider) this.provider.get()).getDatabase().fareDao();
                Intrinsics.l(fareDao);
                return fareDao;
            case 17:
                // Mode 0 is Context.MODE_PRIVATE. Every call opens the same named preferences file
                // and wraps it in a new SharedPreferencesWrapper.
                SharedPreferences sharedPreferences = ((Context) this.provider.get()).getSharedPreferences("sharedPreferencesPelbeLiaOnMap", 0);
                return new SharedPreferencesWrapper(sharedPreferences);
            case 18:
                NearbyDao nearbyDao = ((PelbeLiaDatabaseProvider) this.provider.get()).getDatabase().nearbyDao();
                Intrinsics.l(nearbyDao);
                return nearbyDao;
            case 19:
                Retrofit retrofit = (Retrofit) this.provider.get();
                Intrinsics.m(retrofit, "retrofit");
                // Retrofit.create returns a proxy that implements the service interface through
                // this Retrofit's configuration. Cases 19 to 21, 23 and 25 follow the same pattern
                // and build a new proxy on each get().
                Object create = retrofit.create(RecommendationsService.class);
                Intrinsics.k(create, "create(...)");
                return (RecommendationsService) create;
            case 20:
                Retrofit retrofit2 = (Retrofit) this.provider.get();
                Intrinsics.m(retrofit2, "retrofit");
                Object create2 = retrofit2.create(AirportsService.class);
                Intrinsics.k(create2, "create(...)");
                return (AirportsService) create2;
            case 21:
                Retrofit retrofit3 = (Retrofit) this.provider.get();
                Intrinsics.m(retrofit3, "retrofit");
                Object create3 = retrofit3.create(FareFinderService.class);
                Intrinsics.k(create3, "create(...)");
                return (FareFinderService) create3;
            case 22:
                Context context3 = (Context) this.provider.get();
                Intrinsics.m(context3, "context");
                Period retentionPeriod = Period.ONE_WEEK;
                Intrinsics.m(retentionPeriod, "retentionPeriod");
                return new ChuckerInterceptor(context3);
            case 23:
                Retrofit retrofit4 = (Retrofit) this.provider.get();
                Intrinsics.m(retrofit4, "retrofit");
                Object create4 = retrofit4.create(CurrencyService.class);
                Intrinsics.k(create4, "create(...)");
                return (CurrencyService) create4;
            case 24:
                KeyValueStore keyValueStore = (KeyValueStore) this.provider.get();
                Intrinsics.m(keyValueStore, "repository");
                // A new interceptor is built on each call, backed by the provided KeyValueStore.
                return new DeviceFingerprintInterceptor(keyValueStore);
            case 25:
                Retrofit retrofit5 = (Retrofit) this.provider.get();
                Intrinsics.m(retrofit5, "retrofit");
                Object create5 = retrofit5.create(PriceAlertsService.class);
                Intrinsics.k(create5, "create(...)");
                return (PriceAlertsService) create5;
            case 26:
                // Cases 26 to 28 and the default construct their objects directly from the cast
                // provider value, with no Intrinsics check before construction.
                return new LocationProvider((Context) this.provider.get());
            case 27:
                return new NetworkStateMonitor((Context) this.provider.get());
            case 28:
                return new PermissionsAnalyticsTracker((AnalyticsService) this.provider.get());
            default:
                // Any index outside 0 to 28, for example 29 or -1, builds a FlightDetailsAnalytics
                // from an AnalyticsService.
                return new FlightDetailsAnalytics((AnalyticsService) this.provider.get());
        }
    }
}
