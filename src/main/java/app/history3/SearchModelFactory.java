/*
 * Builds a SearchModel from a saved search-history entry. createSearchModel resolves origin and
 * destination separately into LocationSelections and zips them with a SearchModelZipper, which
 * adds dates, passengers, trip length and currency. toLocationSelection picks its source by
 * location kind: an airport is wrapped directly and a country is looked up by its code. The
 * many-airports, region and anywhere kinds all start from the full location list and differ only
 * in the mapper applied to it.
 */
package app.history3;

import kotlin.NoWhenBranchMatchedException;

import app.airports2.AirportsByCountry;
import app.airports2.AllAirports;
import app.settings3.ResultMapper;
import app.settings4.GetCurrencyCode;
import app.settings4.GetClampedDateRange;
import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.entity.SearchHistory;
import com.dravarel.discovery.entity.search.SearchModel;

import io.reactivex.Single;
import io.reactivex.rxkotlin.Singles;
import utils.ArrayUtils;

public final class SearchModelFactory {
    public final AirportsByCountry countryLocationsUseCase;
    public final GetCurrencyCode getCurrencyCode;
    public final AllAirports locationsProvider;
    public final GetClampedDateRange tripDatesProcessor;

    /**
     * Only the currency dependency is checked here. The other three are stored as given, so a null
     * one fails only when a lookup path reaches it.
     */
    public SearchModelFactory(AirportsByCountry countryLocationsUseCase, AllAirports locationsProvider, GetCurrencyCode getCurrencyCode, GetClampedDateRange tripDatesProcessor) {
        wc.d_2.m(getCurrencyCode, "getCurrencyCode");
        this.countryLocationsUseCase = countryLocationsUseCase;
        this.locationsProvider = locationsProvider;
        this.getCurrencyCode = getCurrencyCode;
        this.tripDatesProcessor = tripDatesProcessor;
    }

    public final Single<SearchModel> createSearchModel(SearchHistory searchHistory) {
        wc.d_2.m(searchHistory, "searchHistory");
        Singles singles = Singles.INSTANCE;
        // Both resolutions go through zip, so the model is emitted only when both sides succeed.
        // An error on either side fails it.
        Single single = Single.zip(toLocationSelection(searchHistory.getOrigin()), toLocationSelection(searchHistory.getDestination()), new SearchModelZipper(this, searchHistory));
        wc.d_2.g(single, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
        return single;
    }

    public final Single<LocationSelection> toLocationSelection(SearchHistory.Location locationType) {
        Single<LocationSelection> singleMap;
        if (locationType instanceof SearchHistory.Location.Airport) {
            // An airport needs no lookup, so it is wrapped in a Single that emits at once.
            singleMap = Single.just(new LocationSelection.AirportSelection(((SearchHistory.Location.Airport) locationType).getIataCode(), false));
            wc.d_2.k(singleMap, "just(...)");
        } else if (locationType instanceof SearchHistory.Location.Country) {
            singleMap = this.countryLocationsUseCase.execute(((SearchHistory.Location.Country) locationType).getCountryCode()).map(new ResultMapper(5, new CountryLocationMapper(locationType)));
            wc.d_2.k(singleMap, "map(...)");
        } else if (locationType instanceof SearchHistory.Location.ManyAirports) {
            singleMap = this.locationsProvider.execute().map(new ResultMapper(6, new NearbyAreaMapper(this, locationType)));
            wc.d_2.k(singleMap, "map(...)");
        } else if (locationType instanceof SearchHistory.Location.Region) {
            singleMap = this.locationsProvider.execute().map(new ResultMapper(7, new RegionLocationMapper(locationType)));
            wc.d_2.k(singleMap, "map(...)");
        } else {
            // Anywhere is a singleton and is matched by equality. Any other subtype throws
            // NoWhenBranchMatchedException right away, before any Single is built.
            if (!wc.d_2.d(locationType, SearchHistory.Location.Anywhere.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            singleMap = this.locationsProvider.execute().map(new ResultMapper(8, new AnywhereLocationMapper()));
            wc.d_2.k(singleMap, "map(...)");
        }
        // Every branch gets the same schedulers applied, the airport one included.
        return ArrayUtils.applySchedulers(singleMap);
    }
}
