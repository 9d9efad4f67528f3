/*
 * Supplies one of several objects chosen by an integer fixed at construction, reading from the
 * single wrapped provider on each get() call. For indices 0 to 3 it treats the provider's value as
 * a LocalDatabase and returns one of its stores or the DAO. Index 4 builds the Room database
 * itself from a Context. Every other index reads recommendationFlowModel from a
 * RecommendationFragment's navigation arguments. The provider must therefore yield the type its
 * index expects, or the cast throws ClassCastException.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;

import app.data.PriceAlertDao;
import app.data.RecentSearchStore;
import app.data.SearchHistoryManager;
import app.data.SearchHistoryStore;
import app.flights.RecommendationFragmentArgs;

import com.dravarel.discovery.app.ui.recommendations.RecommendationFragment;
import com.dravarel.discovery.dataaccess.database.local.LocalDatabase;
import com.dravarel.discovery.entity.recommendations.RecommendationFlowModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Provider whose product is chosen by {@link #switchId}. */
public final class ProviderFactory implements Factory {
    public final int switchId;
    public final Object module;
    public final Provider provider;

    public ProviderFactory(Object obj, Provider provider, int i) {
        this.switchId = i;
        this.module = obj;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        RecommendationFlowModel recommendationFlowModel;
        int i = this.switchId;
        Provider provider = this.provider;
        switch (i) {
            case 0:
                SearchHistoryStore searchHistoryStore = ((LocalDatabase) provider.get()).searchHistoryStore();
                wc.d_2.l(searchHistoryStore);
                return searchHistoryStore;
            case 1:
                RecentSearchStore recentSearchStore = ((LocalDatabase) provider.get()).recentSearchStore();
                wc.d_2.l(recentSearchStore);
                return recentSearchStore;
            case 2:
                PriceAlertDao priceAlertDao = ((LocalDatabase) provider.get()).priceAlertDao();
                wc.d_2.l(priceAlertDao);
                return priceAlertDao;
            case 3:
                SearchHistoryManager searchHistoryManager = ((LocalDatabase) provider.get()).searchHistoryManager();
                wc.d_2.l(searchHistoryManager);
                return searchHistoryManager;
            case 4:
                // Room builds a new database object on every call. The fixed name is the on-disk
                // database name, so builds with the same Context open the same file.
                return Room.databaseBuilder((Context) provider.get(), LocalDatabase.class, "ryanair_local_data_database").build();
            default:
                // Any index outside 0 to 4, including negative ones, lands here.
                recommendationFlowModel = ((RecommendationFragmentArgs) ((RecommendationFragment) provider.get()).argsDelegate.getValue()).recommendationFlowModel;
                wc.d_2.l(recommendationFlowModel);
                return recommendationFlowModel;
        }
    }
}
