/*
 * Lists the app's trackable screens, each tied to the fragment class that shows it; the screen
 * tracker reports that class as the screen class.
 */
package app.analytics;

import kotlin.enums.EnumEntries;
import app.runtime.Checks;

import com.dravarel.discovery.app.ui.airports.AirportsFragment;
import com.dravarel.discovery.app.ui.flights.PelbeLiaFragment;
import com.dravarel.discovery.app.ui.home.HomeFragment;
import com.dravarel.discovery.app.ui.locationchooser.LocationChooserFragment;
import com.dravarel.discovery.app.ui.recommendations.RecommendationFragment;
import com.dravarel.discovery.app.ui.settings.calendar.CalendarFragment;
import com.dravarel.discovery.app.ui.settings.currency.CurrencyFragment;
import com.dravarel.discovery.app.ui.settings.main.SettingsFragment;
import com.dravarel.discovery.searchhistory.ui.HistoryFragment;

public enum Screen {
    HOME(HomeFragment.class),
    /**
     * Several constants share one fragment class, for example RS_MAP, LS_ORIGIN_MAP and
     * LS_DESTINATION_MAP, so only the constant name tells them apart when tracked.
     */
    RS_MAP(LocationChooserFragment.class),
    RS_LIST(AirportsFragment.class),
    RS_SETTINGS(SettingsFragment.class),

    LS_ORIGIN_MAP(LocationChooserFragment.class),
    LS_DESTINATION_MAP(LocationChooserFragment.class),
    LS_ORIGIN_LIST(AirportsFragment.class),
    LS_DESTINATION_LIST(AirportsFragment.class),

    RECOMMENDATIONS(RecommendationFragment.class),
    FLIGHTS(PelbeLiaFragment.class),
    FLIGHTS_SETTINGS(SettingsFragment.class),
    CALENDAR(CalendarFragment.class),
    CURRENCY(CurrencyFragment.class),
    HISTORY(HistoryFragment.class);

    private final Class<?> clazz;

    Screen(Class<?> clazz) {
        this.clazz = clazz;
    }

    public final Class<?> getClazz() {

        return clazz;
    }

    /**
     * Built from values() in declaration order; an enum's static fields initialize after its
     * constants, so values() is complete here.
     */
    private static final EnumEntries entries = Checks.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
