/*
 * Dagger factory that builds one of three services from two providers, chosen by an int given at
 * construction.
 */
package app.selection.model;

import app.pricealerts.data.PriceAlertsRepository;
import app.airports2.AirportsReachableFrom;
import app.airports2.AllAirports;
import app.data.PriceAlertDao;
import app.firebase.FirebaseDataLoader;
import app.firebase.PriceAlertTokenRefresher;
import dagger.internal.Factory;
import com.dravarel.discovery.pricealerts.api.PriceAlertsService;
import javax.inject.Provider;

public final class ServiceFactory implements Factory {
    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public ServiceFactory(Provider firstProvider, Provider secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        int kind = this.kind;
        Provider second = this.secondProvider;
        Provider first = this.firstProvider;
        // Kind 0 builds a RouteDirectionTracker, 1 a PriceAlertTokenRefresher, and any other value
        // a PriceAlertsRepository. Each get() constructs a new object, and the providers must
        // supply the types cast here, in this order, or a ClassCastException follows.
        switch (kind) {
            case 0:
                return new RouteDirectionTracker((AirportsReachableFrom) first.get(), (AllAirports) second.get());
            case 1:
                return new PriceAlertTokenRefresher((PriceAlertsRepository) first.get(), (FirebaseDataLoader) second.get());
            default:
                return new PriceAlertsRepository((PriceAlertsService) first.get(), (PriceAlertDao) second.get());
        }
    }
}
