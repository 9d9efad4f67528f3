/*
 * Zips the resolved origin and destination into a SearchModel. For the settings, one-way comes
 * from the negated return flag and the stored trip dates pass through the factory's date
 * processor. Trip length and passengers are copied as they are. The currency is read from the JSON
 * settings saved under "searchModel" in shared preferences, with the default currency as fallback.
 */
package app.history3;

import android.content.SharedPreferences;

import app.commons.flighttype.JsonConverter;
import app.settings4.GetCurrencyCode;
import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.entity.SearchHistory;
import com.dravarel.discovery.entity.search.SearchModel;
import com.dravarel.discovery.entity.settings.DateRange;
import com.dravarel.discovery.entity.settings.PaxSettings;
import com.dravarel.discovery.entity.settings.SettingsModel;
import com.dravarel.discovery.entity.settings.TripLengthSettings;

import com.google.gson.JsonParseException;

import io.reactivex.functions.BiFunction;

public final class SearchModelZipper implements BiFunction {
    public final SearchModelFactory searchModelFactory;
    public final SearchHistory searchHistory;

    public SearchModelZipper(SearchModelFactory searchModelFactory, SearchHistory searchHistory) {
        this.searchModelFactory = searchModelFactory;
        this.searchHistory = searchHistory;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        wc.d_2.n(obj, "t");
        wc.d_2.n(obj2, "u");
        final LocationSelection destination = (LocationSelection) obj2;
        final LocationSelection origin = (LocationSelection) obj;
        SearchModelFactory searchModelFactory = this.searchModelFactory;
        searchModelFactory.getClass();
        final SearchHistory searchHistory = this.searchHistory;
        // The stored flag is the inverse of the model's: isReturnFlight true gives isOneWay false.
        final boolean isOneWay = !searchHistory.isReturnFlight();
        final DateRange dateRange = searchModelFactory.tripDatesProcessor.execute(searchHistory.getTripDates());
        final TripLengthSettings tripLength = searchHistory.getTripLength();
        final PaxSettings pax = searchHistory.getPax();
        final GetCurrencyCode getCurrencyCode = searchModelFactory.getCurrencyCode;
        SharedPreferences sharedPreferences = getCurrencyCode.localSettings.preferences.preferences;
        SettingsModel settingsModel = null;
        // The saved settings model is parsed only for its currency. Its other fields are ignored,
        // and the history's own dates, passengers and trip length are used instead.
        String savedModel = sharedPreferences.getString("searchModel", null);
        if (savedModel != null) {
            try {
                settingsModel = (SettingsModel) JsonConverter.fromJson(SettingsModel.class, savedModel);
            } catch (JsonParseException e) {
                // Saved settings that fail to parse count as none saved.
            }
        }
        String currency;
        // Fall back to the default currency when no saved settings provide one
        if (settingsModel == null || (currency = settingsModel.getCurrency()) == null) {
            currency = getCurrencyCode.defaultCurrency.execute().getCode();
        }
        return new SearchModel(origin, destination, new SettingsModel(isOneWay, dateRange, tripLength, pax, currency));
    }
}
