/*
 * Holds the views of the item_country_unavailable row: a root ConstraintLayout and one TextView.
 * It also holds the countryName string that CountryItemBindingImpl formats into that TextView.
 */
package app.databinding;

import com.dravarel.discovery.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.k_2;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CountryItemBinding2 extends k_2 {

    public static final int DEFAULT_VALUE = 0;

    public final ConstraintLayout layout;

    public final TextView titleText;

    /**
     * Public and mutable. CountryItemBindingImpl reads it on each rebind that falls within mask 3.
     */
    public String countryName;

    public CountryItemBinding2(Object obj, View view, ConstraintLayout constraintLayout, TextView textView) {
        // Passes 0, declaring no observed fields, and CountryItemBindingImpl.m always returns
        // false.
        super(obj, view, 0);
        this.layout = constraintLayout;
        this.titleText = textView;
    }

    /** Inflates item_country_unavailable through DataBindingUtil's mapper, which makes this binding for it. */
    public static CountryItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_country_unavailable, root, attachToRoot, null);
    }
}
