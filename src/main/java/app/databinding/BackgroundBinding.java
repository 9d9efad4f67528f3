/*
 * Abstract binding with one ConstraintLayout and a Drawable background field, which the other
 * bindings set after casting the instance to ContainerLoadingBinding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BackgroundBinding extends androidx.databinding.k_2 {

    public final ConstraintLayout layout;
    public Drawable background;

    public BackgroundBinding(Object _bindingComponent, View _root, ConstraintLayout layout) {
        super(_bindingComponent, _root, 0);
        this.layout = layout;
    }

}
