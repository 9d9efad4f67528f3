/*
 * Builds and injects a recommendation fragment. The constructor chains app-level providers,
 * map-screen providers, a Clock module and the fragment instance into one memoized view model
 * provider, so repeated injection through this injector reuses the same SearchFlowViewModel.
 * injectMembers also sets a dispatching map from the screen component, a new snackbar presenter
 * and a new screen tracker.
 */
package app.injection;

import com.dravarel.discovery.app.ui.recommendations.RecommendationFragment;

import app.analytics.AppProviderFactory;
import app.di.ProviderFactory;
import app.alvolin.ServiceProvider;
import app.factory.Instances;
import dagger.internal.DoubleCheck;
import app.flights.map.ServiceFactory;
import app.inject.Injector;
import app.sync2.Clock;
import javax.inject.Provider;
import app.search.flow.SearchFlowViewModel;
import app.ui.SnackbarPresenter;

public final class RecommendationInjector implements Injector {

    public final MainActivityComponent mainComponent;

    public final PelbeLiaMapComponent screenComponent;

    public Provider viewModelProvider;

    public ServiceProvider routeFactory;

    public AppProviderFactory searchFactory;

    public RecommendationInjector(AppComponent component, MainActivityComponent mainComponent, PelbeLiaMapComponent screenComponent, Clock module, RecommendationFragment fragment) {
        this.mainComponent = mainComponent;
        this.screenComponent = screenComponent;
        searchFactory = new AppProviderFactory(new app.map2.ProviderFactory(component.statsProvider, 11), screenComponent.analyticsProvider, 18);
        routeFactory = new ServiceProvider(component.contextProvider, new app.map2.ProviderFactory(component.flightSearchProvider, 13), component.clockProvider, 13);
        // The fragment enters the graph only through this factory, together with the Clock module.
        ProviderFactory fragmentProvider = new ProviderFactory(module, Instances.of(fragment), 5);
        viewModelProvider = DoubleCheck.provider(new ServiceFactory(searchFactory, screenComponent.schedulerProvider, screenComponent.settingsProvider, routeFactory, fragmentProvider, 2));
    }

    @Override
    public final void injectMembers(Object o) {
        RecommendationFragment instance = (RecommendationFragment) o;
        // Unlike the selection components, this injector takes its dispatching map from the screen
        // component rather than building one here.
        instance.dispatchingInjector = screenComponent.createFragmentFactory();
        instance.snackbarDelegate = new SnackbarPresenter();
        instance.screenTracker = MainActivityComponent.createAnalyticsHelper(mainComponent);
        instance.viewModel = (SearchFlowViewModel) viewModelProvider.get();
    }
}
