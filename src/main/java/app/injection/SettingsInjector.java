/*
 * Injects a SettingsFragment. It gathers a configuration provider, flow coordinator, navigator,
 * analytics tracker and default-settings store from the fragment module, reads the settings model
 * from a fragment's arguments, and builds the view model from these. The model comes from the
 * fragment captured by the constructor, not from the object passed to inject.
 */
package app.injection;

import android.content.Context;

import app.nav.flights.FlowCoordinator;
import app.nav.flights.Navigator;
import app.sync2.Clock;
import app.settings2.SubjectViewModel;
import app.settings3.AnalyticsTrackerDelegate;
import app.settings3.SettingsViewModel;
import app.settings4.GetDefaultSettings;

import com.dravarel.discovery.app.ui.settings.main.SettingsFragment;
import com.dravarel.discovery.entity.settings.SettingsModel;

import core.Injector;
import kotlin.jvm.internal.Intrinsics;

import usecase.ConfigurationProvider;

public final class SettingsInjector implements Injector {
    public final AppComponent appComponent;
    public final PelbeLiaMapComponent fragmentModule;
    /**
     * inject only checks this for null; none of its members are used.
     */
    public final Clock settingsModule;
    public final SettingsFragment fragment;

    public SettingsInjector(AppComponent appComponent, PelbeLiaMapComponent fragmentModule, Clock settingsModule, SettingsFragment fragment) {
        this.appComponent = appComponent;
        this.fragmentModule = fragmentModule;
        this.settingsModule = settingsModule;
        this.fragment = fragment;
    }

    @Override
    public final void inject(Object target) {
        // Only this cast object receives the injected fields; the constructor's fragment supplies
        // nothing but the settings model.
        SettingsFragment fragment = (SettingsFragment)target;
        PelbeLiaMapComponent fragmentModule = this.fragmentModule;
        fragment.dispatchingInjector = fragmentModule.createFragmentFactory();
        Context context = this.appComponent.applicationContext();
        // Each injection gives ConfigurationProvider its own flight search repository from the
        // fragment module.
        ConfigurationProvider configurationProvider = new ConfigurationProvider(fragmentModule.createFlightSearchRepository());
        FlowCoordinator flowCoordinator = (FlowCoordinator)fragmentModule.settingsProvider.get();
        Navigator navigator = (Navigator)fragmentModule.schedulerProvider.get();
        AnalyticsTrackerDelegate analyticsTracker = fragmentModule.createAnalyticsTracker();
        GetDefaultSettings settingsStore = (GetDefaultSettings)fragmentModule.eventProvider.get();
        // null check on the module
        this.settingsModule.getClass();
        // The arguments are read from the stored fragment, so injecting a different
        // SettingsFragment still gives it a view model built from the stored fragment's settings
        // model.
        SettingsFragment settingsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(settingsFragment, "fragment");
        SettingsModel model = settingsFragment.getSettingsArgs().model;
        // A missing model throws here, after the module's providers have been read and before any
        // field of the target is assigned.
        Intrinsics.checkNotNull(model);
        fragment.viewModel = new SettingsViewModel(context, configurationProvider, flowCoordinator, navigator, analyticsTracker, settingsStore, model);
        // createAnalyticsTracker is called again rather than reusing analyticsTracker, so this
        // field and the view model each take the result of a separate call.
        fragment.analytics = fragmentModule.createAnalyticsTracker();
        fragment.settingsAdapter = new SubjectViewModel();
    }
}
