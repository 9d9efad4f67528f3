/*
 * Dagger factory that pulls one dependency from the provider on each get call and constructs a new
 * object of the class chosen by index. Indexes 0 to 8 map to distinct classes and every other
 * index builds ChartState, so one factory type serves ten bindings.
 */
package app.settings4;

import airport.selection.LocationChooserAnalytics;

import app.airports.CurrenciesSyncer;
import app.airports.PreferencesHolder;
import app.airports.SharedPreferencesWrapper;

import app.analytics.AnalyticsService;

import app.analytics2.PriceAlertAnalytics;
import app.analytics2.RouteAnalyticsTracker;
import app.analytics2.SearchAnalyticsTracker;

import app.firebase.ChartState;
import pricealerts.HasSeenAwarenessInfo;
import app.firebase.FirebaseDataLoader;
import app.firebase.FirebaseDataCache;
import app.firebase.PriceAlertsQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

import location.DataSyncTask;

import app.pricealerts.data.PriceAlertsRepository;

import usecase.ConfigurationObserver;

// Builds the object selected by index from the dependency the provider supplies
public final class ServiceFactory implements Factory {

    /**
     * Fixed at construction; it also decides which type provider.get() is cast to, so a provider
     * of the wrong type makes get throw ClassCastException.
     */
    public final int index;

    /**
     * Queried once per get call, so each built object receives whatever instance the provider
     * hands out at that moment.
     */
    public final Provider provider;

    public ServiceFactory(Provider provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // No caching here: every call constructs a new instance.
        switch (index) {
            case 0: {

                PreferencesHolder preferencesHolder = (PreferencesHolder) provider.get();

                return new LocalSettingsHolder(preferencesHolder);
            }

            case 1: {

                CurrenciesSyncer currenciesSyncer = (CurrenciesSyncer) provider.get();

                return new DataSyncTask(currenciesSyncer);
            }

            // Indexes 2 to 5 all take the same AnalyticsService dependency and differ only in the
            // tracker class built.
            case 2: {

                AnalyticsService analyticsService = (AnalyticsService) provider.get();

                return new RouteAnalyticsTracker(analyticsService);
            }

            case 3: {

                AnalyticsService analyticsService = (AnalyticsService) provider.get();

                return new SearchAnalyticsTracker(analyticsService);
            }

            case 4: {

                AnalyticsService analyticsService = (AnalyticsService) provider.get();

                return new PriceAlertAnalytics(analyticsService);
            }

            case 5: {

                AnalyticsService analyticsService = (AnalyticsService) provider.get();

                return new LocationChooserAnalytics(analyticsService);
            }

            case 6: {

                FirebaseDataCache firebaseDataSource = (FirebaseDataCache) provider.get();

                return new FirebaseDataLoader(firebaseDataSource);
            }

            case 7: {

                PriceAlertsRepository priceAlertsRepository = (PriceAlertsRepository) provider.get();

                return new PriceAlertsQuery(priceAlertsRepository);
            }

            case 8: {

                SharedPreferencesWrapper sharedPreferencesWrapper = (SharedPreferencesWrapper) provider.get();

                return new HasSeenAwarenessInfo(sharedPreferencesWrapper);
            }

            // Handles index 9 and also any negative or larger value, which builds ChartState
            // instead of failing.
            default: {

                ConfigurationObserver configurationObserver = (ConfigurationObserver) provider.get();

                return new ChartState(configurationObserver);
            }
        }
    }
}
