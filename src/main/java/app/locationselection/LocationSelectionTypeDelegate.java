/*
 * Reacts after an observable property of the location selection view model is assigned, with one
 * instance per property and kind choosing the reaction. Kind 0 hands every new selection to the
 * view model. Any other kind treats the value as a ListMapMode. Only when that mode differs from
 * the old one does it clear the current item, log a type-change event and push the new mode.
 */
package app.locationselection;

import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.presentation.locationselection.LocationSelectionViewModel;

import app.analytics.AnalyticsEvent;
import app.selection.model.ListMapMode;
import app.selection.model.UnselectedItem;
import kotlin.Pair;

import properties.ObservableBase;
import kotlin.reflect.KProperty;
import shared.Selection;

import java.util.Map;

/**
 * Observable property callbacks of the location selection view model:
 * kind 0 passes a new location selection on, kind 1 reacts to a list/map type change.
 */
public final class LocationSelectionTypeDelegate extends ObservableBase {

    private final int kind;
    private final LocationSelectionViewModel presenter;

    public LocationSelectionTypeDelegate(Object initialValue, LocationSelectionViewModel presenter, int kind) {
        super(initialValue);
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void afterChange(Object oldValue, Object newValue, KProperty property) {
        int kind = this.kind;
        LocationSelectionViewModel presenter = this.presenter;
        switch (kind) {
            case 0:
                Selection.checkNotNullParameter(property, "property");
                presenter.onLocationSelectionChanged((LocationSelection) newValue);
                return;
            default:
                Selection.checkNotNullParameter(property, "property");
                ListMapMode it = (ListMapMode) newValue;
                // Enums compare by identity, so assigning the same mode again emits nothing and
                // logs nothing.
                if (((ListMapMode) oldValue) == it) {
                    presenter.getClass();
                } else {
                    // The selection is cleared first, so by the time the type subject emits the
                    // new mode, the selection subject has already emitted UnselectedItem.
                    presenter.getSelectionSubject().onNext(UnselectedItem.INSTANCE);

                    AnalyticsDelegate analytics = presenter.getAnalytics();
                    analytics.getClass();

                    Selection.checkNotNullParameter(it, "type");
                    // Yields "ls_type_change_" plus the text for the current route direction.
                    String eventName = analytics.eventName(
                        "ls_type_change"
                    );
                    // The event records the mode's ordinal rather than its name, so reordering
                    // ListMapMode constants changes the logged values.
                    int params = it.ordinal();
                    Map eventParams = Selection.mapOf(
                        new Pair("type", params)
                    );
                    analytics.logEvent(
                        new AnalyticsEvent(
                            eventName,
                            eventParams
                        )
                    );
                    presenter.getLocationSelectionTypeSubject().onNext(it);
                }
                return;
        }
    }
}
