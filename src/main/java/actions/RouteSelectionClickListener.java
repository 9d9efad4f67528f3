/*
 * One listener class serves several route-selection buttons. The integer given at construction
 * picks which view action a click sends to the fragment's view model: 0 sends ClickSwap, 1 sends
 * ClickConfirmFlights and any other value sends ClickCta. For example, option 7 behaves like
 * option 2.
 */
package actions;

import android.view.View;

import com.dravarel.discovery.app.ui.routeselection.RouteSelectionFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import routeselection.RouteSelectionViewActions.ClickConfirmFlights;
import routeselection.RouteSelectionViewActions.ClickCta;
import routeselection.RouteSelectionViewActions.ClickSwap;

public final class RouteSelectionClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so a button's behaviour is changed by the number passed when it is
     * wired, not inside this class.
     */
    public final int option;
    public final RouteSelectionFragment fragment;

    public RouteSelectionClickListener(RouteSelectionFragment routeSelectionFragment, int i) {
        this.option = i;
        this.fragment = routeSelectionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.option;
        RouteSelectionFragment routeSelectionFragment = this.fragment;
        // Every branch dispatches a singleton INSTANCE, so clicks carry no per-click data, only
        // the choice of action.
        switch (i)
        {
            case 0:
                KProperty[] kPropertyArr = RouteSelectionFragment.propertyReferences;
                // Throws before dispatching if the fragment reference is null.
                Intrinsics.checkNotNullParameter(routeSelectionFragment, "this$0");
                routeSelectionFragment.getViewModel().dispatch(ClickSwap.INSTANCE);
                return;
            // Option 1 dispatches a confirm command (the settings button).
            case 1:
                KProperty[] kPropertyArr2 = RouteSelectionFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(routeSelectionFragment, "this$0");
                routeSelectionFragment.getViewModel().dispatch(ClickConfirmFlights.INSTANCE);
                return;
            // Any other option value, not just 2, dispatches the CTA click.
            default:
                KProperty[] kPropertyArr3 = RouteSelectionFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(routeSelectionFragment, "this$0");
                routeSelectionFragment.getViewModel().dispatch(ClickCta.INSTANCE);
                return;
        }
    }
}
