/*
 * A Dagger Factory whose get uses id to choose which object to build from three providers. Every
 * branch reads all three providers once per call and constructs a new object, and this class keeps
 * no built instance. Ids 1 and 2 both produce an OkHttpClient through createClient, which branches
 * on id again to pick the read timeout. Any id outside 0 to 15 builds a price alert token
 * registrar.
 */
package app.alvolin;

import android.content.Context;

import app.nav.flights.FlowCoordinator;
import app.nav.flights.FlightsNavigationHandler;
import app.nav.flights.EventBus;
import app.nav.flights.ScreenStateHolder;

import com.dravarel.discovery.dataaccess.api.service.CurrencyService;

import app.airports.AirportSyncRepository;
import app.airports.ContextHolder;
import app.airports.CountriesImporter;
import app.airports.CountryGeoImporter;
import app.airports.CurrenciesSyncer;
import app.airports.PreferencesHolder;

import app.airports2.AirportDataSource;
import app.airports2.AirportsByCountry;
import app.airports2.AirportsReachableFrom;

import app.cache.flights.FlightsDetailsAnalytics;
import app.cache.flights.FlightsDetailsCache;

import app.commons.flighttype.CacheClock;

import app.coroutines.DatabaseExecutor;

import app.dao.CountryDao;
import app.dao.FareDao;
import app.dao.RouteDao;

import app.data.RecentSearchStore;
import app.data.SearchHistoryManager;
import app.data.SearchHistoryStore;

import app.fingerprint.DeviceFingerprintInterceptor;

import app.firebase.FirebaseDataLoader;
import app.firebase.PriceAlertTokenRegistrar;
import app.firebase.PriceAlertsQuery;

import app.flights.map.AirportMarkersStrategy;
import app.flights.map.MapProvider;
import app.flights.map.MapStrategyRouter;
import app.flights.map.RouteSelectionMapper;

import app.location.LocationProvider;
import app.location2.LocationPermissionHandler;
import app.location2.PermissionsAnalyticsTracker;

import app.map2.CameraPaddingController;
import app.map2.MapCamera;
import app.map2.VisibleCircleProvider;

import app.search.location2.AirportLookupUseCase;

import app.settings4.GetClampedDateRange;
import app.settings4.GetDefaultSettings;
import app.settings4.GetLastAvailableFlightDate;
import app.settings4.SearchSettingsProvider;
import app.settings4.TimeZoneConverter;

import app.coroutines.CoroutineDispatchers;

import app.pricealerts.data.PriceAlertsRepository;

