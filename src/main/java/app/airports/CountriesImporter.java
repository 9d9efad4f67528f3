/*
 * Groups the three collaborators a country import works with: a country DAO, a holder of an
 * Android Context, and an executor for database work. Each one is passed to d_2.m with its field
 * name before it is stored.
 */
package app.airports;

import app.coroutines.DatabaseExecutor;
import app.dao.CountryDao;
import wc.d_2;

public final class CountriesImporter {
    public final CountryDao countriesDao;
    public final ContextHolder csvFileReader;
    public final DatabaseExecutor databaseTransaction;

    public CountriesImporter(CountryDao countryDao, ContextHolder contextHolder, DatabaseExecutor databaseExecutor) {
        d_2.m(countryDao, "countriesDao");
        d_2.m(contextHolder, "csvFileReader");
        d_2.m(databaseExecutor, "databaseTransaction");
        this.countriesDao = countryDao;
        this.csvFileReader = contextHolder;
        this.databaseTransaction = databaseExecutor;
    }
}
