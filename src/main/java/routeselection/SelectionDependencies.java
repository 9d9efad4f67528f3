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

/**
 * Provider that builds a RouteSelectionViewModel fresh on every get().
 */
public final class SelectionDependencies implements yc.d_2 {
    public final zc.a_2 contextProvider;
    public final zc.a_2 settingsProvider;
    public final zc.a_2 routeSelectionProvider;
    public final zc.a_2 regionRepositoryProvider;
    public final zc.a_2 locationSelectionModelProvider;
    public final zc.a_2 analyticsTrackerProvider;
    public final zc.a_2 countryProvider;
    public final zc.a_2 highlightEnabledProvider;
    public final zc.a_2 selectionSubjectProvider;
    public final zc.a_2 stateSubjectProvider;
    public final zc.a_2 navigationEventProvider;
    public final zc.a_2 navigationHelperProvider;

    /**
     * Field names do not match the parameters or the types read in get(); assignment is purely
     * positional, so changing the order breaks the casts below.
     */
    public SelectionDependencies(ProviderFactory paramProvider, zc.a_2 context,
                                 zc.a_2 onChangeModel, zc.a_2 routeSelection,
                                 zc.a_2 regionRepository, AppProviderFactory locationModel,
                                 zc.a_2 analyticsTracker, zc.a_2 country,
                                 zc.a_2 serviceRoute, zc.a_2 selectionStates,
                                 zc.a_2 selectionSubject, ServiceProvider navigationEvent) {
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
        // Each cast must match the type the corresponding provider yields, or get() throws
        // ClassCastException.
        Context context = (Context)contextProvider.get();
        FlowCoordinator coordinator = (FlowCoordinator) settingsProvider.get();
        RouteDirectionTracker directionTracker = (RouteDirectionTracker) routeSelectionProvider.get();
        SelectionTypeUseCase typeUseCase = (SelectionTypeUseCase) regionRepositoryProvider.get();
        LocationSelectionModel selectionModel = (LocationSelectionModel) locationSelectionModelProvider.get();
        CompositeTracker tracker = (CompositeTracker) analyticsTrackerProvider.get();
        PreferredSelectionTypeReader typeReader = (PreferredSelectionTypeReader) countryProvider.get();
        // Unboxing throws when the provider yields null.
        boolean highlightEnabled = (Boolean) highlightEnabledProvider.get();
        Subject selectionSubject = (Subject) selectionSubjectProvider.get();
        Subject titleSubject = (Subject) stateSubjectProvider.get();
        SelectionRepository repository = (SelectionRepository) navigationEventProvider.get();
        AirportLookupUseCase lookupUseCase = (AirportLookupUseCase) navigationHelperProvider.get();

        // Argument order must match the RouteSelectionViewModel constructor.
        return new RouteSelectionViewModel(context, coordinator, directionTracker, typeUseCase,
                selectionModel, tracker, typeReader, highlightEnabled, selectionSubject,
                titleSubject, repository, lookupUseCase);
    }
}
