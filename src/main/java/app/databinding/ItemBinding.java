/*
 * Abstract holder for the short history row. It keeps the icon ImageView, the title TextView, the
 * ConstraintLayout and an AirportHistoryItem model, and has a static inflate for
 * item_history_short.
 */
package app.databinding;

import com.dravarel.discovery.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.history.AirportHistoryItem;

public abstract class ItemBinding extends androidx.databinding.k_2 {

    public static final int NONE;
    public final ImageView icon;
    public final ConstraintLayout layout;
    public final TextView title;
    public AirportHistoryItem model;

    static {
        NONE = 0;
    }

    /**
     * Unlike the other bindings here, this constructor takes the root first and the binding
     * component last, so callers must pass the arguments in this order.
     */
    public ItemBinding(View root, ImageView icon, TextView title, ConstraintLayout layout, Object _bindingComponent) {
        super(_bindingComponent, root, 0);
        this.icon = icon;
        this.layout = layout;
        this.title = title;
    }

    /** Inflates item_history_short through DataBindingUtil's mapper, which makes this binding for it. */
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_history_short, root, attachToRoot, null);
    }
}
