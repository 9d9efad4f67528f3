/*
 * Dagger factory that builds one of thirty object types from a single injected dependency. The
 * product is chosen by an integer id fixed at construction. Each get call pulls the dependency
 * from the stored Provider, casts it to the type the chosen constructor needs and returns a new
 * instance. Nothing is cached here, so any reuse has to come from outside this factory. The id
 * decides both the product and the expected dependency type, so a Provider of the wrong type fails
 * with ClassCastException on get.
 */
package app.map2;

import android.content.Context;

import com.dravarel.discovery.dataaccess.api.service.RecommendationsService;

import app.airports.AirportRepository;
import app.airports.ContextHolder;
import app.airports.PreferencesHolder;
import app.airports.PreferencesSettingsProvider;
import app.airports.RecommendationsServiceHolder;
import app.airports.RouteSelectionConfigLoader;
import app.airports.RouteSelectionPreferences;
import app.airports.SearchHistoryRepository;
import app.airports.SharedPreferencesWrapper;
import app.airports.CountriesImporter;
import app.airports.CountryGeoImporter;
import app.airports2.AirportDataSource;
import app.airports2.AirportRepositoryHolder;
import app.airports2.AirportsByCountry;
import app.airports2.AirportsReachableFrom;
import app.airports2.AllAirports;
import app.analytics.AnalyticsService;
import app.cache.flights.PelbeLiaDatabaseProvider;
import app.cache.flights.FlightsDetailsAnalytics;
import app.coroutines.DatabaseExecutor;
import app.data.SearchHistoryManager;
import app.flights.map.MapModeStrategy;
import app.flights.map.MapProvider;
import app.map.flightinfo.FlightPathPresenter;
import app.search.location.LocationSearchProvider;
import app.search.location.LocationSearchSource;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import location.CountryGeoProvider;
import location.DataSyncTask;
import location.LocationCamera;
import location.LocationChooserState;
import app.settings4.GetLastAvailableFlightDate;
import app.settings4.TimeZoneConverter;
import usecase.CacheConfigUseCase;
import usecase.ConfigurationObserver;
import usecase.ConfigurationReader;
import usecase.ConfigurationUseCase;
import usecase.FlightsDetailsCacheUseCase;
import usecase.PreferredSelectionTypeReader;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderFactory implements Factory {

    /**
     * Fixed for the factory's life. Any value outside 0 to 28 falls to the default branch.
     */
    public final int id;

    /**
     * Source of the single constructor argument. It is queried again on every get call.
     */
    public final Provider provider;

    public ProviderFactory(Provider provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        // The cases chain: some products here are the dependencies of others, so the Provider for
        // each id has to yield exactly the type that case casts to.
        switch (this.id) {
            // Ids 0 and 1 build this package's camera movement and padding states from the
            // MapProvider.
            case 0: {
                Object dependency = this.provider.get();
                return new CameraMovementObservable((MapProvider) dependency);
            }
            case 1: {
                Object dependency = this.provider.get();
                return new CameraPaddingController((MapProvider) dependency);
            }
            case 2: {
                Object dependency = this.provider.get();
                return new MapModeStrategy((FlightPathPresenter) dependency);
            }
            // Builds the database provider from a Context. Id 5 takes this product as its own
            // dependency.
            case 3: {
                Object dependency = this.provider.get();
                return new PelbeLiaDatabaseProvider((Context) dependency);
            }
            case 4: {
                Object dependency = this.provider.get();
                return new FlightsDetailsAnalytics((AnalyticsService) dependency);
            }
            case 5: {
                Object dependency = this.provider.get();
                return new DatabaseExecutor((PelbeLiaDatabaseProvider) dependency);
            }
            // Wraps a Context, the same input type as id 3.
            case 6: {
                Object dependency = this.provider.get();
                return new ContextHolder((Context) dependency);
            }
            // Builds the route selection config loader from FirebaseRemoteConfig. Ids 18, 19, 21
            // and 22 all take this product as their dependency.
            case 7: {
                Object dependency = this.provider.get();
                return new RouteSelectionConfigLoader((FirebaseRemoteConfig) dependency);
            }
            // Ids 8, 9 and 10 all wrap a SharedPreferencesWrapper. Id 23 consumes the product of
            // id 10.
            case 8: {
                Object dependency = this.provider.get();
                return new PreferencesSettingsProvider((SharedPreferencesWrapper) dependency);
            }
            case 9: {
                Object dependency = this.provider.get();
                return new PreferencesHolder((SharedPreferencesWrapper) dependency);
            }
            case 10: {
                Object dependency = this.provider.get();
                return new RouteSelectionPreferences((SharedPreferencesWrapper) dependency);
            }
            case 11: {
                Object dependency = this.provider.get();
                return new RecommendationsServiceHolder((RecommendationsService) dependency);
            }
            case 12: {
                Object dependency = this.provider.get();
                return new SearchHistoryRepository((SearchHistoryManager) dependency);
            }
            // Ids 13 to 17 each wrap an AirportRepository, giving five different views over the
            // same repository type.
            case 13: {
                Object dependency = this.provider.get();
                return new AirportDataSource((AirportRepository) dependency);
            }
            case 14: {
                Object dependency = this.provider.get();
                return new AirportsByCountry((AirportRepository) dependency);
            }
            case 15: {
                Object dependency = this.provider.get();
                return new AllAirports((AirportRepository) dependency);
            }
            case 16: {
                Object dependency = this.provider.get();
                return new AirportsReachableFrom((AirportRepository) dependency);
            }
            case 17: {
                Object dependency = this.provider.get();
                return new AirportRepositoryHolder((AirportRepository) dependency);
            }
            case 18: {
                Object dependency = this.provider.get();
                return new ConfigurationUseCase((RouteSelectionConfigLoader) dependency);
            }
            case 19: {
                Object dependency = this.provider.get();
                return new CacheConfigUseCase((RouteSelectionConfigLoader) dependency);
            }
            // Takes the cache config use case that id 19 produces.
            case 20: {
                Object dependency = this.provider.get();
                return new FlightsDetailsCacheUseCase((CacheConfigUseCase) dependency);
            }
            case 21: {
                Object dependency = this.provider.get();
                return new ConfigurationObserver((RouteSelectionConfigLoader) dependency);
            }
            case 22: {
                Object dependency = this.provider.get();
                return new ConfigurationReader((RouteSelectionConfigLoader) dependency);
            }
            // Takes the route selection preferences that id 10 produces.
            case 23: {
                Object dependency = this.provider.get();
                return new PreferredSelectionTypeReader((RouteSelectionPreferences) dependency);
            }
            case 24: {
                Object dependency = this.provider.get();
                return new CountryGeoProvider((CountryGeoImporter) dependency);
            }
            case 25: {
                Object dependency = this.provider.get();
                return new LocationChooserState((LocationCamera) dependency);
            }
            case 26: {
                Object dependency = this.provider.get();
                return new DataSyncTask((CountriesImporter) dependency);
            }
            case 27: {
                Object dependency = this.provider.get();
                return new LocationSearchProvider((LocationSearchSource) dependency);
            }
            // Takes the last-available-flight-date reader that the default branch produces.
            case 28: {
                Object dependency = this.provider.get();
                return new TimeZoneConverter((GetLastAvailableFlightDate) dependency);
            }
            // Reached for id 29 and for any other unlisted id. It builds from the configuration
            // reader that id 22 produces.
            default: {
                Object dependency = this.provider.get();
                return new GetLastAvailableFlightDate((ConfigurationReader) dependency);
            }
        }
    }
}
