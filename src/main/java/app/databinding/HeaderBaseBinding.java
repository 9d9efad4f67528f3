/*
 * Holds the header row's title, button and container views for a binding with no data fields, and
 * inflate builds that row from item_header.
 */
package app.databinding;

import com.dravarel.discovery.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;

public abstract class HeaderBaseBinding extends k_2 {

    public static final int bindingIndex = 0;
    public final Button button;
    public final ConstraintLayout container;
    public final TextView title;

    /**
     * The parameter order is component, root, button, container, title, and the subclass passes
     * its array slots in exactly that order.
     */
    public HeaderBaseBinding(final Object bindingComponent, final View view, final Button button, final ConstraintLayout container, final TextView title) {
        super(bindingComponent, view, 0);
        this.button = button;
        this.container = container;
        this.title = title;
    }

    /** Inflates item_header through DataBindingUtil's mapper, which makes this binding for it. */
    public static HeaderBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_header, root, attachToRoot, null);
    }
}
