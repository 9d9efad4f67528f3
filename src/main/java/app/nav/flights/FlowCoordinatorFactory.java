/*
 * Dagger factory that builds a FlowCoordinator from six providers.
 */
package app.nav.flights;

import app.airportdata.DateAwarePreferences;
import dagger.internal.Factory;
import javax.inject.Provider;
import rx.DeepLinkSubject;
import app.settings4.SearchSettingsProvider;
import routeselection.CompositeTracker;

public final class FlowCoordinatorFactory implements Factory {
    public final Provider navigator;
    public final Provider updateLastFlowCompletedDate;
    public final Provider hasUserCompletedFirstFlow;
    public final Provider analytics;
    public final Provider getCurrentSettingsModel;
    public final Provider deepLinkSubject;

    public FlowCoordinatorFactory(Provider navigator, Provider updateLastFlowCompletedDate, Provider hasUserCompletedFirstFlow, Provider analytics, Provider getCurrentSettingsModel, Provider deepLinkSubject) {
        this.navigator = navigator;
        this.updateLastFlowCompletedDate = updateLastFlowCompletedDate;
        this.hasUserCompletedFirstFlow = hasUserCompletedFirstFlow;
        this.analytics = analytics;
        this.getCurrentSettingsModel = getCurrentSettingsModel;
        this.deepLinkSubject = deepLinkSubject;
    }

    @Override
    public final Object get() {
        // Each call pulls a fresh value from every provider and constructs a new coordinator, so
        // each call also opens a new deep link subscription in the constructor; the providers are
        // raw, so a provider yielding the wrong type fails here with a ClassCastException.
        return (FlowCoordinator) (new FlowCoordinator(((Navigator) (this.navigator.get())), (DateAwarePreferences) (this.updateLastFlowCompletedDate.get()), (DateAwarePreferences) (this.hasUserCompletedFirstFlow.get()), (CompositeTracker) (this.analytics.get()), (SearchSettingsProvider) (this.getCurrentSettingsModel.get()), (DeepLinkSubject) (this.deepLinkSubject.get())));
    }
}
