/*
 * Syncs airport data for the AIRPORTS sync type. execute requests all airports and all routes from
 * the airports service in the current language, zips the two results with a combiner bound to the
 * repository, turns the combined result into a Completable, and then refreshes local origins
 * through UpdateLocalDatabase. The returned Completable is lazy, as RxJava chains are, so nothing
 * is fetched until it is subscribed.
 */
package app.airportdata;

import datasync.SyncInteractor;
import com.dravarel.discovery.dataaccess.api.service.AirportsService;

import app.airports.AirportRepository;
import app.alvolin.PelbeLiaCombiner;
import app.locale.LanguageHelper;
import app.map.IndexedMapper;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.rxkotlin.Singles;

public final class AirportsUpdateUseCase implements SyncInteractor {
    public final AirportRepository airportsRepository;
    public final UpdateLocalDatabase updateLocalDatabase;

    public AirportsUpdateUseCase(AirportRepository airportsRepository, UpdateLocalDatabase updateLocalDatabase) {
        wc.d_2.m(airportsRepository, "airportsRepository");
        wc.d_2.m(updateLocalDatabase, "updateLocalDatabase");
        this.airportsRepository = airportsRepository;
        this.updateLocalDatabase = updateLocalDatabase;
    }

    @Override // datasync.SyncInteractor
    public final Object getType() {
        return DataType.AIRPORTS;
    }

    @Override // datasync.SyncInteractor
    public final Completable execute() {
        AirportRepository airportRepository = this.airportsRepository;
        airportRepository.getClass();
        Singles singles = Singles.INSTANCE;
        LanguageHelper languageHelper = airportRepository.languageHelper;
        languageHelper.getClass();
        // The language is read once for each request. Both reads use the same static getter, so
        // the two lists come in the same language unless it changes between the calls.
        String language = LanguageHelper.getCurrentLanguage();
        wc.d_2.k(language, "getLanguage(...)");
        AirportsService airportsService = airportRepository.airportsService;
        Single allAirports = airportsService.getAllAirports(language);
        languageHelper.getClass();
        String routesLanguage = LanguageHelper.getCurrentLanguage();
        wc.d_2.k(routesLanguage, "getLanguage(...)");
        // Single.zip emits only after both requests succeed. If either one fails, the zipped
        // Single fails and the whole chain errors.
        Single single = Single.zip(allAirports, airportsService.getAllRoutes(routesLanguage), new PelbeLiaCombiner(airportRepository, 2));
        wc.d_2.g(single, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
        androidx.compose.ui.platform.f_2 f_2Var = new androidx.compose.ui.platform.f_2(airportRepository, 28);
        Completable completableFlatMapCompletable = single.flatMapCompletable(new IndexedMapper(12, f_2Var));
        wc.d_2.k(completableFlatMapCompletable, "flatMapCompletable(...)");
        // andThen subscribes to the origin-update Completable only after the step above completes.
        // If that step errors, the origin update never runs.
        Completable completableAndThen = completableFlatMapCompletable.andThen(this.updateLocalDatabase.updateLocalOrigins());
        wc.d_2.k(completableAndThen, "andThen(...)");
        return completableAndThen;
    }
}
