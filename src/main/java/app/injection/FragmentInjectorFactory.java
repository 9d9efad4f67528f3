/*
 * Turns a fragment id fixed at construction into a fragment-specific injector. create casts the
 * fragment to the type tied to that id and builds an injector from the shared components. The
 * four-argument constructor keeps the id as given, while the five-argument one folds ids outside
 * 1..9 to 0. The same out-of-range id therefore lands on different fragment types depending on the
 * constructor used.
 */
package app.injection;

import com.dravarel.discovery.app.ui.flights.PelbeLiaFragment;
import com.dravarel.discovery.app.ui.flights.RCFAInstallFragment;
import com.dravarel.discovery.app.ui.home.HomeFragment;
import com.dravarel.discovery.app.ui.locationselection.LocationSelectionFragment;
import com.dravarel.discovery.app.ui.recommendations.RecommendationFragment;
import com.dravarel.discovery.app.ui.routeselection.RouteSelectionFragment;
import com.dravarel.discovery.app.ui.settings.calendar.CalendarFragment;
import com.dravarel.discovery.app.ui.settings.currency.CurrencyFragment;
import com.dravarel.discovery.app.ui.settings.main.SettingsFragment;
import com.dravarel.discovery.searchhistory.ui.HistoryFragment;

import app.sync2.Clock;

import app.inject.InjectorFactory;

import java.util.Objects;

/**
 * Picks the fragment injector by fragmentId. The id must match the fragment type passed to
 * create, or the cast there fails.
 */
public final class FragmentInjectorFactory implements InjectorFactory {

    /**
     * create maps 0 to calendar, 1 PelbeLia, 2 currency, 3 history, 4 home, 5 location selection,
     * 6 install, 7 recommendation and 8 route selection; every other value selects settings.
     */
    public int fragmentId = 0;

    public final AppComponent component;

    /**
     * Passed to every injector except the default settings branch, which takes only component and
     * helper.
     */
    public final MainActivityComponent module;

    public final PelbeLiaMapComponent helper;

    /**
     * Stores fragmentId unchanged, so any int is accepted. Values outside 0..8 all select the
     * default branch in create.
     */
    public FragmentInjectorFactory(AppComponent component, MainActivityComponent module, PelbeLiaMapComponent helper, int fragmentId) {
        this.fragmentId = fragmentId;
        this.component = component;
        this.module = module;
        this.helper = helper;
    }

    /**
     * The last parameter is not read. For example, id 12 becomes 0 here, so create expects a
     * CalendarFragment; the four-argument constructor keeps 12, so create expects a
     * SettingsFragment.
     */
    public FragmentInjectorFactory(AppComponent component, MainActivityComponent module, PelbeLiaMapComponent helper, int fragmentId, int ignored) {
        // This first write is always replaced by the switch. The final fields must be assigned on
        // every path, so each branch repeats them.
        this.fragmentId = fragmentId;
        // Ids outside 1..9 fall back to 0.
        switch (fragmentId) {
            case 1:
                this.fragmentId = 1;

                this.component = component;

                this.module = module;

                this.helper = helper;

                break;
            case 2:
                this.fragmentId = 2;

                this.component = component;

                this.module = module;

                this.helper = helper;

                break;
            case 3:
                this.fragmentId = 3;

                this.component = component;

                this.module = module;

                this.helper = helper;

                break;
            case 4:
                this.fragmentId = 4;

                this.component = component;

                this.module = module;

                this.helper = helper;

                break;
            case 5:
                this.fragmentId = 5;

                this.component = component;

                this.module = module;

                this.helper = helper;

                break;
            case 6:
                this.fragmentId = 6;

                this.component = component;

                this.module = module;

                this.helper = helper;

                break;
            case 7:
                this.fragmentId = 7;

                this.component = component;

                this.module = module;

                this.helper = helper;

                break;
            case 8:
                this.fragmentId = 8;

                this.component = component;

                this.module = module;

                this.helper = helper;

                break;
            case 9:
                this.fragmentId = 9;

                this.component = component;

                this.module = module;

                this.helper = helper;

                break;
            // Reached by 0, negative ids and ids above 9.
            default:
                this.fragmentId = 0;

                this.component = component;

                this.module = module;

                this.helper = helper;

                break;
        }
    }

    @Override
    public final core.Injector create(Object fragment) {
        // Each branch casts before the null check. A fragment of the wrong type throws
        // ClassCastException, while null passes the cast and then fails requireNonNull with
        // NullPointerException.
        switch (this.fragmentId) {
            case 0:
                CalendarFragment calendarFragment = (CalendarFragment) fragment;
                Objects.requireNonNull(calendarFragment);
                return new FragmentInjector(this.component, this.module, this.helper, calendarFragment, 0);

            case 1:
                PelbeLiaFragment pelbeLiaFragment = (PelbeLiaFragment) fragment;
                Objects.requireNonNull(pelbeLiaFragment);
                return new PelbeLiaFragmentInjector(this.component, this.module, this.helper, pelbeLiaFragment);

            // Cases 2, 3, 4 and 6 check the fragment's type and non-null but do not pass it to the
            // injector they return.
            case 2:
                CurrencyFragment currencyFragment = (CurrencyFragment) fragment;
                Objects.requireNonNull(currencyFragment);
                return new FragmentMembersInjector(this.component, this.module, this.helper);

            case 3:
                HistoryFragment historyFragment = (HistoryFragment) fragment;
                Objects.requireNonNull(historyFragment);
                return new FragmentInjector(this.component, this.module, this.helper);

            case 4:
                HomeFragment homeFragment = (HomeFragment) fragment;
                Objects.requireNonNull(homeFragment);
                return new FragmentInjector(this.component, this.module, this.helper, 0);

            case 5:
                LocationSelectionFragment locationSelectionFragment = (LocationSelectionFragment) fragment;
                Objects.requireNonNull(locationSelectionFragment);
                return new LocationSelectionSubcomponent(this.component, this.module, this.helper, locationSelectionFragment);

            case 6:
                RCFAInstallFragment installFragment = (RCFAInstallFragment) fragment;
                Objects.requireNonNull(installFragment);
                // Same injector class as case 2, but built through its four-argument constructor.
                return new FragmentMembersInjector(this.component, this.module, this.helper, 0);

            case 7:
                RecommendationFragment recommendationFragment = (RecommendationFragment) fragment;
                Objects.requireNonNull(recommendationFragment);
                // Each call builds a fresh Clock; the settings branch does the same with its own
                // argument.
                return new RecommendationInjector(this.component, this.module, this.helper, new Clock(26), recommendationFragment);

            case 8:
                RouteSelectionFragment routeSelectionFragment = (RouteSelectionFragment) fragment;
                Objects.requireNonNull(routeSelectionFragment);
                return new RouteSelectionComponent(this.component, this.module, this.helper, routeSelectionFragment);

            // Covers id 9 and every id outside 0..8, such as 9 from the five-argument constructor
            // or 42 from the four-argument one.
            default:
                SettingsFragment settingsFragment = (SettingsFragment) fragment;
                Objects.requireNonNull(settingsFragment);
                return new SettingsInjector(this.component, this.helper, new Clock(27), settingsFragment);
        }
    }

}
