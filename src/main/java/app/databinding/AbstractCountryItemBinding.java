/*
 * Declares one country row, an icon, a name text and their container, plus the country name and
 * selection flag that CountryItemBinding renders. The views are fixed at construction, and inflate
 * builds the concrete binding from item_country.
 */
package app.databinding;

import com.dravarel.discovery.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.k_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCountryItemBinding extends k_2 {
    public static final int NO_STATE = 0;

    public String mCountryName;
    public final ConstraintLayout container;
    /**
     * Read by CountryItemBinding and passed to BindingAdapters.setSelected for the icon; as a Java
     * field it starts false.
     */
    public boolean mSelected;
    public final ImageView iconView;
    public final TextView nameView;

    public AbstractCountryItemBinding(View _root, ImageView iconView, TextView nameView, ConstraintLayout container, Object _bindingComponent
            ) {
        super(_bindingComponent, _root, 0
            );
        this.iconView = iconView;
        this.container = container;
        this.nameView = nameView;
    }

    /** Inflates item_country through DataBindingUtil's mapper, which makes this binding for it. */
    public static AbstractCountryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_country, root, attachToRoot, null);
    }
}
