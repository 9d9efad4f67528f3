/*
 * Gives one sync step for each of two data sets, countries or currencies, chosen by which
 * constructor is used. The constructor records a `kind` code and keeps the repository in `source`.
 * `getType` and `execute` then branch on that code, so the two must stay paired. For countries,
 * `execute` counts the rows in `countries` and passes the count into `ActionDispatcher(this, 1)`.
 * For currencies, it picks a locale tag, asks the currency service for all currencies in that
 * locale, and feeds the response through two mapping steps built on the syncer.
 */
package location;

import app.airportdata.DataType;
import app.airportdata.DestinationCommand;
import datasync.SyncInteractor;

import app.airports.ActionDispatcher;
import app.airports.CountriesImporter;
import app.airports.CurrenciesSyncer;
import app.airports.FlightMappingReference;

import app.airports2.DispatchingFunction;

import app.dao.CountryDao;
import app.dao.CountryLookup;

import app.locale.LocaleHelper;

import app.map.IndexedMapper;

import common.Resource;

import androidx.room.RoomSQLiteQuery;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Locale;

import util.ArrayUtils;

public final class DataSyncTask implements SyncInteractor {

    /**
     * Set to 0 by the countries constructor and 1 by the currencies constructor. Any value other
     * than 0 falls into the `default` branches of both switches.
     */
    public final int kind;
    /**
     * Cast back in `execute` to the repository type that matches `kind`, so a mismatched pair
     * would fail with a `ClassCastException`.
     */
    public final Object source;

    public DataSyncTask(CountriesImporter countriesRepository) {
        kind = 0;
        Resource.checkNotNullParameter(countriesRepository, "countriesRepository");
        source = countriesRepository;
    }

    public DataSyncTask(CurrenciesSyncer repository) {
        kind = 1;
        Resource.checkNotNullParameter(repository, "repository");
        source = repository;
    }

    @Override
    public final Object getType() {
        switch (kind) {
            case 0:
                return DestinationCommand.COUNTRY;
            default:
                return DataType.CURRENCY;
        }
    }

    @Override
    public final Completable execute() {
        switch (kind) {
            case 0: {
                CountryDao countryDao = ((CountriesImporter) source).countriesDao;
                // The second argument is the number of bound parameters, which is 0 because the
                // count query takes none.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM countries", 0);
                Single countrySize = ArrayUtils.createSingle(new CountryLookup(countryDao, query, 0));
                ActionDispatcher selection = new ActionDispatcher(this, 1);
                Completable completable = countrySize.flatMapCompletable(
                    new DispatchingFunction(8, selection));
                Resource.checkNotNullExpressionValue(completable, "flatMapCompletable(...)");
                return completable;
            }
            default:
                CurrenciesSyncer currenciesSyncer = (CurrenciesSyncer) source;
                // English devices get a region-specific tag: "en-GB" when the device country is
                // GB, otherwise "en-IE". Other languages are looked up in `SUPPORTED_LOCALES` by
                // language code.
                boolean isEngLocale = Resource.areEqual(LocaleHelper.getDefaultLocale().getLanguage(), "en");
                String locale = isEngLocale
                    ? Resource.areEqual(LocaleHelper.getDeviceCountry(), "GB")
                    ? "en-GB"
                    : "en-IE"
                    : (String) LocaleHelper.SUPPORTED_LOCALES.get(LocaleHelper.getDefaultLocale().getLanguage());
                // Languages missing from `SUPPORTED_LOCALES` get null from the lookup and fall
                // back to "en-IE".
                if (locale == null) {
                    locale = "en-IE";
                }
                // `Locale.ROOT` keeps the lowercasing independent of the device locale, so "en-GB"
                // always becomes "en-gb".
                locale = locale.toLowerCase(Locale.ROOT);
                Resource.checkNotNullExpressionValue(locale, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                Single allCurrencies = currenciesSyncer.service.getAllCurrencies(locale);
                ActionDispatcher dispatcher = new ActionDispatcher(currenciesSyncer, 0);
                Single map = allCurrencies.map(new IndexedMapper(25, dispatcher));
                FlightMappingReference flightMapping = new FlightMappingReference(currenciesSyncer, 1);
                Completable completable = map.flatMapCompletable(new IndexedMapper(26, flightMapping));
                Resource.checkNotNullExpressionValue(completable, "flatMapCompletable(...)");
                return completable;
        }
    }

}
