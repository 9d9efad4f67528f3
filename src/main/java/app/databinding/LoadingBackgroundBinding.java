/*
 * Abstract binding that exposes only a ConstraintLayout, which subclasses such as
 * LoadingBackgroundBindingImpl refresh.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class LoadingBackgroundBinding extends androidx.databinding.k_2 {

    public final ConstraintLayout layout;

    public LoadingBackgroundBinding(Object _bindingComponent, View _root, ConstraintLayout layout) {
        super(_bindingComponent, _root, 0);
        this.layout = layout;
    }

}
