/*
 * Dagger factory that serves many bindings from one class. The id fixed at construction picks, in
 * get, which object to build, and the two providers supply its constructor arguments. The
 * providers are only queried when get runs, and each get call asks them again and builds a new
 * object. Ids 3 to 5 go through createRetrofit, which switches on the same id to pick a default
 * base URL. The static create method always fixes id 20.
 */
package app.analytics;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import app.airports.AirportRepository;
import app.airports2.AirportRepositoryHolder;
import app.airports.AirportSyncRepository;
import app.airports.CountryGeoImporter;
import app.airports.FlightsPerDayRepository;
import app.airports.PreferencesHolder;
import app.airports.RouteSelectionConfigLoader;
import app.airports.RouteSelectionPreferences;
import app.airports.SearchHistoryRepository;
import app.airports.SharedPreferencesWrapper;
import app.airports2.AirportDataSource;
import app.airportdata.AirportsUpdateUseCase;
import app.airportdata.DateAwarePreferences;
import app.airportdata.MapGeoUseCase;
import app.airportdata.UpdateLocalDatabase;
import app.analytics2.PriceAlertAnalytics;
import app.pelbelia.PelbeLiaDependencies;
import app.alvolin.PriceAlertDeepLinkHandler;
import app.commons.flighttype.CacheClock;
import app.coroutines.CoroutineDispatchers;
import javax.inject.Provider;
import dagger.internal.Factory;
import app.flights.map.MapStateHandler;
import app.flights.map.MapViewModel;
import app.history2.SearchHistoryDeps;
import tracking.FlowTracker;
import app.airports.RecommendationsServiceHolder;
import app.locale.LanguageHelper;
import app.map.AirportMapController;
import app.map2.CameraMovementObservable;
import app.map2.CameraPaddingController;
import app.map2.MapCamera;
import app.map2.MapCenterObserver;
import app.map2.MarkerManager;
import app.map3.MapLocationPresenter;
import map.camera.MapCameraController;
import routeselection.CompositeTracker;
import app.runtime.Checks;
import app.search.location.GetCheapestFlights;
import app.search.location.LocationUseCases;
import app.search.location2.AirportLookupUseCase;
import app.search.location2.SelectionRepository;
import app.flights.map.MapProvider;
import app.settings4.GetDefaultCurrency;
import app.settings4.GetCurrencyCode;
import app.settings4.GetLastAvailableFlightDate;
import app.settings4.SearchSettingsProvider;
import app.settings4.TimeZoneConverter;
import app.settings4.GetDefaultSettings;
import usecase.SelectionTypeUseCase;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.gson.Gson;

