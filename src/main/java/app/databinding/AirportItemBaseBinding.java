/*
 * Declares the views and the two inputs, an Airport and a selected flag, for one airport row. A
 * concrete subclass turns those inputs into the row's text and icon visibility, and inflate
 * creates the row from item_airport.
 */
package app.databinding;

import com.dravarel.discovery.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;

import com.dravarel.discovery.entity.Airport;

public abstract class  AirportItemBaseBinding extends k_2 {
    public static final int bindingIndex = 0;

    /**
     * These are plain public fields, so assigning them marks nothing dirty. A new value reaches
     * the row only on a rebind whose dirty bits cover it.
     */
    public Airport mAirport;
    public boolean mSelected;
    public final ImageView icon;
    public final ConstraintLayout container;
    public final TextView label;

    public AirportItemBaseBinding(final View view, final ImageView icon, final TextView label, final ConstraintLayout container, final Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.icon = icon;
        this.container = container;
        this.label = label;
    }

    /** Inflates item_airport through DataBindingUtil's mapper, which makes this binding for it. */
    public static AirportItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_airport, root, attachToRoot, null);
    }
}