import usecase.FlightsDetailsCacheUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ServiceProvider implements Factory {
    // Selects which dependency this instance builds.
    public final int id;
    /**
     * What each provider must supply depends on id; a provider of the wrong type fails with
     * ClassCastException at the cast in get.
     */
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public ServiceProvider(Provider provider, Provider provider2, Provider provider3, int i) {
        this.id = i;
        this.first = provider;
        this.second = provider2;
        this.third = provider3;
    }

    /**
     * Only ids 1 and 2 reach this from get, so the default branch here serves id 2.
     */
    public final OkHttpClient createClient() {
        switch (this.id) {
            case 1:
                HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) this.first.get();
                DeviceFingerprintInterceptor fingerprintHeaderInterceptor = (DeviceFingerprintInterceptor) this.second.get();
                ChuckerInterceptor chuckerInterceptor = (ChuckerInterceptor) this.third.get();
                // Id 1 allows 20 seconds to connect and 20 to read, and only the fingerprint
                // interceptor is added. Example: a response arriving after 30 seconds times out
                // here but completes on the id 2 client.
                OkHttpClient okHttpClientBuild = new OkHttpClient.Builder().readTimeout(20L, TimeUnit.SECONDS).connectTimeout(20L, TimeUnit.SECONDS).addInterceptor(fingerprintHeaderInterceptor).build();
                return okHttpClientBuild;
            default:
                HttpLoggingInterceptor loggingInterceptor2 = (HttpLoggingInterceptor) this.first.get();
                DeviceFingerprintInterceptor fingerprintHeaderInterceptor2 = (DeviceFingerprintInterceptor) this.second.get();
                ChuckerInterceptor chuckerInterceptor2 = (ChuckerInterceptor) this.third.get();
                // Same as the id 1 client except for the 90 second read timeout.
                OkHttpClient okHttpClientBuild2 = new OkHttpClient.Builder().readTimeout(90L, TimeUnit.SECONDS).connectTimeout(20L, TimeUnit.SECONDS).addInterceptor(fingerprintHeaderInterceptor2).build();
                return okHttpClientBuild2;
        }
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        switch (this.id) {
            // Provider order must match the handler's constructor: country airports, then
            // reachable routes, then default settings.
            case 0:
                AirportsByCountry getAllAirportsFromCountry = (AirportsByCountry) this.first.get();
                AirportsReachableFrom getAvailableRoutes = (AirportsReachableFrom) this.second.get();
                GetDefaultSettings getDefaultSettingsModel = (GetDefaultSettings) this.third.get();
                return new PelbeLiaDeepLinkHandler(getAllAirportsFromCountry, getAvailableRoutes, getDefaultSettingsModel);
            // Ids 1 and 2 share createClient, which reads id again to choose between the 20 and 90
            // second read timeouts.
            case 1:
                return createClient();
            case 2:
                return createClient();
            case 3:
                ScreenStateHolder screenState = (ScreenStateHolder) this.first.get();
                FlowCoordinator flowCoordinator = (FlowCoordinator) this.second.get();
                EventBus navHostHolder = (EventBus) this.third.get();
                return new FlightsNavigationHandler(screenState, flowCoordinator, navHostHolder);
            case 4:
                Context context = (Context) this.first.get();
                LocationProvider locationProvider = (LocationProvider) this.second.get();
                PermissionsAnalyticsTracker permissionsAnalyticsTracker = (PermissionsAnalyticsTracker) this.third.get();
                return new LocationPermissionHandler(context, locationProvider, permissionsAnalyticsTracker);
            case 5:
                Context context2 = (Context) this.first.get();
                MapCamera mapCamera = (MapCamera) this.second.get();
                MapProvider mapProvider = (MapProvider) this.third.get();
                return new VisibleCircleProvider(context2, mapCamera, mapProvider);
            case 6:
                // The first provider supplies a raw Map of camera strategies; the cast cannot
                // check its key or value types.
                Map normalCameraStrategy = (Map) this.first.get();
                CameraPaddingController cameraPaddingController = (CameraPaddingController) this.second.get();
                MapProvider provider = (MapProvider) this.third.get();
                return new MapStrategyRouter(normalCameraStrategy, cameraPaddingController, provider);
            case 7:
                // The first two providers both supply an AirportMarkersStrategy, so only their
                // order tells the marker group from the route-line group.
                AirportMarkersStrategy markerGroup = (AirportMarkersStrategy) this.first.get();
                AirportMarkersStrategy routeLinesMarkerGroup = (AirportMarkersStrategy) this.second.get();
                MapProvider mapProvider2 = (MapProvider) this.third.get();
                return new RouteSelectionMapper(markerGroup, routeLinesMarkerGroup, mapProvider2);
            case 8:
                // Takes the same CacheClock type as id 15; which clock each one gets depends on
                // the providers passed in.
                CacheClock clock = (CacheClock) this.first.get();
                FlightsDetailsCacheUseCase isCacheValid = (FlightsDetailsCacheUseCase) this.second.get();
                FlightsDetailsAnalytics flightsDetailsAnalytics = (FlightsDetailsAnalytics) this.third.get();
                return new FlightsDetailsCache(clock, isCacheValid, flightsDetailsAnalytics);
            case 9:
                CountryDao countryDao = (CountryDao) this.first.get();
                ContextHolder context3 = (ContextHolder) this.second.get();
                DatabaseExecutor databaseExecutor = (DatabaseExecutor) this.third.get();
                return new CountriesImporter(countryDao, context3, databaseExecutor);
            case 10:
                // Unlike ids 9 and 11, the DatabaseExecutor comes from the second provider here,
                // not the third.
                Context context4 = (Context) this.first.get();
                DatabaseExecutor databaseExecutor2 = (DatabaseExecutor) this.second.get();
                RouteDao routeDao = (RouteDao) this.third.get();
                return new CountryGeoImporter(context4, databaseExecutor2, routeDao);
            case 11:
                FareDao fareDao = (FareDao) this.first.get();
                CurrencyService currencyService = (CurrencyService) this.second.get();
                DatabaseExecutor databaseExecutor3 = (DatabaseExecutor) this.third.get();
                return new CurrenciesSyncer(fareDao, currencyService, databaseExecutor3);
            case 12:
                // The two search stores come first and second and the manager third; swapping the
                // providers fails the casts.
                SearchHistoryStore airportSearchesSyncer = (SearchHistoryStore) this.first.get();
                RecentSearchStore routeSearchesSyncer = (RecentSearchStore) this.second.get();
                SearchHistoryManager searchHistoryManager = (SearchHistoryManager) this.third.get();
                return new AirportSyncRepository(airportSearchesSyncer, routeSearchesSyncer, searchHistoryManager);
            case 13:
                Context context5 = (Context) this.first.get();
                AirportDataSource airportDataSource = (AirportDataSource) this.second.get();
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) this.third.get();
                return new AirportLookupUseCase(context5, airportDataSource, dispatchers);
            case 14:
                PreferencesHolder preferencesService = (PreferencesHolder) this.first.get();
                // The second provider must yield a GetClampedDateRange, the type id 15 builds, and
                // the third must yield the same GetDefaultSettings type that id 0 takes.
                GetClampedDateRange dateRangeValidator = (GetClampedDateRange) this.second.get();
                GetDefaultSettings getDefaultSettingsModel2 = (GetDefaultSettings) this.third.get();
                return new SearchSettingsProvider(preferencesService, dateRangeValidator, getDefaultSettingsModel2);
            case 15:
                GetLastAvailableFlightDate getLastAvailableFlightDate = (GetLastAvailableFlightDate) this.first.get();
                TimeZoneConverter timeZoneConverter = (TimeZoneConverter) this.second.get();
                CacheClock clock2 = (CacheClock) this.third.get();
                return new GetClampedDateRange(getLastAvailableFlightDate, timeZoneConverter, clock2);
            // Reached by any id outside 0 to 15, including negatives, so an unexpected id builds a
            // registrar or fails at a cast.
            default:
                FirebaseDataLoader firebaseInstanceIdUseCase = (FirebaseDataLoader) this.first.get();
                PriceAlertsRepository priceAlertsRepository = (PriceAlertsRepository) this.second.get();
                PriceAlertsQuery priceAlertsQuery = (PriceAlertsQuery) this.third.get();
                return new PriceAlertTokenRegistrar(firebaseInstanceIdUseCase, priceAlertsRepository, priceAlertsQuery);
        }
    }
}
