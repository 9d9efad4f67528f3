package app.databinding;

import androidx.databinding.k_2;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings with no variables and no observed fields; the 0 passed to the superclass is
 * the observed-field count.
 */
public abstract class PlainBindingBase2 extends k_2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public PlainBindingBase2(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
