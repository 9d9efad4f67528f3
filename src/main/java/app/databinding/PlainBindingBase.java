package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base with no views or variables beyond the root.
 */
public abstract class PlainBindingBase extends ViewDataBinding {
    public PlainBindingBase(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
