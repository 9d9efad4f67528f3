/*
 * Abstract base for the home loading placeholder binding, with no view fields and a static factory
 * that inflates item_home_loading into a binding typed as this base.
 */
package app.databinding;

import com.dravarel.discovery.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.k_2;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerBindingBase extends k_2 {
    /**
     * Set to 0 in the static block and not read in this class.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ShimmerBindingBase(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }

    /** Inflates item_home_loading through DataBindingUtil's mapper, which makes this binding for it. */
    public static ShimmerBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The final null is passed as the binding component; whether the view joins root is left
        // to attachToRoot.
        return inflateInternal(inflater, R.layout.item_home_loading, root, attachToRoot, null);
    }
}
