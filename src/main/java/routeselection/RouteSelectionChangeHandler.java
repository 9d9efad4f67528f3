/*
 * Observable-property callback for RouteSelectionViewModel that works in one of two modes, chosen
 * by branch. Branch 0 watches the route selection and publishes it as a RouteTitleModel whose
 * sides are LocationSelectionTitleModels or null. Any other branch watches the NavigationModel. It
 * logs an event when only the list or map mode changed, then updates the title subject and
 * forwards the new model to the location selection subject. Finally it asks the view model to load
 * locations when map mode is entered, or when the direction changes while in map mode.
 */
package routeselection;

import app.analytics.AnalyticsEvent;

import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.entity.RouteDirection;

import java.util.Map;

import app.selection.model.ListMapMode;
import app.selection.model.UnselectedItem;
import wc.d_2;

import com.dravarel.discovery.presentation.routeselection.RouteSelectionViewModel;
import tracking.TrackingNames;
import kotlin.properties.ObservableProperty;

/**
 * ObservableProperty calls afterChange after each assignment, with the old and new values.
 */
public final class RouteSelectionChangeHandler extends ObservableProperty<Object> {
    public final int branch;
    public final RouteSelectionViewModel viewModel;

    public RouteSelectionChangeHandler(NullableRouteSelection initialValue, RouteSelectionViewModel viewModel, int branch) {
        super(initialValue);
        this.branch = branch;
        this.viewModel = viewModel;
    }

    @Override
    public final void afterChange(kotlin.reflect.KProperty property, Object old, Object nw) {
        int branch = this.branch;
        RouteSelectionViewModel viewModel = this.viewModel;
        LocationSelectionTitleModel dstTitle = null;
        // Set only in branch 0, so in the navigation branch it stays null.
        Object nullHolder = null;
        switch (branch) {
            case 0: {
                d_2.m(property, "property");
                // nw is cast without a null check, so branch 0 expects a non-null
                // NullableRouteSelection.
                NullableRouteSelection routeSelection = (NullableRouteSelection) nw;
                LocationSelection originSelection = routeSelection.originSelection;
                LocationSelectionTitleModel srcTitle = originSelection != null ? new LocationSelectionTitleModel(originSelection) : null;
                LocationSelection destinationSelection = routeSelection.destinationSelection;
                if (destinationSelection != null) {
                    dstTitle = new LocationSelectionTitleModel(destinationSelection);
                    nullHolder = dstTitle;
                }
                RouteTitleModel titleModel = new RouteTitleModel(srcTitle, dstTitle);
                viewModel.getLocationSelectionStateSubject().onNext(titleModel);
                return;
            }
            default: {
                d_2.m(property, "property");
                NavigationModel newModel = (NavigationModel) nw;
                NavigationModel oldModel = (NavigationModel) old;
                // A null new model does nothing.
                if (newModel != null) {
                    CompositeTracker analytics = viewModel.getAnalytics();
                    // getClass() makes a null analytics object fail here, before any event is
                    // built.
                    analytics.getClass();
                    RouteDirection oldDirection = oldModel != null ? oldModel.routeDirection : null;
                    RouteDirection newDirection = newModel.routeDirection;
                    ListMapMode newType = newModel.type;
                    // The && stops whenever the directions differ, so oldModel.type is read only
                    // when they match; only a pure mode change is logged.
                    if (oldDirection == newDirection && oldModel.type != newType) {
                        String name = "rs_type_change_".concat(TrackingNames.trackingName(newDirection));
                        int typeIndex = newType.ordinal();
                        // The only parameter is the new mode's ordinal; for example, a mode with
                        // ordinal 1 logs type=1.
                        Map paramsMap = d_2.Q(new kotlin.Pair("type", typeIndex));
                        AnalyticsEvent typeChange = new AnalyticsEvent(name, paramsMap);
                        analytics.logEvent(typeChange);
                    }
                    RouteDirection oldDirectionNull = oldModel != null ? oldModel.routeDirection : null;
                    boolean directionChanged = oldDirectionNull != newDirection;
                    NullableRouteSelection routeSelection = viewModel.getRouteSelection2();
                    boolean routeComplete = routeSelection.originSelection != null &&
                        routeSelection.destinationSelection != null;
                    // The title becomes UnselectedItem if the direction changed while either side
                    // is missing, or whenever the new mode is MAP. Otherwise a complete route gets
                    // the navigation title, and an incomplete route with the same direction keeps
                    // its title.
                    if ((directionChanged && !routeComplete) || newType == ListMapMode.MAP) {
                        UnselectedItem unselectedItem = UnselectedItem.INSTANCE;
                        viewModel.getTitleSubject().onNext(unselectedItem);
                    } else if (routeComplete) {
                        SelectionTarget navigationModel = viewModel.resolveNavigationModel();
                        viewModel.showNavigationTitle(navigationModel);
                    }
                    // Emitted after the title subject has been updated for this model.
                    viewModel.getLocationSelectionSubject().onNext(newModel);
                    boolean directionChangedNew = (oldModel != null ? oldModel.routeDirection : null) != newDirection;
                    // With no old model this compares null with LIST, which is false, so a first
                    // value never counts as a LIST-to-MAP switch.
                    boolean mapSwitch = (oldModel != null ? oldModel.type : nullHolder) == ListMapMode.LIST && newModel.type == ListMapMode.MAP;
                    // For example, MAP to MAP with the same direction loads nothing, while LIST to
                    // MAP loads for the new direction.
                    if ((directionChangedNew && newModel.type == ListMapMode.MAP) || mapSwitch) {
                        viewModel.loadLocationFor(newModel.routeDirection);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
