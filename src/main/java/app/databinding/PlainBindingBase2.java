/*
 * Base for the settings separator layout's binding, with no views or variables of its own; it
 * passes 0 to its parent constructor.
 */
package app.databinding;

import com.dravarel.discovery.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.k_2;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBindingBase2 extends k_2 {
    public static final int DEFAULT_VALUE;

    static {
        // Assigned in the static block rather than at the declaration, so it is not a compile-time
        // constant.
        DEFAULT_VALUE = 0;
    }

    public PlainBindingBase2(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /** Inflates item_settings_separator through DataBindingUtil's mapper, which makes this binding for it. */
    public static PlainBindingBase2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_settings_separator, root, attachToRoot, null);
    }
}
