/*
 * Holds the app bar views for a data-binding layout: the AppBarLayout, its Toolbar and the binding
 * of an included action button. A concrete subclass supplies all three once, at construction.
 */
package app.databinding;

import androidx.databinding.k_2;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBaseBinding extends k_2 {
    public final Toolbar toolbar;
    public final ActionButtonBindingBase toolbarBinding;
    public final AppBarLayout appBar;

    public AppBarBaseBinding(Object _bindingComponent, View _root, AppBarLayout appBar, ActionButtonBindingBase toolbarBinding, Toolbar toolbar) {
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.toolbarBinding = toolbarBinding;
        this.toolbar = toolbar;
    }
}
