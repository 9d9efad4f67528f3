/*
 * Works out where the location chooser starts. Given coordinates, it builds a 200000-radius locus
 * around them, loads all airports, and passes the result through `LocusAreaLookup` and then
 * `PrefillLocationMapper`. Without coordinates, it reads the row for the configured `countryCode`
 * and maps it to coordinates. It falls back to `defaultCoordinates` when no row matches or the
 * lookup fails, then wraps the coordinates in a locus and hands it to `AreaResultReference`. Both
 * paths return an unsubscribed `Single`, so no query or load runs until it is subscribed.
 */
package location;

import app.airports.CountriesImporter;

import app.airports2.AllAirports;
import app.airports2.DispatchingFunction;

import app.dao.CountryDao;
import app.dao.CountryLookup;

import app.map.IndexedMapper;

import app.settings.DispatchFunction;

import com.dravarel.discovery.entity.Coordinates;
import com.dravarel.discovery.entity.Locus;

import common.Resource;

import androidx.room.RoomSQLiteQuery;

import io.reactivex.Maybe;
import io.reactivex.Single;

import chooser.LocationChooserFactory;

public final class StartingLocationRepository {
    // Default location to start at
    public static final Coordinates defaultCoordinates = new Coordinates(53.4213, -6.27007);

    public final CountriesImporter countriesRepository;
    public final LocationChooserFactory preferences;
    public final AllAirports locationProvider;
    /**
     * Read only by `loadCountryLocation`, the path taken when no coordinates are passed.
     */
    public final String countryCode;

    public StartingLocationRepository(
        CountriesImporter countriesRepository,
        LocationChooserFactory preferences,
        AllAirports locationProvider,
        String countryCode
    ) {
        this.countriesRepository = countriesRepository;
        this.preferences = preferences;
        this.locationProvider = locationProvider;
        this.countryCode = countryCode;
    }

    public final Single loadStartingLocation(Coordinates coordinates) {
        Single single;
        // A null argument is the only trigger for the country-based start.
        if (coordinates == null) {
            single = loadCountryLocation();
        } else {
            // The locus built around the given coordinates is shared by both later steps: the
            // airport lookup and the prefill mapping.
            Locus locus = new Locus(coordinates, 200000.0);
            Single airports = locationProvider.execute();
            LocusAreaLookup airportsMapper = new LocusAreaLookup(this, locus, 0);
            Single resolved = airports.flatMap(new DispatchingFunction(2, airportsMapper));
            PrefillLocationMapper locusMapper = new PrefillLocationMapper(this, locus);
            single = resolved.flatMap(new DispatchingFunction(3, locusMapper));
            Resource.checkNotNull(single);
        }
        return single;
    }

    public final Single loadCountryLocation() {
        CountriesImporter repository = this.countriesRepository;
        String code = this.countryCode;
        // The country code is checked here rather than in the constructor, so a null code only
        // matters once the country path is taken.
        Resource.checkNotNullParameter(code, "countryCode");
        CountryDao countryDao = repository.countriesDao;
        // Declares one placeholder, which is bound on the next line before the lookup runs.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM countries WHERE countryCode = ?", 1);
        query.bindString(1, code);
        Maybe country = Maybe.fromCallable(new CountryLookup(countryDao, query, 1));
        Maybe countryCoordinates = country.map(new IndexedMapper(22, DispatchFunction.TO_COORDINATES));
        Resource.checkNotNullExpressionValue(countryCoordinates, "map(...)");
        // `toSingle(defaultCoordinates)` covers the case where no country row matches.
        // `onErrorReturn` covers a failed lookup. Either way the stream continues with the default
        // coordinates.
        Single singleLocation = countryCoordinates.toSingle(defaultCoordinates).onErrorReturn(new FallbackMapper(0));
        Single locus = singleLocation.map(new DispatchingFunction(4, DispatchFunction.AS_LOCUS));
        AreaResultReference countryLocusMapper = new AreaResultReference(this);
        Single result = locus.flatMap(new DispatchingFunction(5, countryLocusMapper));

        Resource.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }
}
