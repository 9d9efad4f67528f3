/*
 * Declares a binding with a single ConstraintLayout root for item_empty. It has no variables;
 * inflate builds it through inflateInternal with a null component.
 */
package app.databinding;

import com.dravarel.discovery.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.k_2;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBaseBinding extends k_2 {
    public static final int DEFAULT_STATE = 0;
    public final ConstraintLayout root;

    /**
     * Unlike its sibling bindings, the component comes last here and is passed to the superclass
     * first.
     */
    public RootLayoutBaseBinding(View view, ConstraintLayout root, Object obj) {
        super(obj, view, 0);
        this.root = root;
    }

    /** Inflates item_empty through DataBindingUtil's mapper, which makes this binding for it. */
    public static RootLayoutBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_empty, root, attachToRoot, null);
    }
}
