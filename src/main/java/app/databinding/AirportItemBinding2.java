/*
 * Abstract holder for the unavailable-airport list row. It keeps the row's ConstraintLayout, its
 * name TextView and the Airport being shown, and has a static inflate. Subclasses such as
 * AirportItemBindingImpl read the airport field when they refresh the name text.
 */
package app.databinding;

import com.dravarel.discovery.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravarel.discovery.entity.Airport;

public abstract class AirportItemBinding2 extends androidx.databinding.k_2 {

    public static final int NONE;
    public final ConstraintLayout layout;
    public final TextView nameView;
    /**
     * Assigned directly and read by AirportItemBindingImpl.d() only when its dirty mask has bit 1
     * or 2 set; null is allowed.
     */
    public Airport airport;

    static {
        NONE = 0;
    }

    public AirportItemBinding2(Object _bindingComponent, View _root, ConstraintLayout layout, TextView nameView) {
        super(_bindingComponent, _root, 0);
        this.layout = layout;
        this.nameView = nameView;
    }

    /** Inflates item_airport_unavailable through DataBindingUtil's mapper, which makes this binding for it. */
    public static AirportItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_airport_unavailable, root, attachToRoot, null);
    }
}
