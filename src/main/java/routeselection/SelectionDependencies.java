/*
 * Dagger factory that builds a RouteSelectionViewModel from twelve providers. Each get() call
 * reads every provider once, in a fixed order, and casts each value to the type of the matching
 * constructor parameter. A provider that returns a value of the wrong type fails with
 * ClassCastException at that cast.
 */
package routeselection;

import android.content.Context;

import app.analytics.AppProviderFactory;
import app.alvolin.ServiceProvider;
import app.nav.flights.FlowCoordinator;
import app.search.location2.AirportLookupUseCase;
import app.search.location2.SelectionRepository;
import app.selection.model.RouteDirectionTracker;

import com.dravarel.discovery.entity.LocationSelectionModel;

import di.ProviderFactory;

import io.reactivex.subjects.Subject;

import usecase.PreferredSelectionTypeReader;
import usecase.SelectionTypeUseCase;

import com.dravarel.discovery.presentation.routeselection.RouteSelectionViewModel;

public final class SelectionDependencies implements dagger.internal.Factory {
    /**
     * Supplies the Context.
     */
    public final javax.inject.Provider contextProvider;
    /**
     * Supplies the FlowCoordinator.
     */
    public final javax.inject.Provider settingsProvider;
    /**
     * Supplies the RouteDirectionTracker.
     */
    public final javax.inject.Provider routeSelectionProvider;
    /**
     * Supplies the SelectionTypeUseCase.
     */
    public final javax.inject.Provider regionRepositoryProvider;
    /**
     * Supplies the LocationSelectionModel.
     */
    public final javax.inject.Provider locationSelectionModelProvider;
    /**
     * Supplies the CompositeTracker used as the view model's analytics.
     */
    public final javax.inject.Provider analyticsTrackerProvider;
    /**
     * Supplies the PreferredSelectionTypeReader.
     */
    public final javax.inject.Provider countryProvider;
    /**
     * Supplies the Boolean highlight flag.
     */
    public final javax.inject.Provider highlightEnabledProvider;
    /**
     * Supplies the Subject passed as the view model's selection subject.
     */
    public final javax.inject.Provider selectionSubjectProvider;
    /**
     * Supplies the Subject passed next, as the title subject.
     */
    public final javax.inject.Provider stateSubjectProvider;
    /**
     * Supplies the SelectionRepository.
     */
    public final javax.inject.Provider navigationEventProvider;
    /**
     * Supplies the AirportLookupUseCase.
     */
    public final javax.inject.Provider navigationHelperProvider;

    /**
     * Parameters are stored by position: the nth parameter becomes the nth field, whatever the
     * parameter is named.
     */
    public SelectionDependencies(ProviderFactory paramProvider, javax.inject.Provider context,
                                 javax.inject.Provider onChangeModel, javax.inject.Provider routeSelection,
                                 javax.inject.Provider regionRepository, AppProviderFactory locationModel,
                                 javax.inject.Provider analyticsTracker, javax.inject.Provider country,
                                 javax.inject.Provider serviceRoute, javax.inject.Provider selectionStates,
                                 javax.inject.Provider selectionSubject, ServiceProvider navigationEvent) {
        contextProvider = paramProvider;
        settingsProvider = context;
        routeSelectionProvider = onChangeModel;
        regionRepositoryProvider = routeSelection;
        locationSelectionModelProvider = regionRepository;
        analyticsTrackerProvider = locationModel;
        countryProvider = analyticsTracker;
        highlightEnabledProvider = country;
        selectionSubjectProvider = serviceRoute;
        stateSubjectProvider = selectionStates;
        navigationEventProvider = selectionSubject;
        navigationHelperProvider = navigationEvent;
    }

    @Override
    public final Object get() {
        Context context = (Context)contextProvider.get();
        FlowCoordinator coordinator = (FlowCoordinator) settingsProvider.get();
        RouteDirectionTracker directionTracker = (RouteDirectionTracker) routeSelectionProvider.get();
        SelectionTypeUseCase typeUseCase = (SelectionTypeUseCase) regionRepositoryProvider.get();
        LocationSelectionModel selectionModel = (LocationSelectionModel) locationSelectionModelProvider.get();
        CompositeTracker tracker = (CompositeTracker) analyticsTrackerProvider.get();
        PreferredSelectionTypeReader typeReader = (PreferredSelectionTypeReader) countryProvider.get();
        // The Boolean is unboxed, so a null from this provider would throw NullPointerException.
        boolean highlightEnabled = (Boolean) highlightEnabledProvider.get();
        Subject selectionSubject = (Subject) selectionSubjectProvider.get();
        Subject titleSubject = (Subject) stateSubjectProvider.get();
        SelectionRepository repository = (SelectionRepository) navigationEventProvider.get();
        AirportLookupUseCase lookupUseCase = (AirportLookupUseCase) navigationHelperProvider.get();

        // The arguments must stay in this order, because the two Subject arguments would still
        // compile if they were swapped.
        return new RouteSelectionViewModel(context, coordinator, directionTracker, typeUseCase,
                selectionModel, tracker, typeReader, highlightEnabled, selectionSubject,
                titleSubject, repository, lookupUseCase);
    }
}