import java.util.Locale;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppProviderFactory implements Factory {

    /**
     * Selects the branch in get and in createRetrofit; any id without its own case, such as 29 or
     * -1, falls to the default branch of each switch.
     */
    public final int id;

    /**
     * Source of the first constructor argument; what it must yield depends on id, and a provider
     * of the wrong type fails with ClassCastException when get casts its result.
     */
    public final Provider firstProvider;

    /**
     * Source of the second argument; case 18 never reads it, so it may supply anything for that
     * id.
     */
    public final Provider secondProvider;

    /**
     * Stores the providers without calling them; nothing is built until get runs.
     */
    public AppProviderFactory(Provider firstProvider, Provider secondProvider, int id) {

        this.id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // Each case casts the provider results to the types its constructor takes, so
        // firstProvider and secondProvider must match the argument order shown for that id.
        switch (this.id) {
            case 0: {
                // Pairs the Firebase client with the AnalyticsTracker that
                // FirebaseAnalyticsTracker keeps; the result implements AnalyticsService.
                return new FirebaseAnalyticsTracker((FirebaseAnalytics) firstProvider.get(),
                        (AnalyticsTracker) secondProvider.get());
            }
            case 1: {
                // FirebaseScreenTracker later reports screens against the Activity passed here.
                return new FirebaseScreenTracker((Activity) firstProvider.get(),
                        (FirebaseAnalytics) secondProvider.get());
            }
            case 2: {
                return new PriceAlertDeepLinkHandler((SearchSettingsProvider) firstProvider.get(),
                        (PriceAlertAnalytics) secondProvider.get());
            }
            // Ids 3, 4 and 5 all delegate here; createRetrofit switches again on id, giving id 3
            // its own default base URL while 4 and 5 share one.
            case 3: {
                return this.createRetrofit();
            }
            case 4: {
                return this.createRetrofit();
            }
            case 5: {
                return this.createRetrofit();
            }
            case 6: {
                // Ids 6 to 9 all take a MapProvider as the second argument; the first argument
                // differs per id.
                return new MapCameraController((MapCamera) firstProvider.get(), (MapProvider) secondProvider.get());
            }
            case 7: {
                return new MapCamera((Context) firstProvider.get(), (MapProvider) secondProvider.get());
            }
            case 8: {
                return new MapCenterObserver((CameraMovementObservable) firstProvider.get(),
                        (MapProvider) secondProvider.get());
            }
            case 9: {
                return new MarkerManager((Context) firstProvider.get(), (MapProvider) secondProvider.get());
            }
            case 10: {
                return new MapStateHandler((CameraPaddingController) firstProvider.get(),
                        (MapCamera) secondProvider.get());
            }
            // Same class as id 10, but built through a different constructor, chosen by the static
            // types of the cast arguments.
            case 11: {
                return new MapStateHandler((AirportMapController) firstProvider.get(),
                        (MapLocationPresenter) secondProvider.get());
            }
            case 12: {
                // The first provider must yield a LifecycleOwner and the second a MapProvider.
                LifecycleOwner savedStateHandle = (LifecycleOwner) firstProvider.get();
                MapProvider selectionCommand = (MapProvider) this.secondProvider.get();
                return new MapViewModel(savedStateHandle, selectionCommand);
            }
            case 13: {
                RouteSelectionConfigLoader routeSelectionConfigLoader = (RouteSelectionConfigLoader) firstProvider.get();
                RouteSelectionPreferences routeSelectionPreferences = (RouteSelectionPreferences) this.secondProvider.get();
                return new SelectionTypeUseCase(routeSelectionConfigLoader, routeSelectionPreferences);
            }
            case 14: {
                return new PelbeLiaDependencies((FlightsPerDayRepository) firstProvider.get(),
                        (GetLastAvailableFlightDate) secondProvider.get());
            }
            case 15: {
                return new LocationUseCases((AirportLookupUseCase) firstProvider.get(),
                        (SelectionRepository) secondProvider.get());
            }
            case 16: {
                return new GetCheapestFlights((FlightsPerDayRepository) firstProvider.get(),
                        (GetLastAvailableFlightDate) secondProvider.get());
            }
            case 17: {
                return new SelectionRepository((AirportDataSource) firstProvider.get(),
                        (CoroutineDispatchers) secondProvider.get());
            }
            // This is the only id that takes a single argument from the providers.
            case 18: {
                return new FlowTracker((RecommendationsServiceHolder) firstProvider.get());
            }
            case 19: {
                return new SearchHistoryDeps((SearchHistoryRepository) firstProvider.get(),
                        (CacheClock) secondProvider.get());
            }
            case 20: {
                // Id 20 is the one create uses; the GetDefaultCurrency it takes is the type that
                // id 21 builds.
                return new GetCurrencyCode((GetDefaultCurrency) firstProvider.get(),
                        (PreferencesHolder) secondProvider.get());
            }
            case 21: {
                return new GetDefaultCurrency((LanguageHelper) firstProvider.get(), (Locale) secondProvider.get());
            }
            case 22: {
                return new GetDefaultSettings((TimeZoneConverter) firstProvider.get(),
                        (GetDefaultCurrency) secondProvider.get());
            }
            case 23: {
                return new DateAwarePreferences((SharedPreferencesWrapper) firstProvider.get(), (CacheClock) secondProvider.get());
            }
            case 24: {
                return new AirportsUpdateUseCase((AirportRepository) firstProvider.get(),
                        (UpdateLocalDatabase) secondProvider.get());
            }
            case 25: {
                return new DateAwarePreferences((SharedPreferencesWrapper) firstProvider.get(),
                        (CacheClock) secondProvider.get());
            }
            case 26: {
                return new UpdateLocalDatabase((AirportSyncRepository) firstProvider.get(),
                        (AirportRepository) secondProvider.get());
            }
            case 27: {
                return new MapGeoUseCase((AirportRepositoryHolder) firstProvider.get(),
                        (CountryGeoImporter) secondProvider.get());
            }
            case 28: {
                return new com.dravarel.discovery.presentation.flights.FlightsPresenter(
                        (SearchHistoryDeps) firstProvider.get(), (GetLastAvailableFlightDate) secondProvider.get());
            }
            // Reached by every id outside 0 to 28, for example 29; it combines an AnalyticsService
            // from firstProvider with a ScreenTracker from secondProvider.
            default: {
                return new CompositeTracker((AnalyticsService) firstProvider.get(), (ScreenTracker) secondProvider.get());
            }
        }
    }

    /**
     * Builds Retrofit with Gson conversion, RxJava2 call adapters and the given OkHttp client;
     * only id 3 uses a different base URL. The system property discovery.backend.url, when set,
     * replaces every base URL (the stand-in backend on this machine).
     */
    public final Retrofit createRetrofit() {
        // Each branch reads gson and then client. It builds Retrofit with that Gson for body
        // conversion and RxJava2 adapters for reactive return types, and attaches the client so
        // its interceptors and timeouts apply.
        switch (this.id) {
            case 3: {
                Gson gson = (Gson) firstProvider.get();
                OkHttpClient client = (OkHttpClient) secondProvider.get();
                Checks.checkNotNullParameter(gson, "gson");
                Checks.checkNotNullParameter(client, "client");
                // The property is read on each call, so setting it after a Retrofit has been built
                // does not change that instance; Retrofit rejects a value that is not an http or
                // https URL, or whose path does not end in a slash.
                Retrofit retrofit = new Retrofit.Builder().baseUrl(System.getProperty("discovery.backend.url", "https://recommendations.example"))
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(client).build();
                Checks.checkNotNullExpressionValue(retrofit, "build(...)");
                return retrofit;
            }
            case 4: {
                Gson gson = (Gson) firstProvider.get();
                OkHttpClient client = (OkHttpClient) secondProvider.get();
                Checks.checkNotNullParameter(gson, "gson");
                Checks.checkNotNullParameter(client, "client");
                Retrofit retrofit = new Retrofit.Builder().baseUrl(System.getProperty("discovery.backend.url", "https://services-api.example"))
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(client).build();
                Checks.checkNotNullExpressionValue(retrofit, "build(...)");
                return retrofit;
            }
            // Taken by id 5 and by any other id reaching this method; get only calls it for ids 3
            // to 5.
            default: {
                Gson gson = (Gson) firstProvider.get();
                OkHttpClient client = (OkHttpClient) secondProvider.get();
                Checks.checkNotNullParameter(gson, "gson");
                Checks.checkNotNullParameter(client, "client");
                Retrofit retrofit = new Retrofit.Builder().baseUrl(System.getProperty("discovery.backend.url", "https://services-api.example"))
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(client).build();
                Checks.checkNotNullExpressionValue(retrofit, "build(...)");
                return retrofit;
            }
        }
    }

    /**
     * Always uses id 20, so providerA must yield a GetDefaultCurrency and providerB a
     * PreferencesHolder, and get returns a GetCurrencyCode.
     */
    public static AppProviderFactory create(Provider providerA, Provider providerB) {
        AppProviderFactory factory = new AppProviderFactory(providerA, providerB, 20);
        return factory;
    }
}
