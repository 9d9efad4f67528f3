/*
 * Rebuilds local origin data. updateLocalOrigins reads airports with their routes from the airport
 * repository and passes the result to an ActionDispatcher bound to this object, which produces the
 * Completable that is returned.
 */
package app.airportdata;

import app.airports.ActionDispatcher;
import app.airports.AirportRepository;
import app.airports.AirportSyncRepository;
import app.airports2.DispatchingFunction;
import io.reactivex.Completable;
import io.reactivex.Single;

public final class UpdateLocalDatabase {
    public final AirportSyncRepository localOriginsRepository;
    public final AirportRepository airportsRepository;

    public UpdateLocalDatabase(AirportSyncRepository localOriginsRepository, AirportRepository airportsRepository) {
        wc.d_2.m(localOriginsRepository, "localOriginsRepository");
        wc.d_2.m(airportsRepository, "airportsRepository");
        this.localOriginsRepository = localOriginsRepository;
        this.airportsRepository = airportsRepository;
    }

    public final Completable updateLocalOrigins() {
        Single single = this.airportsRepository.airportsWithRoutes();
        ActionDispatcher actionDispatcher = new ActionDispatcher(this, 4);
        // An error from the airport read reaches the returned Completable. A caller that chains
        // this with andThen therefore sees the failure.
        Completable completableFlatMapCompletable = single.flatMapCompletable(new DispatchingFunction(15, actionDispatcher));
        wc.d_2.k(completableFlatMapCompletable, "flatMapCompletable(...)");
        return completableFlatMapCompletable;
    }
}
