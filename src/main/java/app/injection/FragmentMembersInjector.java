/*
 * Fills a CurrencyFragment or an RCFAInstallFragment with its dependencies, and switchId picks
 * which of the two. The values come from three components kept from construction: the app
 * component, the main activity component and the map component. The map component's
 * createFragmentFactory gives each fragment its dispatchingInjector. Nothing is cached between
 * calls, so each a() call builds new objects apart from what the components' providers hand back.
 */
package app.injection;

import com.dravarel.discovery.app.ui.flights.RCFAInstallFragment;
import com.dravarel.discovery.app.ui.settings.currency.CurrencyFragment;
import com.dravarel.discovery.dataaccess.api.service.CurrencyService;

import app.analytics2.VariantAnalyticsTracker;

public final class FragmentMembersInjector implements wc.b_2 {
    public final AppComponent appComponent;
    public final PelbeLiaMapComponent mapComponent;
    public final MainActivityComponent moduleComponent;
    /**
     * 0 selects the CurrencyFragment branch of a(), and any other value selects the
     * RCFAInstallFragment branch.
     */
    public int switchId;

    public FragmentMembersInjector(AppComponent appComponent, MainActivityComponent mainComponent, PelbeLiaMapComponent mapComponent, int i, int i2) {
        this.switchId = i;
        this.appComponent = appComponent;
        this.moduleComponent = mainComponent;
        this.mapComponent = mapComponent;
    }

    /**
     * Builds an injector for CurrencyFragment by passing switch 0.
     */
    public FragmentMembersInjector(AppComponent appComponent, MainActivityComponent mainComponent, PelbeLiaMapComponent mapComponent) {
        this(appComponent, mainComponent, mapComponent, 0, 0);
    }

    /**
     * Builds an injector for RCFAInstallFragment by passing switch 1.
     */
    public FragmentMembersInjector(AppComponent appComponent, MainActivityComponent mainComponent, PelbeLiaMapComponent mapComponent, int i) {
        this(appComponent, mainComponent, mapComponent, 1, 0);
    }

    @Override
    public final void a(Object o) {
        switch (this.switchId) {
            case 0:
                // The cast throws ClassCastException if o is not the fragment type this switch
                // expects.
                CurrencyFragment currencyFragment = (CurrencyFragment) o;
                AppComponent currencyAppComponent = this.appComponent;
                currencyFragment.dispatchingInjector = this.mapComponent.createFragmentFactory();
                // The view model is built by hand from three parts. The first is a CurrencyOptions
                // around the default locale and a CurrenciesSyncer, which is fed by three
                // app-level providers. The second is a VariantAnalyticsTracker built with 2, and
                // the third is the navigator.
                currencyFragment.viewModel = new viewmodel.CurrencyCodesViewModel(
                    new app.settings4.CurrencyOptions(new app.airports.CurrenciesSyncer((app.dao.FareDao) currencyAppComponent.historyProvider.get(), (CurrencyService) currencyAppComponent.historyStoreProvider.get(), new app.coroutines.DatabaseExecutor((app.cache.flights.PelbeLiaDatabaseProvider) currencyAppComponent.remoteConfigProvider.get())), app.locale.LocaleHelper.getDefaultLocale()),
                    new VariantAnalyticsTracker((app.analytics.AnalyticsService) this.mapComponent.appComponent.controllerDataProvider.get(), 2),
                    (app.nav.flights.Navigator) this.mapComponent.schedulerProvider.get()
                );
                currencyFragment.currencyAdapter = new app.settings.ItemAdapter(0);
                currencyFragment.screenTracker = MainActivityComponent.createAnalyticsHelper(this.moduleComponent);
                // The view model's navigator above comes from this same schedulerProvider. It is a
                // DoubleCheck provider in PelbeLiaMapComponent, so both fields receive one
                // Navigator instance.
                currencyFragment.navigator = (app.nav.flights.Navigator) this.mapComponent.schedulerProvider.get();
                return;
            default:
                RCFAInstallFragment rcfaInstallFragment = (RCFAInstallFragment) o;
                AppComponent installAppComponent = this.appComponent;
                rcfaInstallFragment.dispatchingInjector = this.mapComponent.createFragmentFactory();
                rcfaInstallFragment.navigator = (app.nav.flights.Navigator) this.mapComponent.schedulerProvider.get();
                // The currency branch reaches controllerDataProvider through
                // mapComponent.appComponent, but this branch reads it from the injector's own app
                // component and passes 0 instead of 2.
                rcfaInstallFragment.installAnalytics = new VariantAnalyticsTracker((app.analytics.AnalyticsService) installAppComponent.controllerDataProvider.get(), 0);
                return;
        }
    }
}
