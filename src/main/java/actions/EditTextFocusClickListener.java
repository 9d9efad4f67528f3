/*
 * Click handler for a route-selection text field. When the field is tapped while it does not hold
 * focus, the handler forwards a stored location-chooser action to the fragment's view model. The
 * field, fragment and action are captured once at construction and reused on every click.
 */
package actions;

import android.view.View;
import android.widget.EditText;

import com.dravarel.discovery.app.customview.EditTextHideKeyboard;
import com.dravarel.discovery.app.ui.routeselection.RouteSelectionFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import routeselection.LocationChooserSelection;

public final class EditTextFocusClickListener implements View.OnClickListener {
    public final EditText editText;
    public final RouteSelectionFragment fragment;
    public final LocationChooserSelection onClickAction;

    public EditTextFocusClickListener(EditTextHideKeyboard editTextHideKeyboard, RouteSelectionFragment routeSelectionFragment, LocationChooserSelection locationChooserSelection) {
        this.editText = editTextHideKeyboard;
        this.fragment = routeSelectionFragment;
        this.onClickAction = locationChooserSelection;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KProperty[] kPropertyArr = RouteSelectionFragment.propertyReferences;
        View view2 = this.editText;
        // Each captured reference is checked before anything is dispatched, so a null field,
        // fragment or action makes the click throw instead of dispatching.
        Intrinsics.checkNotNullParameter(view2, "$this_setupEditText");
        RouteSelectionFragment routeSelectionFragment = this.fragment;
        Intrinsics.checkNotNullParameter(routeSelectionFragment, "this$0");
        LocationChooserSelection locationChooserSelection = this.onClickAction;
        Intrinsics.checkNotNullParameter(locationChooserSelection, "$onClickAction");
        // Only an unfocused field dispatches, so repeated taps on a field that already has focus
        // send nothing.
        if (!view2.hasFocus()) {
            routeSelectionFragment.getViewModel().dispatch(locationChooserSelection);
        }
    }
}
