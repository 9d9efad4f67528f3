/*
 * Syncs map geometry for the MAP_GEO type. One Single loads world geometry through the
 * CountryGeoImporter and then flat-maps it; another derives country codes from the full airport
 * list in the current language. Both go through ArrayUtils.applySchedulers and are zipped with a
 * combiner bound to this use case. The zipped result is mapped by one CountryGeometryFilter and
 * then consumed as a Completable by a second one. Nothing runs until the Completable is
 * subscribed.
 */
package app.airportdata;

import datasync.SyncInteractor;
import adapters.CallableAdapter;
import app.airports.AirportRepository;
import app.airports.CountryCodeMapper;
import app.airports.CountryGeoImporter;
import app.airports2.AirportRepositoryHolder;
import app.airports2.DispatchingFunction;
import app.alvolin.PelbeLiaCombiner;
import app.locale.LanguageHelper;
import app.map.IndexedMapper;
import app.settings.DispatchFunction;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.rxkotlin.Singles;
import utils.ArrayUtils;

public final class MapGeoUseCase implements SyncInteractor {
    public final AirportRepositoryHolder getCountryList;
    public final CountryGeoImporter repository;

    public MapGeoUseCase(AirportRepositoryHolder getCountryList, CountryGeoImporter repository) {
        wc.d_2.m(getCountryList, "getCountryList");
        wc.d_2.m(repository, "repository");
        this.getCountryList = getCountryList;
        this.repository = repository;
    }

    @Override // datasync.SyncInteractor
    public final Object getType() {
        return DestinationCommand.MAP_GEO;
    }

    @Override // datasync.SyncInteractor
    public final Completable execute() {
        Singles singles = Singles.INSTANCE;
        CountryGeoImporter countryGeoImporter = this.repository;
        countryGeoImporter.getClass();
        // fromCallable defers the importer's work until subscription. Any exception the callable
        // throws becomes an error of the Single instead of being thrown here.
        Single single = Single.fromCallable(new CallableAdapter(countryGeoImporter, 6));
        DispatchFunction worldGeoSingle = DispatchFunction.worldGeoSingle;
        Single single1 = single.flatMap(new IndexedMapper(24, worldGeoSingle));
        wc.d_2.k(single1, "flatMap(...)");
        Single worldGeo = ArrayUtils.applySchedulers(single1);
        AirportRepository airportRepository = this.getCountryList.repository;
        airportRepository.languageHelper.getClass();
        String language = LanguageHelper.getCurrentLanguage();
        wc.d_2.k(language, "getLanguage(...)");
        Single allAirports = airportRepository.airportsService.getAllAirports(language);
        CountryCodeMapper countryCodeMapper = CountryCodeMapper.INSTANCE;
        Single countryCodes = allAirports.map(new IndexedMapper(13, countryCodeMapper));
        wc.d_2.k(countryCodes, "map(...)");
        // Zip emits only once the geometry load and the airport fetch have both succeeded. An
        // error in either one fails the whole sync.
        Single singleZip = Single.zip(worldGeo, ArrayUtils.applySchedulers(countryCodes), new PelbeLiaCombiner(this, 3));
        wc.d_2.g(singleZip, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
        // Both filters are bound to this instance. The 0 here and the 1 below pick the mapping
        // step and the completing step respectively.
        CountryGeometryFilter locationChooserSelection = new CountryGeometryFilter(this, 0);
        Single singleMap = singleZip.map(new DispatchingFunction(16, locationChooserSelection));
        CountryGeometryFilter locationChooserSelection2 = new CountryGeometryFilter(this, 1);
        Completable completableFlatMapCompletable = singleMap.flatMapCompletable(new DispatchingFunction(17, locationChooserSelection2));
        wc.d_2.k(completableFlatMapCompletable, "flatMapCompletable(...)");
        return completableFlatMapCompletable;
    }
}
