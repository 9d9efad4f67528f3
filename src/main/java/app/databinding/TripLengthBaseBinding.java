/*
 * Base for the trip length settings row's binding. It holds the row's root layout, a RangeSB range
 * seek bar and a text label. It also holds a TripLengthListener and a TripLengthSettings as
 * variables for a concrete subclass to bind.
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

import com.dravarel.discovery.app.customview.rangeseekbar.RangeSB;
import com.dravarel.discovery.entity.settings.TripLengthSettings;
import app.seekbar.TripLengthListener;

public abstract class TripLengthBaseBinding extends k_2 {
    public static final int DEFAULT_VALUE;
    public final RangeSB rangeSeekBar;
    public final TextView lengthLabel;
    public final ConstraintLayout rootLayout;
    public TripLengthListener viewModel;
    public TripLengthSettings tripLengthSettings;

    static {
        // Assigned in the static block rather than at the declaration, so it is not a compile-time
        // constant and is read from this class at run time.
        DEFAULT_VALUE = 0;
    }

    public TripLengthBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, RangeSB rangeSeekBar, TextView lengthLabel) {
        super(_bindingComponent, _root, 0);
        // The three views come from the subclass after it maps the layout, and being final they
        // stay the same for the life of the binding.
        this.rootLayout = rootLayout;
        this.rangeSeekBar = rangeSeekBar;
        this.lengthLabel = lengthLabel;
    }

    /** Inflates item_settings_trip_length through DataBindingUtil's mapper, which makes this binding for it. */
    public static TripLengthBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_settings_trip_length, root, attachToRoot, null);
    }
}
