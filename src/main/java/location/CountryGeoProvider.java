package location;

import app.airports.CountryGeoImporter;

import common.Resource;

public final class CountryGeoProvider {

    public final CountryGeoImporter countryGeoRepository;

    /**
     * Fails fast on a null importer.
     */
    public CountryGeoProvider(CountryGeoImporter countryGeoRepository) {
        Resource.checkNotNullParameter(countryGeoRepository, "countryGeoRepository");
        this.countryGeoRepository = countryGeoRepository;
    }

}
