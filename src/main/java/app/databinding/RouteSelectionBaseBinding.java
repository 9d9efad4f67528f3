/*
 * Base for the route selection screen's binding. It holds the origin and destination inputs, the
 * back and swap buttons, the call-to-action view and the enclosing layouts. It also holds the
 * RouteDirection and RouteSelectionViewModel that RouteSelectionBinding turns into input texts and
 * selected states.
 */
package app.databinding;

import androidx.databinding.k_2;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.dravarel.discovery.app.customview.EditTextHideKeyboard;
import com.dravarel.discovery.app.ui.tripselection.LocationSelectionCta;
import com.dravarel.discovery.entity.RouteDirection;
import com.dravarel.discovery.presentation.routeselection.RouteSelectionViewModel;

public abstract class RouteSelectionBaseBinding extends k_2 {
    public final LocationSelectionCta ctaView;
    public final ImageButton backButton;
    public final AppCompatImageButton swapButton;
    public final EditTextHideKeyboard destinationInput;
    public final EditTextHideKeyboard originInput;
    public final ConstraintLayout routeLayout;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Decides which input area is selected: only ORIGIN and DESTINATION select anything, and any
     * other value or null deselects both.
     */
    public RouteDirection direction;
    /**
     * Source of the origin and destination texts; when null, both inputs get null text.
     */
    public RouteSelectionViewModel viewModel;

    public RouteSelectionBaseBinding(Object _bindingComponent, View _root, ImageButton backButton, AppCompatImageButton swapButton, LocationSelectionCta ctaView, EditTextHideKeyboard originInput, EditTextHideKeyboard destinationInput, ConstraintLayout routeLayout, CoordinatorLayout coordinatorLayout) {
        super(_bindingComponent, _root, 0);
        this.ctaView = ctaView;
        this.backButton = backButton;
        this.swapButton = swapButton;
        this.destinationInput = destinationInput;
        this.originInput = originInput;
        this.routeLayout = routeLayout;
        this.coordinatorLayout = coordinatorLayout;
    }
}
