package app.nav.flights;

import app.airportdata.DateAwarePreferences;
import airportdata.FirstFlowChecker;
import di.InstanceFactory;
import inject.InstanceProvider;
import rx.DeepLinkSubject;
import app.settings4.SearchSettingsProvider;
import routeselection.CompositeTracker;

/**
 * Builds a new FlowCoordinator on each get(), pulling every dependency from its provider at that
 * time.
 */
public final class FlowCoordinatorFactory implements InstanceFactory {
    public final InstanceProvider navigator;
    public final InstanceProvider updateLastFlowCompletedDate;
    public final InstanceProvider hasUserCompletedFirstFlow;
    public final InstanceProvider analytics;
    public final InstanceProvider getCurrentSettingsModel;
    public final InstanceProvider deepLinkSubject;

    public FlowCoordinatorFactory(InstanceProvider navigator, InstanceProvider updateLastFlowCompletedDate, InstanceProvider hasUserCompletedFirstFlow, InstanceProvider analytics, InstanceProvider getCurrentSettingsModel, InstanceProvider deepLinkSubject) {
        this.navigator = navigator;
        this.updateLastFlowCompletedDate = updateLastFlowCompletedDate;
        this.hasUserCompletedFirstFlow = hasUserCompletedFirstFlow;
        this.analytics = analytics;
        this.getCurrentSettingsModel = getCurrentSettingsModel;
        this.deepLinkSubject = deepLinkSubject;
    }

    @Override
    public final Object get() {
        // Each constructor call subscribes to the deep link stream, so each instance reacts to
        // Home links on its own.
        return (FlowCoordinator) (new FlowCoordinator(((Navigator) (this.navigator.get())), (DateAwarePreferences) (this.updateLastFlowCompletedDate.get()), (FirstFlowChecker) (this.hasUserCompletedFirstFlow.get()), (CompositeTracker) (this.analytics.get()), (SearchSettingsProvider) (this.getCurrentSettingsModel.get()), (DeepLinkSubject) (this.deepLinkSubject.get())));
    }
}
