/*
 * Abstract base that holds the views of the home screen layout and its included HomeBaseBinding
 * bottom sheet. It passes 1 to its super constructor, as ErrorOverlayHostBindingBase does, while
 * the bases without an included binding pass 0.
 */
package app.databinding;

import androidx.databinding.k_2;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class HomeBottomSheetBindingBase extends k_2 {
    public final View bottomSheetShadow;
    public final FloatingActionButton currentLocationButton;
    public final CoordinatorLayout coordinatorLayout;
    public final View expandedBackground;
    /**
     * The included binding; HomeBottomSheetBinding forwards invalidation, pending checks and the
     * lifecycle owner to it.
     */
    public final HomeBaseBinding homeBottomSheet;
    public final ConstraintLayout rootLayout;

    public HomeBottomSheetBindingBase(Object bindingComponent, View view, View bottomSheetShadow, FloatingActionButton currentLocationButton, CoordinatorLayout coordinatorLayout, View expandedBackground, HomeBaseBinding homeBottomSheet, ConstraintLayout rootLayout) {
        super(bindingComponent, view, 1);
        this.bottomSheetShadow = bottomSheetShadow;
        this.currentLocationButton = currentLocationButton;
        this.coordinatorLayout = coordinatorLayout;
        this.expandedBackground = expandedBackground;
        this.homeBottomSheet = homeBottomSheet;
        this.rootLayout = rootLayout;
    }
}
