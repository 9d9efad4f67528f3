package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings with no variables and no observed fields; the 0 passed to the superclass is
 * the observed-field count.
 */
public abstract class PlainBindingBase2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public PlainBindingBase2(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
