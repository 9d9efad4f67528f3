/*
 * Declares the settings screen's views: an included app bar binding, an action button, a
 * coordinator and a container layout, a recycler view and a notch support view. It also holds two
 * bound values, the button text and a Function1 listener. SettingsFragmentBinding fills it from
 * its bindings array and invokes listener from clearSubscription().
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.k_2;

import kotlin.jvm.functions.Function1;

import com.dravarel.commons.android.view.SafeRecyclerView;
import com.dravarel.discovery.app.customview.ViewNotchSupport;

public abstract class SettingsBinding2 extends k_2 {
    public final AppBarBaseBinding appBarInclude;
    public final Button actionButton;
    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout containerLayout;
    public final SafeRecyclerView recyclerView;
    public final ViewNotchSupport notchSupport;
    public String buttonText;
    public Function1 listener;

    public SettingsBinding2(Object dataBindingComponent, View root, AppBarBaseBinding appBarButton, Button actionButton, CoordinatorLayout coordinatorLayout, ConstraintLayout containerLayout, SafeRecyclerView recyclerView, ViewNotchSupport notchSupport) {
        // The 1 given to k_2 matches the app bar include, which SettingsFragmentBinding.m()
        // handles as local field 0.
        super(dataBindingComponent, root, 1);
        this.appBarInclude = appBarButton;
        this.actionButton = actionButton;
        this.coordinatorLayout = coordinatorLayout;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.notchSupport = notchSupport;
    }
}
