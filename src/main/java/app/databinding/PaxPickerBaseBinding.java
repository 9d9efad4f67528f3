/*
 * Declares the passenger picker binding: four number pickers and their root, plus the inputs
 * limit, totalPassengers, settings and fragment, which the concrete binding reads on each rebind.
 * The inputs are public fields that nothing here writes, and assigning one does not schedule a
 * rebind by itself.
 */
package app.databinding;

import com.dravarel.discovery.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.k_2;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravarel.discovery.app.customview.NumberPicker;
import com.dravarel.discovery.entity.settings.PaxSettings;

public abstract class PaxPickerBaseBinding extends k_2 {
    public static final int DEFAULT_FLAGS = 0;
    public final NumberPicker adultPicker;
    public final NumberPicker childPicker;
    /**
     * Caps the infant picker together with the adult count; the smaller of the two wins.
     */
    public int limit;
    /**
     * The shared seat ceiling; the settings' total is subtracted from it to get the free seats.
     */
    public int totalPassengers;
    public androidx.fragment.app.f_2 fragment;
    public final NumberPicker infantPicker;
    /**
     * Supplies the current counts; when null, every count reads as zero.
     */
    public PaxSettings settings;
    public final ConstraintLayout root;
    public final NumberPicker teenPicker;

    public PaxPickerBaseBinding(Object component, View view, ConstraintLayout root, NumberPicker adultPicker, NumberPicker childPicker, NumberPicker infantPicker, NumberPicker teenPicker) {
        super(component, view, 0);
        this.root = root;
        this.adultPicker = adultPicker;
        this.childPicker = childPicker;
        this.infantPicker = infantPicker;
        this.teenPicker = teenPicker;
    }

    /** Inflates item_settings_passengers through DataBindingUtil's mapper, which makes this binding for it. */
    public static PaxPickerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_settings_passengers, root, attachToRoot, null);
    }
}
