package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravarel.discovery.entity.Airport;

/**
 * Binding base for an airport row, holding a root layout and a name label.
 */
public abstract class AirportItemBinding2 extends androidx.databinding.k_2 {

    public static final int NONE;
    public final ConstraintLayout layout;
    public final TextView nameView;
    /**
     * Bound airport; it may be null, and the row then formats null values.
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
}
