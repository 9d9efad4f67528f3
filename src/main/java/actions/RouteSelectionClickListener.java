package actions;

import android.view.View;

import com.dravarel.discovery.app.ui.routeselection.RouteSelectionFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import routeselection.ChartState;
import routeselection.ConfirmCommand;
import routeselection.SwapCommand;

/**
 * One listener class serves three buttons; option picks which command goes to the view model.
 */
public final class RouteSelectionClickListener implements View.OnClickListener {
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
        switch (i)
        {
            // Option 0 dispatches a swap command.
            case 0:
                KProperty[] kPropertyArr = RouteSelectionFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(routeSelectionFragment, "this$0");
                routeSelectionFragment.getViewModel().dispatch(SwapCommand.INSTANCE);
                return;
            // Option 1 dispatches a confirm command.
            case 1:
                KProperty[] kPropertyArr2 = RouteSelectionFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(routeSelectionFragment, "this$0");
                routeSelectionFragment.getViewModel().dispatch(ConfirmCommand.INSTANCE);
                return;
            // Any other option value, not just 2, dispatches ChartState.
            default:
                KProperty[] kPropertyArr3 = RouteSelectionFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(routeSelectionFragment, "this$0");
                routeSelectionFragment.getViewModel().dispatch(ChartState.INSTANCE);
                return;
        }
    }
}
