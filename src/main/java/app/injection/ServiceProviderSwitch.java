/*
 * Dagger factory that builds one of five kinds of object from up to four providers, the kind
 * chosen by a switchId fixed at construction. get reads the needed providers at call time and
 * passes their results into a constructor, or for switchId 0 into an OkHttpClient builder, so the
 * type each provider must yield depends on switchId. Nothing is cached here; every get builds a
 * new object, and any sharing comes from scoping on the supplied providers.
 */
package app.injection;

import android.content.Context;

import com.dravarel.discovery.dataaccess.api.service.FareFinderService;

import app.airports.FlightsPerDayRepository;
import app.airports.MockedPriceCalculator;

import app.firebase.FirebaseDataLoader;
import app.map2.MarkerManager;
import app.flights.map.MapProvider;
import pricealerts.SubscribeToPriceAlerts;

import alertsapi.PriceAlertsInterceptor;


import app.cache.flights.FlightsDetailsCache;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

import app.fingerprint.DeviceFingerprintInterceptor;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import java.util.concurrent.TimeUnit;

import dagger.Lazy;

import app.locale.LanguageHelper;

import app.location.GetLocationUpdates;

import app.flights.map.MapInitializer;
import app.flights.map.MapViewModel;

import app.mapmarkers.MapMarkersPresenter;


import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.pricealerts.data.PriceAlertsRepository;

import javax.inject.Provider;

import support.Checks;

public final class ServiceProviderSwitch implements Factory {

    /**
     * Selects the branch of get: 0 to 3 pick the HTTP client, map initializer, marker presenter
     * and flights-per-day repository, and anything else the price-alert subscription.
     */
    public final int switchId;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;

    @Override
    public final Object get() {
        int i = this.switchId;
        Provider provider0 = this.firstProvider;
        Provider provider1 = this.secondProvider;
        Provider provider2 = this.thirdProvider;
        Provider provider3 = this.fourthProvider;

        switch(i) {
            case 0: {
                // Each cast throws ClassCastException if a provider yields another type, so
                // providers must be passed in the order the branch reads them.
                HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) provider0.get();
                DeviceFingerprintInterceptor fingerprintInterceptor = (DeviceFingerprintInterceptor) provider1.get();
                ChuckerInterceptor inspectorInterceptor = (ChuckerInterceptor) provider2.get();
                PriceAlertsInterceptor priceAlertsInterceptor = (PriceAlertsInterceptor) provider3.get();
                // All four interceptors are checked non-null before the client is built, so a null
                // from any provider fails here rather than inside OkHttp.
                Checks.requireParameter(loggingInterceptor, "loggingInterceptor");
                Checks.requireParameter(fingerprintInterceptor, "fingerprintHeaderInterceptor");
                Checks.requireParameter(inspectorInterceptor, "chuckerInterceptor");
                Checks.requireParameter(priceAlertsInterceptor, "priceAlertsInterceptor");
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                // Both timeouts are 20 seconds; application interceptors run in the order added,
                // so the fingerprint interceptor handles each request before the price-alerts one.
                OkHttpClient client = builder.readTimeout(20L, unit).connectTimeout(20L, unit)
                        .addInterceptor(fingerprintInterceptor).addInterceptor(priceAlertsInterceptor).build();
                Checks.requireNotNull(client);
                return client;
            }
            case 1: {
                Context context = (Context) provider0.get();
                // DoubleCheck.lazy defers the second and third providers until MapInitializer
                // first calls get on the Lazy, then returns that same value on later calls.
                Lazy firstLazy = DoubleCheck.lazy(provider1);
                Lazy secondLazy = DoubleCheck.lazy(provider2);
                androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) provider3.get();
                return new MapInitializer(context, firstLazy, secondLazy, lifecycleOwner);
            }
            case 2: {
                // Providers must yield MapViewModel, GetLocationUpdates, MarkerManager and
                // MapProvider, in that order.
                MapViewModel viewModel = (MapViewModel) provider0.get();
                GetLocationUpdates locationUpdates = (GetLocationUpdates) provider1.get();
                MarkerManager markerFactory = (MarkerManager) provider2.get();
                MapProvider mapState = (MapProvider) provider3.get();
                return new MapMarkersPresenter(viewModel, locationUpdates, markerFactory, mapState);
            }
            case 3: {
                // Same order rule: fare service, language helper, details cache, then price
                // calculator.
                FareFinderService fareFinderService = (FareFinderService) provider0.get();
                LanguageHelper languageHelper = (LanguageHelper) provider1.get();
                FlightsDetailsCache flightsDetailsCache = (FlightsDetailsCache) provider2.get();
                MockedPriceCalculator mockedPriceCalculator = (MockedPriceCalculator) provider3.get();
                return new FlightsPerDayRepository(fareFinderService, languageHelper, flightsDetailsCache, mockedPriceCalculator);
            }
            // Any switchId outside 0 to 3, including negatives, builds the price-alert subscription,
            // which registers the token itself.
            default: {
                // This branch reads only the first two providers; the third and fourth are not
                // consulted.
                PriceAlertsRepository priceAlertsRepository = (PriceAlertsRepository) provider0.get();
                FirebaseDataLoader dataLoader = (FirebaseDataLoader) provider1.get();
                return new SubscribeToPriceAlerts(priceAlertsRepository, dataLoader);
            }
        }
    }

    /**
     * switchId comes last, after the four providers in the order get reads them.
     */
    public ServiceProviderSwitch(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, int switchId) {
        this.switchId = switchId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }
}
