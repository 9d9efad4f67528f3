/*
 * Holds the views of the location selection screen: a call-to-action view, an edit text that hides
 * the keyboard, a fragment container and the root CoordinatorLayout. It also holds the route
 * direction and icon that LocationSelectionBindingImpl turns into the edit text's hint and
 * right-hand drawable.
 */
package app.databinding;

import androidx.databinding.k_2;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dravarel.discovery.app.customview.EditTextHideKeyboard;
import com.dravarel.discovery.app.ui.tripselection.LocationSelectionCta;
import com.dravarel.discovery.entity.RouteDirection;

public abstract class LocationSelectionBinding extends k_2 {

    public final LocationSelectionCta cta;

    public final EditTextHideKeyboard hideKeyboardEditText;

    public final FragmentContainerView fragmentPlaceholder;

    public final CoordinatorLayout coordinatorLayout;

    public RouteDirection routeDirection;

    public Drawable icon;

    public LocationSelectionBinding(Object obj, View view, LocationSelectionCta locationSelectionCta, EditTextHideKeyboard editTextHideKeyboard, FragmentContainerView fragmentContainerView, CoordinatorLayout coordinatorLayout) {
        // Passes 0, meaning no observed fields, which matches LocationSelectionBindingImpl.m
        // always returning false.
        super(obj, view, 0);
        this.cta = locationSelectionCta;
        this.hideKeyboardEditText = editTextHideKeyboard;
        this.fragmentPlaceholder = fragmentContainerView;
        this.coordinatorLayout = coordinatorLayout;
    }
}
