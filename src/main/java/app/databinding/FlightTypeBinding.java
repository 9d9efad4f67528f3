/*
 * Holds the views of the item_settings_flight_type row: two FlightTypeButtons, their
 * ConstraintLayout container and a title TextView, plus a text field. This class writes no views
 * itself and only stores what its constructor receives.
 */
package app.databinding;

import com.dravarel.discovery.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.k_2;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravarel.discovery.commons.FlightTypeButton;

public abstract class FlightTypeBinding extends k_2 {

    public static final int DEFAULT_VALUE = 0;

    public final FlightTypeButton firstButton;

    public final FlightTypeButton secondButton;

    public final ConstraintLayout container;

    public final TextView titleView;

    /**
     * Public and mutable. No code in this class reads it.
     */
    public String text;

    public FlightTypeBinding(Object obj, View view, FlightTypeButton flightTypeButton, FlightTypeButton flightTypeButton2, ConstraintLayout constraintLayout, TextView textView) {
        // Passes 0, declaring no observed fields.
        super(obj, view, 0);
        this.firstButton = flightTypeButton;
        this.secondButton = flightTypeButton2;
        this.container = constraintLayout;
        this.titleView = textView;
    }

    /** Inflates item_settings_flight_type through DataBindingUtil's mapper, which makes this binding for it. */
    public static FlightTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_settings_flight_type, root, attachToRoot, null);
    }
}
